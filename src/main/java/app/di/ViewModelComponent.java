/*
 * Holds one SwitchingProvider per view model for a single SavedStateHandle and exposes them as a
 * map keyed by view model class. The constructor stores the handle and creates providers with ids
 * 0 to 22, giving each one this instance so the branches that need the handle can read it.
 * getHiltViewModelMap pairs those providers with fully qualified class names by array position.
 * The providers array, the names array and the case ids in SwitchingProvider.get() must therefore
 * list the view models in the same order.
 */
package app.di;

public final class ViewModelComponent implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
  /**
   * Set once per instance and read by eight of the providers, so every view model built through
   * one instance receives the same handle.
   */
  public final androidx.lifecycle.SavedStateHandle savedStateHandle;

  public final SwitchingProvider contactInfoViewModelProvider;

  public final SwitchingProvider contactListViewModelProvider;

  public final SwitchingProvider countryViewModelProvider;

  public final SwitchingProvider createAccountViewModelProvider;

  public final SwitchingProvider currencyViewModelProvider;

  public final SwitchingProvider dashboardViewModelProvider;

  /**
   * Provider id 6, which builds the library_mobile_sim DashboardViewModel.
   * dashboardViewModelProvider, id 5, builds the lib_topup class with the same simple name.
   */
  public final SwitchingProvider dashboardViewModelProvider1;

  public final SwitchingProvider deviceScreenViewModelProvider;

  public final SwitchingProvider homeProductsViewModelProvider;

  public final SwitchingProvider homeViewModelProvider;

  public final SwitchingProvider installationDetailsViewModelProvider;

  public final SwitchingProvider loginViewModelProvider;

  public final SwitchingProvider mainHomeViewModelProvider;

  public final SwitchingProvider moreMenuViewModelProvider;

  public final SwitchingProvider multipleProdDashboardViewModelProvider;

  public final SwitchingProvider offlineCallingSettingsViewModelProvider;

  public final SwitchingProvider productViewModelProvider;

  public final SwitchingProvider promotionViewModelProvider;

  public final SwitchingProvider rechargeDetailViewModelProvider;

  public final SwitchingProvider rechargeViewmodelProvider;

  public final SwitchingProvider settingsViewModelProvider;

  public final SwitchingProvider topupTravelSimViewModelProvider;

  public final SwitchingProvider webViewViewModelProvider;

  public ViewModelComponent(AppComponent appComponent, ModuleComponent moduleComponent,
      androidx.lifecycle.SavedStateHandle savedStateHandleParam) {
    // Each provider receives this object so it can reach savedStateHandle when get() runs, rather
    // than copying it at construction.
    this.savedStateHandle = savedStateHandleParam;
    // Ids must match the case numbers in SwitchingProvider.get(). For example, id 19 selects the
    // RechargeViewmodel branch, and rechargeViewmodelProvider sits at index 19 of the providers
    // array below.
    this.contactInfoViewModelProvider = new SwitchingProvider(appComponent, this, 0);
    this.contactListViewModelProvider = new SwitchingProvider(appComponent, this, 1);
    this.countryViewModelProvider = new SwitchingProvider(appComponent, this, 2);
    this.createAccountViewModelProvider = new SwitchingProvider(appComponent, this, 3);
    this.currencyViewModelProvider = new SwitchingProvider(appComponent, this, 4);
    this.dashboardViewModelProvider = new SwitchingProvider(appComponent, this, 5);
    this.dashboardViewModelProvider1 = new SwitchingProvider(appComponent, this, 6);
    this.deviceScreenViewModelProvider = new SwitchingProvider(appComponent, this, 7);
    this.homeProductsViewModelProvider = new SwitchingProvider(appComponent, this, 8);
    this.homeViewModelProvider = new SwitchingProvider(appComponent, this, 9);
    this.installationDetailsViewModelProvider = new SwitchingProvider(appComponent, this, 10);
    this.loginViewModelProvider = new SwitchingProvider(appComponent, this, 11);
    this.mainHomeViewModelProvider = new SwitchingProvider(appComponent, this, 12);
    this.moreMenuViewModelProvider = new SwitchingProvider(appComponent, this, 13);
    this.multipleProdDashboardViewModelProvider = new SwitchingProvider(appComponent, this, 14);
    this.offlineCallingSettingsViewModelProvider = new SwitchingProvider(appComponent, this, 15);
    this.productViewModelProvider = new SwitchingProvider(appComponent, this, 16);
    this.promotionViewModelProvider = new SwitchingProvider(appComponent, this, 17);
    this.rechargeDetailViewModelProvider = new SwitchingProvider(appComponent, this, 18);
    this.rechargeViewmodelProvider = new SwitchingProvider(appComponent, this, 19);
    this.settingsViewModelProvider = new SwitchingProvider(appComponent, this, 20);
    this.topupTravelSimViewModelProvider = new SwitchingProvider(appComponent, this, 21);
    this.webViewViewModelProvider = new SwitchingProvider(appComponent, this, 22);
  }

  /** The view model providers by class name, in the order of the view-model keys. */
  @SuppressWarnings("unchecked")
  @Override
  public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    // Sized for the 23 entries the loop below adds.
    dagger.internal.MapBuilder<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> builder = dagger.internal.MapBuilder.newMapBuilder(23);
    // Position i here must hold the provider whose class is named by names[i]. For example, index
    // 5 is dashboardViewModelProvider and names[5] is the lib_topup DashboardViewModel, matching
    // branch 5.
    SwitchingProvider[] providers = {contactInfoViewModelProvider, contactListViewModelProvider, countryViewModelProvider,
        createAccountViewModelProvider, currencyViewModelProvider, dashboardViewModelProvider, dashboardViewModelProvider1,
        deviceScreenViewModelProvider, homeProductsViewModelProvider, homeViewModelProvider, installationDetailsViewModelProvider,
        loginViewModelProvider, mainHomeViewModelProvider, moreMenuViewModelProvider, multipleProdDashboardViewModelProvider,
        offlineCallingSettingsViewModelProvider, productViewModelProvider, promotionViewModelProvider, rechargeDetailViewModelProvider,
        rechargeViewmodelProvider, settingsViewModelProvider, topupTravelSimViewModelProvider, webViewViewModelProvider};
    String[] names = {"com.melnerio.common.contacts.viewmodel.ContactInfoViewModel", "com.melnerio.common.contacts.viewmodel.ContactListViewModel",
        "com.melnerio.common.country.viewmodel.CountryViewModel", "com.melnerio.common.startup.viewmodel.CreateAccountViewModel",
        "com.melnerio.common.startup.viewmodel.CurrencyViewModel", "com.melnerio.lib_topup.viewmodels.DashboardViewModel",
        "com.melnerio.library_mobile_sim.viewmodel.DashboardViewModel", "com.melnerio.library_mobile_sim.viewmodel.DeviceScreenViewModel",
        "com.melnerio.topup_library.viewmodel.HomeProductsViewModel", "com.melnerio.library_mobile_sim.viewmodel.HomeViewModel",
        "com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel", "com.melnerio.common.startup.viewmodel.LoginViewModel",
        "com.melnerio.topup_library.viewmodel.MainHomeViewModel", "com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel",
        "com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel", "com.melnerio.common.settings.viewmodel.OfflineCallingSettingsViewModel",
        "com.melnerio.library_mobile_sim.viewmodel.ProductViewModel", "com.melnerio.topup_library.viewmodel.PromotionViewModel",
        "com.melnerio.topup_library.viewmodel.RechargeDetailViewModel", "com.melnerio.topup_library.viewmodel.RechargeViewmodel",
        "com.melnerio.common.settings.viewmodel.SettingsViewModel", "com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel",
        "com.melnerio.common.webview.WebViewViewModel"};
    // Iterates names.length times, which is 23, so the providers array needs at least that many
    // entries; a shorter array throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < names.length; i++) {
      // The double cast is needed because SwitchingProvider is a Provider<Object>. It is
      // unchecked, so an object of the wrong type only shows up where the result is used as a
      // ViewModel.
      builder.put(names[i], (javax.inject.Provider<androidx.lifecycle.ViewModel>) (javax.inject.Provider<?>) providers[i]);
    }
    // The keys are class-name strings. LazyClassKeyMap lets callers look entries up by Class, as
    // the declared Map<Class<?>, ...> return type requires.
    return dagger.internal.LazyClassKeyMap.of(builder.build());
  }

  /**
   * Returns an empty map: no view model here is registered for assisted creation.
   */
  @Override
  public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return java.util.Collections.emptyMap();
  }
}
