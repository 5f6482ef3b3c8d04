/*
 * Activity-level component that tells the view-model factory which view models it can create and
 * how to build their components. Each call builds a new map of 23 fully qualified view-model class
 * names, all mapped to true. It also builds a new ViewModelCBuilder tied to the app and retained
 * components, and the factory-factory combines the two. Nothing is cached, so every getter returns
 * fresh objects.
 */
package app.di;

import java.util.Map;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

public final class ViewModelFactoryProvider implements ViewModelMarker, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ActivityComponent, GeneratedComponent {
    /**
     * Root component, passed on to every view-model builder.
     */
    public final AppComponent component;
    /**
     * Retained component, passed on alongside the root component.
     */
    public final ModuleComponent factory;

    public ViewModelFactoryProvider(AppComponent appComponent, ModuleComponent moduleComponent) {
        this.component = appComponent;
        this.factory = moduleComponent;
    }

    public final Map<Class<?>, Boolean> createViewModelMap() {
        // The 23 is the expected number of entries, matching the puts below.
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(23);
        // Keys are strings rather than classes, so each must match a view model's fully qualified
        // name exactly; a class that is renamed or moved no longer matches.
        builder.put("com.melnerio.common.contacts.viewmodel.ContactInfoViewModel", true);
        builder.put("com.melnerio.common.contacts.viewmodel.ContactListViewModel", true);
        builder.put("com.melnerio.common.country.viewmodel.CountryViewModel", true);
        builder.put("com.melnerio.common.startup.viewmodel.CreateAccountViewModel", true);
        builder.put("com.melnerio.common.startup.viewmodel.CurrencyViewModel", true);
        // The two DashboardViewModel entries differ only by package, so they are distinct keys.
        builder.put("com.melnerio.lib_topup.viewmodels.DashboardViewModel", true);
        builder.put("com.melnerio.library_mobile_sim.viewmodel.DashboardViewModel", true);
        builder.put("com.melnerio.library_mobile_sim.viewmodel.DeviceScreenViewModel", true);
        builder.put("com.melnerio.topup_library.viewmodel.HomeProductsViewModel", true);
        builder.put("com.melnerio.library_mobile_sim.viewmodel.HomeViewModel", true);
        builder.put("com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel", true);
        builder.put("com.melnerio.common.startup.viewmodel.LoginViewModel", true);
        builder.put("com.melnerio.topup_library.viewmodel.MainHomeViewModel", true);
        builder.put("com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel", true);
        builder.put("com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel", true);
        builder.put("com.melnerio.common.settings.viewmodel.OfflineCallingSettingsViewModel", true);
        builder.put("com.melnerio.library_mobile_sim.viewmodel.ProductViewModel", true);
        builder.put("com.melnerio.topup_library.viewmodel.PromotionViewModel", true);
        builder.put("com.melnerio.topup_library.viewmodel.RechargeDetailViewModel", true);
        builder.put("com.melnerio.topup_library.viewmodel.RechargeViewmodel", true);
        builder.put("com.melnerio.common.settings.viewmodel.SettingsViewModel", true);
        builder.put("com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel", true);
        builder.put("com.melnerio.common.webview.WebViewViewModel", true);
        // LazyClassKeyMap lets lookups by Class match these name strings.
        return LazyClassKeyMap.of(builder.build());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key map and a new component builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(createViewModelMap(), viewModelComponentBuilder());
    }

    /** Builds the view-model component of one view model, with that view model's saved state. */
    public ViewModelComponentBuilder viewModelComponentBuilder() {
        // Returns a new builder on each call, holding the root and retained components.
        return new ViewModelCBuilder(component, factory);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Same keys as the factory-factory receives, rebuilt on each call.
        return createViewModelMap();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Delegates, so this too yields a new builder every time.
        return viewModelComponentBuilder();
    }
}
