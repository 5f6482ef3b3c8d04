package app.di;

import com.melnerio.app_hm.MainActivityMR;
import com.melnerio.core.repositories.DataStoreRepositoryImpl;

public final class MainActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
  public final MainActivityMR activity;

  public MainActivityInjector(MainActivityMR activity) {
    this.activity = activity;
  }

  // Injects the activity's dependencies only on the first callback.
  @Override
  public final void onContextAvailable(android.content.Context context) {
    MainActivityMR activity = this.activity;
    // The flag lives on the activity itself, so the injection happens only once even if this
    // callback fires again.
    if (!activity.injected) {
      activity.injected = true;
      // Only the data store repository is injected; the activity's component has to be a
      // ViewModelFactoryProvider or the cast fails.
      activity.dataStoreRepositoryImpl = (DataStoreRepositoryImpl) ((ViewModelFactoryProvider) activity.generatedComponent()).component.dataStoreRepository.get();
    }
  }
}
