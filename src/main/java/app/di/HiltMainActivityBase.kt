/*
 * Wires Hilt injection into MainActivityMR. A context-available listener registered at
 * construction triggers injection, and a lazily created ActivityComponentManager supplies the
 * generated component. onCreate takes the SavedStateHandleHolder from that manager when the
 * application holds a generated component, and onDestroy clears it. The default view model factory
 * is replaced by a HiltViewModelFactory built from an entry point's view model map and component
 * builder, wrapping ComponentActivity's own factory.
 */
package app.di

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.melnerio.app_hm.MainActivityMR
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.util.Objects

public abstract class Hilt_MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
  @JvmField
  public var savedStateHandleHolder: SavedStateHandleHolder? = null

  /**
   * Volatile so that the unlocked first check in getComponentManager sees a manager published by
   * another thread.
   */
  @Volatile
  @JvmField
  public var componentManager: ActivityComponentManager? = null

  /**
   * Guards only the creation step in getComponentManager.
   */
  @JvmField
  public val componentLock: Any = Any()

  @JvmField
  public var injected: Boolean = false

  init {
    // The listener fires inside ComponentActivity.onCreate, so injection has run by the time
    // super.onCreate returns. The cast means construction fails for any subclass that is not a
    // MainActivityMR.
    addOnContextAvailableListener(MainActivityInjector(this as MainActivityMR))
  }

  public final override fun generatedComponent(): Any = this.getComponentManager().generatedComponent()

  public final override fun componentManager(): ActivityComponentManager = getComponentManager()

  public fun getComponentManager(): ActivityComponentManager {
    // Double-checked locking: the second null check inside the lock stops two threads that both
    // saw null from creating two managers.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = ActivityComponentManager(this)
        }
      }
    }
    return componentManager!!
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The holder is fetched only when the application holds a generated component; otherwise
    // savedStateHandleHolder stays null and onDestroy skips clearing.
    if (this.getApplication() is GeneratedComponentManagerHolder) {
      // The activity-level manager keeps the retained manager that owns the view model store.
      savedStateHandleHolder = this.getComponentManager().savedStateHandleHolder
      if (savedStateHandleHolder!!.isInvalid) {
        savedStateHandleHolder!!.setExtras(defaultViewModelCreationExtras)
      }
    }
  }

  public override fun onDestroy() {
    super.onDestroy()
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder!!.clear()
    }
  }

  /**
   * This is a getter with no caching, so the entry-point lookup and view model map creation run on
   * every read.
   */
  public final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    val baseFactory = super.defaultViewModelProviderFactory
    // The cast requires the component returned by EntryPoints.get to implement
    // ViewModelFactoryProvider; otherwise the getter throws ClassCastException.
    val entryPoint =
      EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint::class.java) as ViewModelFactoryProvider
    val viewModelComponentBuilder = entryPoint.viewModelComponentBuilder()
    val viewModelFactories =
      entryPoint.createViewModelMap()
    return HiltViewModelFactory(
      viewModelFactories,
      Objects.requireNonNull(baseFactory),
      viewModelComponentBuilder,
    )
  }
}
