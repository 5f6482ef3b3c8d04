package app.di

import android.os.Bundle
import androidx.lifecycle.b0_2
import com.google.android.gms.internal.measurement.K1_2
import com.melnerio.app_hm.MainActivityMR
import java.util.Objects

/**
 * Base for the main activity; init registers the injector before any lifecycle callback runs.
 */
public abstract class Hilt_MainActivity : g.l_2(), I9.b {
  @JvmField
  public var savedStateHandleHolder: Y2.l_2? = null

  @Volatile
  @JvmField
  public var componentManager: G9.b? = null

  @JvmField
  public val componentLock: Any = Any()

  @JvmField
  public var injected: Boolean = false

  init {
    k(MainActivityInjector(this as MainActivityMR))
  }

  public final override fun c(): Any = this.getComponentManager().c()

  /**
   * Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
   * and the lock makes sure only one is created per activity.
   */
  public fun getComponentManager(): G9.b {
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = G9.b(this)
        }
      }
    }
    return componentManager!!
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (this.getApplication() is I9.b) {
      // The activity-level manager keeps the retained manager that owns the view model store.
      val componentManager = this.getComponentManager().A as G9.b
      val activity = componentManager.z
      val owner = componentManager.A as g.l_2
      val viewModelFactory = F9.c_2(owner, 1)
      val viewModelStore = activity.g()
      val defaultCreationExtras = activity.e()
      val viewModelProvider = y7.e_2(viewModelStore, viewModelFactory, defaultCreationExtras)
      val viewModelClass = G9.d_2::class
      // Local and anonymous classes have no qualified name, so they cannot form the provider key.
      val canonicalName = viewModelClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
      // The key matches the provider's default-key format, so every lookup for this class returns
      // the same retained instance.
      savedStateHandleHolder = (viewModelProvider.x(viewModelClass,
          "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName) as
          G9.d_2).c
      // Filled only when empty, so a value already held by the retained holder is kept.
      if (savedStateHandleHolder!!.y == null) {
        savedStateHandleHolder!!.y = e()
      }
    }
  }

  public override fun onDestroy() {
    super.onDestroy()
    // Cleared so the retained holder does not keep this activity's value after destroy. The next
    // onCreate fills it again.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder!!.y = null
    }
  }

  public final override fun d(): b0_2 {
    val baseFactory = super.d()
    val entryPoint =
      g6.b.s(this, F9.a_2::class.java) as ViewModelFactoryProvider
    val viewModelComponentBuilder = entryPoint.viewModelComponentBuilder()
    val viewModelFactories =
      K1_2(entryPoint.component, 9, entryPoint.factory)
    return F9.f_2(
      viewModelComponentBuilder,
      Objects.requireNonNull(baseFactory),
      viewModelFactories,
    )
  }
}
