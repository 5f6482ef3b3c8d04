/*
 * Creates view models along two paths chosen by switchingField. Case 0 builds a view-model
 * component from the activity holder and the extras. It looks up a provider by class name and an
 * assisted factory by class, and creates the model through exactly one of them. It then ties a
 * closeable for a MainThreadCloseables to the model. Any other value builds a
 * RetainedComponentViewModel from the activity's retained entry point and the extras.
 * HiltViewModelProvider creates the case-0 instance.
 */
package app.viewmodel;

import accessors.ActivityEntryPoints;

import activity.HostActivity;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.U;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.b0_2;

import app.di.AppComponent;
import app.di.ModuleComponent;
import app.di.ViewModelComponent;

import assisted.AssistedFactories;

import closing.CloseableRegistry;

import collect.CollectionBuilder;

import com.google.android.gms.internal.measurement.K1_2;

import entrypoints.PromotionTabScreen;

import extras.ViewModelExtras;

import functions.Function1;

import helpers.ExitLambda;

import inject.Provider;

import java.io.Closeable;
import java.util.LinkedHashMap;

import retained.RetainedComponentViewModel;
import retained.RetainedEntryPoint;

import state.ViewModelComponentHolder;

import tokens.MigrationProvider;

public final class HiltViewModelFactory implements b0_2 {
    /**
     * Cast to K1_2 in case 0 and to HostActivity otherwise, so its type must match switchingField
     * or the cast throws ClassCastException.
     */
    public final Object activityHolder;
    public final int switchingField;

    public HiltViewModelFactory(Object activityHolder, int switchingField) {
        this.switchingField = switchingField;
        this.activityHolder = activityHolder;
    }

