/*
 * Gives the messaging service lazily created injection plumbing and fills in its dependencies
 * once, at creation. componentManager() builds the ServiceComponentManager on first use, and
 * generatedComponent() delegates to it. onCreate() uses that component's parent AppComponent to
 * set notificationRepository and useful on the concrete MRFirebaseService, then hands over to the
 * superclass onCreate().
 */
package app.di;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.melnerio.app_hm.MRFirebaseService;
import com.melnerio.core.repositories.NotificationRepository;

public abstract class GeneratedMessagingService extends FirebaseMessagingService implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile, so that the unlocked null check in componentManager() sees a fully built manager
   * when another thread published it.
   */
  public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  // Creates the component manager lazily, guarded by double-checked locking.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  // Injects the service's dependencies only on the first call.
  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      // The casts require the generated component to be a ServiceComponent and this object to be
      // an MRFirebaseService. Otherwise onCreate() throws ClassCastException before
      // super.onCreate() runs.
      ModuleMarker marker = (ModuleMarker) generatedComponent();
      MRFirebaseService service = (MRFirebaseService) this;
      AppComponent appComponent = ((ServiceComponent) marker).parent;
      service.notificationRepository = (NotificationRepository) appComponent.notificationRepository.get();
      service.useful = appComponent.createUseful();
    }

    super.onCreate();
  }
}
