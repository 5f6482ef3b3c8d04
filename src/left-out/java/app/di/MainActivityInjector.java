package app.di;

import com.melnerio.app_hm.MainActivityMR;
import com.melnerio.core.repositories.DataStoreRepositoryImpl;

public final class MainActivityInjector implements i.a_2 {
  public final MainActivityMR activity;

  public MainActivityInjector(MainActivityMR activity) {
    this.activity = activity;
  }

  // Injects the activity's dependencies only on the first callback.
  @Override
  public final void a(g.l_2 context) {
    MainActivityMR activity = this.activity;
    // The flag lives on the activity itself, so the injection happens only once even if this
    // callback fires again.
    if (!activity.injected) {
      activity.injected = true;
      // Only the data store repository is injected; the activity's component has to be an
      // ActivityComponentImpl or the cast fails.
      activity.dataStoreRepository = (DataStoreRepositoryImpl) ((ActivityComponentImpl) (MainActivityEntryPoint) activity.c()).appComponent.dataStoreRepository.get();
    }
  }
}