    @Override
    public final Z_2 b(Class modelClass, ViewModelExtras extras) {
        switch (this.switchingField) {
            case 0:
                MainThreadCloseables closeables = new MainThreadCloseables();
                K1_2 holder = (K1_2) this.activityHolder;
                Q_2 handle = U.e(extras);
                // A fresh component is built for every request, using the value U.e derives from
                // the extras.
                ViewModelComponent viewModelComponent = new ViewModelComponent((AppComponent) holder.y, (ModuleComponent) holder.z, handle);
                ViewModelComponent hiltViewModelFactory = (ViewModelComponent) (EmptyLambda) PromotionTabScreen.get(viewModelComponent, EmptyLambda.class);

                // getClass() here and later only forces a NullPointerException when a lookup
                // returned null, failing before any provider is read.
                hiltViewModelFactory.getClass();

                // The expected size 23 equals the number of entries put below, so adding or
                // removing a binding means changing this count and the capacity together.
                ExitLambda.checkNonNegative(23, "expectedSize");
                CollectionBuilder mBuilder = new CollectionBuilder(23);
                // Keys are fully qualified names because the lookup uses modelClass.getName(); two
                // entries share a simple name in different packages, so simple names would
                // collide, and a class absent here yields a null provider.
                mBuilder.put("com.melnerio.common.contacts.viewmodel.ContactInfoViewModel", hiltViewModelFactory.contactInfoProvider);
                mBuilder.put("com.melnerio.common.contacts.viewmodel.ContactListViewModel", hiltViewModelFactory.contactListProvider);
                mBuilder.put("com.melnerio.common.country.viewmodel.CountryViewModel", hiltViewModelFactory.countryProvider);
                mBuilder.put("com.melnerio.common.startup.viewmodel.CreateAccountViewModel", hiltViewModelFactory.createAccountProvider);
                mBuilder.put("com.melnerio.common.startup.viewmodel.CurrencyViewModel", hiltViewModelFactory.currencyProvider);
                mBuilder.put("com.melnerio.lib_topup.viewmodels.DashboardViewModel", hiltViewModelFactory.dashboardProvider);
                mBuilder.put("com.melnerio.library_mobile_sim.viewmodel.DashboardViewModel", hiltViewModelFactory.simDashboardProvider);
                mBuilder.put("com.melnerio.library_mobile_sim.viewmodel.DeviceScreenViewModel", hiltViewModelFactory.deviceScreenProvider);
                mBuilder.put("com.melnerio.topup_library.viewmodel.HomeProductsViewModel", hiltViewModelFactory.homeProductsProvider);
                mBuilder.put("com.melnerio.library_mobile_sim.viewmodel.HomeViewModel", hiltViewModelFactory.homeProvider);
                mBuilder.put("com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel", hiltViewModelFactory.installationDetailsProvider);
                mBuilder.put("com.melnerio.common.startup.viewmodel.LoginViewModel", hiltViewModelFactory.loginProvider);
                mBuilder.put("com.melnerio.topup_library.viewmodel.MainHomeViewModel", hiltViewModelFactory.mainHomeProvider);
                mBuilder.put("com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel", hiltViewModelFactory.moreMenuProvider);
                mBuilder.put("com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel", hiltViewModelFactory.multipleProdDashboardProvider);
                mBuilder.put("com.melnerio.common.settings.viewmodel.OfflineCallingSettingsViewModel", hiltViewModelFactory.offlineCallingSettingsProvider);
                mBuilder.put("com.melnerio.library_mobile_sim.viewmodel.ProductViewModel", hiltViewModelFactory.productProvider);
                mBuilder.put("com.melnerio.topup_library.viewmodel.PromotionViewModel", hiltViewModelFactory.promotionProvider);
                mBuilder.put("com.melnerio.topup_library.viewmodel.RechargeDetailViewModel", hiltViewModelFactory.rechargeDetailProvider);
                mBuilder.put("com.melnerio.topup_library.viewmodel.RechargeViewmodel", hiltViewModelFactory.rechargeProvider);
                mBuilder.put("com.melnerio.common.settings.viewmodel.SettingsViewModel", hiltViewModelFactory.settingsProvider);
                mBuilder.put("com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel", hiltViewModelFactory.topupTravelSimProvider);
                mBuilder.put("com.melnerio.common.webview.WebViewViewModel", hiltViewModelFactory.webViewProvider);
                Provider viewModelProvider = (Provider) mBuilder.build().get(modelClass.getName());
                MigrationProvider key = HiltViewModelProvider.KEY;
                // The creation callback, if any, travels in the extras map under
                // HiltViewModelProvider.KEY and is null when none was supplied.
                Function1 creationCallback = (Function1) ((LinkedHashMap) extras.map).get(key);

                EmptyLambda viewModelFactoriesEntryPoint = (EmptyLambda) PromotionTabScreen.get(viewModelComponent, EmptyLambda.class);
                viewModelFactoriesEntryPoint.getClass();

                // A class is bound either through a plain provider or through an assisted factory, never both.
                Object assistedFactoryImpl = AssistedFactories.BY_CLASS.get(modelClass);
                Z_2 viewModel;
                // Without an assisted factory a callback is an error and a provider is required;
                // with one, a provider is an error and a callback is required.
                if (assistedFactoryImpl == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }

                    if (viewModelProvider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }

                    viewModel = (Z_2) viewModelProvider.get();
                } else {
                    if (viewModelProvider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }

                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }

                    // The callback receives the assisted factory and must return the model itself.
                    viewModel = (Z_2) creationCallback.invoke(assistedFactoryImpl);
                }

                // Registered only after the model exists; closing it calls releaseAll on the
                // closeables created at the start of this request.
                Closeable closeable = closeables::releaseAll;
                viewModel.getClass();
                CloseableRegistry closeableCloser = viewModel.a;
                // A null registry registers nothing; a closed one gets the closeable handed to
                // closeQuietly at once, otherwise it is added while holding the registry lock.
                if (closeableCloser != null) {
                    if (closeableCloser.closed) {
                        CloseableRegistry.closeQuietly(closeable);
                    } else {
                        synchronized (closeableCloser.lock) {
                            closeableCloser.closeables.add(closeable);
                        }
                    }
                }

                return viewModel;
            default:
                // This path keeps the extras on a new holder and roots its ModuleComponent at the
                // activity's retained entry point, building no provider map.
                ViewModelComponentHolder viewModelComponentHolder = new ViewModelComponentHolder(17);
                viewModelComponentHolder.extras = extras;
                RetainedEntryPoint entryPoint = (RetainedEntryPoint) ActivityEntryPoints.get((HostActivity) this.activityHolder, RetainedEntryPoint.class);
                ModuleComponent provider = new ModuleComponent(((AppComponent) entryPoint).root);
                return new RetainedComponentViewModel(provider, viewModelComponentHolder);
        }
    }
}
