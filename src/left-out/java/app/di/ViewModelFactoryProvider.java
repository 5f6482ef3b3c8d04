package app.di;

public final class ViewModelFactoryProvider implements ViewModelMarker, F9.a_2, F9.g_2, I9.a_2 {
    public final AppComponent component;
    public final ModuleComponent factory;

    public ViewModelFactoryProvider(AppComponent appComponent, ModuleComponent moduleComponent) {
        this.component = appComponent;
        this.factory = moduleComponent;
    }

    /**
     * Builds a map from view model class name to true for 23 view models.
     */
    public final J9.b createViewModelMap() {
        // The expected size matches the 23 entries below; keep it in step when adding or removing
        // entries.
        Y3.j_2.t(23, "expectedSize");
        B3.p_2 builder = new B3.p_2(23);
        builder.k("com.melnerio.common.contacts.viewmodel.ContactInfoViewModel", true);
        builder.k("com.melnerio.common.contacts.viewmodel.ContactListViewModel", true);
        builder.k("com.melnerio.common.country.viewmodel.CountryViewModel", true);
        builder.k("com.melnerio.common.startup.viewmodel.CreateAccountViewModel", true);
        builder.k("com.melnerio.common.startup.viewmodel.CurrencyViewModel", true);
        // Two classes named DashboardViewModel live in different packages; the fully qualified
        // keys keep them apart.
        builder.k("com.melnerio.lib_topup.viewmodels.DashboardViewModel", true);
        builder.k("com.melnerio.library_mobile_sim.viewmodel.DashboardViewModel", true);
        builder.k("com.melnerio.library_mobile_sim.viewmodel.DeviceScreenViewModel", true);
        builder.k("com.melnerio.topup_library.viewmodel.HomeProductsViewModel", true);
        builder.k("com.melnerio.library_mobile_sim.viewmodel.HomeViewModel", true);
        builder.k("com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel", true);
        builder.k("com.melnerio.common.startup.viewmodel.LoginViewModel", true);
        builder.k("com.melnerio.topup_library.viewmodel.MainHomeViewModel", true);
        builder.k("com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel", true);
        builder.k("com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel", true);
        builder.k("com.melnerio.common.settings.viewmodel.OfflineCallingSettingsViewModel", true);
        builder.k("com.melnerio.library_mobile_sim.viewmodel.ProductViewModel", true);
        builder.k("com.melnerio.topup_library.viewmodel.PromotionViewModel", true);
        builder.k("com.melnerio.topup_library.viewmodel.RechargeDetailViewModel", true);
        builder.k("com.melnerio.topup_library.viewmodel.RechargeViewmodel", true);
        builder.k("com.melnerio.common.settings.viewmodel.SettingsViewModel", true);
        builder.k("com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel", true);
        builder.k("com.melnerio.common.webview.WebViewViewModel", true);
        return new J9.b(builder.d());
    }
}
