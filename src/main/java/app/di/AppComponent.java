/*
 * Root dependency container for the application. The constructor wraps one DependencyProvider per
 * numbered selector in DoubleCheck, and the repository getters hand out those shared instances by
 * casting the provider results. WriteLog, GtmUtils and Useful are instead built anew on each call
 * from the application Context supplied by the module; Useful also receives the shared data store.
 * The two builder methods return builders whose build creates a fresh retained or service
 * subcomponent with this component as parent.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Service;
import android.content.Context;

import com.melnerio.app_hm.MRApplicationClass;
import com.melnerio.core.repositories.MoreMenuRepositoryImpl;
import com.melnerio.core.repositories.PromotionRepository;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import java.util.Collections;
import java.util.Set;

import com.melnerio.core.datasources.remote.sources.RemoteDataSource;
import com.melnerio.core.repositories.AppDashboardRepository;
import com.melnerio.core.repositories.CountriesRepository;
import com.melnerio.core.repositories.DataStoreRepositoryImpl;
import com.melnerio.core.repositories.MobileRechargeRepository;
import com.melnerio.core.repositories.ZenroRiaRepository;
import com.melnerio.core.repositories.MoreMenuRepository;
import com.melnerio.core.utils.Connectivity;
import com.melnerio.core.utils.FirebaseUtils;
import com.melnerio.core.utils.GtmUtils;
import com.melnerio.core.utils.Useful;
import com.melnerio.core.utils.Useful_Factory;
import com.melnerio.core.utils.Useful_MembersInjector;
import com.melnerio.core.utils.WriteLog;

public final class AppComponent
        extends BaseAppComponent {

    /**
     * Source of the application Context read by createWriteLog, createGtmUtils and createUseful.
     */
    public final ApplicationContextModule module;
    /**
     * Refers to this component; the anonymous builders pass it to the subcomponents they build.
     */
    public final AppComponent self;

    /**
     * Each Provider field holds a double-checked provider set in the constructor;
     * dataStoreRepositoryImpl is the only field that reuses another field's provider.
     */
    public final Provider dataStoreHolder;
    public final Provider dataStoreRepository;
    public final Provider dataStoreRepositoryImpl;
    public final Provider kcDatabase;
    public final Provider mobileRechargeDatabase;
    public final Provider zenroRiaDatabase;
    public final Provider moreMenuLocalSource;
    public final Provider httpClient;
    public final Provider timeout;
    public final Provider retrofit;
    public final Provider interfaceApi;
    public final Provider remoteDataSource;
    public final Provider moreMenuRepositoryImpl;
    public final Provider countryLocalSource;
    public final Provider zenroRiaRemoteDataSource;
    public final Provider topCountryDao;
    public final Provider popularDestinationSource;
    public final Provider eSimProductsLocalSource;
    public final Provider eSimSubscriptionsSource;
    public final Provider devicesLocalSource;
    public final Provider zenroRiaRepository;
    public final Provider currencyLocalSource;
    public final Provider promotionLocalSource;
    public final Provider moreMenuRepository;
    public final Provider mrSubscriptionsDao;
    public final Provider mrSubscriptionSource;
    public final Provider lastRechargesLocalSource;
    public final Provider mobileRechargeDataSource;
    public final Provider mobileRechargeRepository;
    public final Provider appDashboardRepository;
    public final Provider promotionRepository;
    public final Provider countriesRepository;
    public final Provider countriesRepositoryImpl;
    public final Provider contactsRepository;
    public final Provider authenticationRepository;
    public final Provider notificationRepository;
    public final Provider appPreferences;
    public final Provider coroutineScope;
    public final Provider manageConnectivity;
    public final Provider rechargeSubscriptionUseCase;
    public final Provider rechargeHistoryUseCase;
    public final Provider simProductUseCase;
    public final Provider simHistoryUseCase;
    public final Provider countryPromotionUseCase;
    public final Provider promotionCountryUseCase;
    public final Provider simUseCase;

    public AppComponent(ApplicationContextModule module) {
        // No provider should be asked for a value until the constructor returns, because each
        // DependencyProvider holds this component while its fields are still being set.
        this.self = this;
        this.module = module;

        // The number passed to DependencyProvider selects what each provider builds; every
        // provider is double-checked, so it builds its value on first get and hands back that same
        // instance afterwards.
        this.dataStoreHolder = DoubleCheck.provider(new DependencyProvider(this, 1));
        // Selectors run from 0 to 44, each used once, so 45 providers back 46 fields.
        this.dataStoreRepository = DoubleCheck.provider(new DependencyProvider(this, 0));
        // Same provider object as dataStoreRepository, so both names yield one instance.
        this.dataStoreRepositoryImpl = this.dataStoreRepository;
        this.kcDatabase = DoubleCheck.provider(new DependencyProvider(this, 4));
        this.mobileRechargeDatabase = DoubleCheck.provider(new DependencyProvider(this, 5));
        this.zenroRiaDatabase = DoubleCheck.provider(new DependencyProvider(this, 6));
        this.moreMenuLocalSource = DoubleCheck.provider(new DependencyProvider(this, 3));
        this.httpClient = DoubleCheck.provider(new DependencyProvider(this, 9));
        this.timeout = DoubleCheck.provider(new DependencyProvider(this, 11));
        this.retrofit = DoubleCheck.provider(new DependencyProvider(this, 10));
        this.interfaceApi = DoubleCheck.provider(new DependencyProvider(this, 8));
        this.remoteDataSource = DoubleCheck.provider(new DependencyProvider(this, 7));
        // Selector 2 is a separate provider from selector 23, which is the one that
        // getMoreMenuRepository and moreMenuRepository() both read.
        this.moreMenuRepositoryImpl = DoubleCheck.provider(new DependencyProvider(this, 2));
        this.countryLocalSource = DoubleCheck.provider(new DependencyProvider(this, 13));
        this.zenroRiaRemoteDataSource = DoubleCheck.provider(new DependencyProvider(this, 15));
        this.topCountryDao = DoubleCheck.provider(new DependencyProvider(this, 17));
        this.popularDestinationSource = DoubleCheck.provider(new DependencyProvider(this, 16));
        this.eSimProductsLocalSource = DoubleCheck.provider(new DependencyProvider(this, 18));
        this.eSimSubscriptionsSource = DoubleCheck.provider(new DependencyProvider(this, 19));
        this.devicesLocalSource = DoubleCheck.provider(new DependencyProvider(this, 20));
        // zenroRiaRepositoryProvider is assigned after providers 15 to 20, even though its number
        // is 14.
        this.zenroRiaRepository = DoubleCheck.provider(new DependencyProvider(this, 14));
        this.currencyLocalSource = DoubleCheck.provider(new DependencyProvider(this, 21));
        this.promotionLocalSource = DoubleCheck.provider(new DependencyProvider(this, 22));
        this.moreMenuRepository = DoubleCheck.provider(new DependencyProvider(this, 23));
        this.mrSubscriptionsDao = DoubleCheck.provider(new DependencyProvider(this, 26));
        this.mrSubscriptionSource = DoubleCheck.provider(new DependencyProvider(this, 25));
        this.lastRechargesLocalSource = DoubleCheck.provider(new DependencyProvider(this, 27));
        this.mobileRechargeDataSource = DoubleCheck.provider(new DependencyProvider(this, 28));
        this.mobileRechargeRepository = DoubleCheck.provider(new DependencyProvider(this, 24));
        this.appDashboardRepository = DoubleCheck.provider(new DependencyProvider(this, 12));
        this.promotionRepository = DoubleCheck.provider(new DependencyProvider(this, 29));
        this.countriesRepository = DoubleCheck.provider(new DependencyProvider(this, 30));
        this.countriesRepositoryImpl = DoubleCheck.provider(new DependencyProvider(this, 32));
        this.contactsRepository = DoubleCheck.provider(new DependencyProvider(this, 31));
        this.authenticationRepository = DoubleCheck.provider(new DependencyProvider(this, 33));
        this.notificationRepository = DoubleCheck.provider(new DependencyProvider(this, 34));
        this.appPreferences = DoubleCheck.provider(new DependencyProvider(this, 35));
        this.coroutineScope = DoubleCheck.provider(new DependencyProvider(this, 37));
        this.manageConnectivity = DoubleCheck.provider(new DependencyProvider(this, 36));
        this.rechargeSubscriptionUseCase = DoubleCheck.provider(new DependencyProvider(this, 38));
        this.rechargeHistoryUseCase = DoubleCheck.provider(new DependencyProvider(this, 39));
        this.simProductUseCase = DoubleCheck.provider(new DependencyProvider(this, 40));
        this.simHistoryUseCase = DoubleCheck.provider(new DependencyProvider(this, 41));
        this.countryPromotionUseCase = DoubleCheck.provider(new DependencyProvider(this, 42));
        this.promotionCountryUseCase = DoubleCheck.provider(new DependencyProvider(this, 43));
        this.simUseCase = DoubleCheck.provider(new DependencyProvider(this, 44));
    }

    @Override
    public final Useful getUseful() {
        // Builds a new Useful, with its own GtmUtils and FirebaseUtils, on every call.
        return createUseful();
    }

    @Override
    public final WriteLog createWriteLog() {
        // Each call makes a new WriteLog around the module's application Context.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.module);
        // Throws if the module returns a null Context, before any WriteLog is made.
        Preconditions.checkNotNullFromProvides(context);
        return new WriteLog(context);
    }

    @Override
    public final ZenroRiaRepository getZenroRiaRepository() {
        // The cast throws ClassCastException if selector 14 builds a different type.
        return (ZenroRiaRepository) this.zenroRiaRepository.get();
    }

    @Override
    public final CountriesRepository getCountriesRepository() {
        // Selector 30's instance; countriesRepositoryImpl uses selector 32 and is a separate
        // provider.
        return (CountriesRepository) this.countriesRepository.get();
    }

    @Override
    public final MoreMenuRepository getMoreMenuRepository() {
        return (MoreMenuRepository) this.moreMenuRepository.get();
    }

    @Override
    public final DataStoreRepositoryImpl getDataStoreRepository() {
        // This getter, getDataStoreRepositoryImpl and dataStoreRepository() all return the one
        // instance from selector 0.
        return (DataStoreRepositoryImpl) this.dataStoreRepository.get();
    }

    @Override
    public final MobileRechargeRepository getMobileRechargeRepository() {
        return (MobileRechargeRepository) this.mobileRechargeRepository.get();
    }

    @Override
    public final RemoteDataSource getRemoteDataSource() {
        // Shared instance from selector 7.
        return (RemoteDataSource) this.remoteDataSource.get();
    }

    @Override
    public final DataStoreRepositoryImpl getDataStoreRepositoryImpl() {
        return (DataStoreRepositoryImpl) this.dataStoreRepository.get();
    }

    @Override
    public final AppDashboardRepository getAppDashboardRepository() {
        // Selector 12's instance, also returned by appDashboardRepository().
        return (AppDashboardRepository) this.appDashboardRepository.get();
    }

    public final GtmUtils createGtmUtils() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.module);
        Preconditions.checkNotNullFromProvides(context);
        Context context2 = context;

        Preconditions.checkNotNullFromProvides(context2);

        // createWriteLog runs twice here, so Connectivity and GtmUtils each get their own
        // WriteLog.
        Connectivity connectivity = new Connectivity(context2, createWriteLog());

        return new GtmUtils(context2, connectivity, createWriteLog());
    }

    public final Useful createUseful() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.module);
        Preconditions.checkNotNullFromProvides(context);
        // Members are set one at a time after construction, so the instance is incomplete until
        // the last inject call.
        Useful newInstance = Useful_Factory.newInstance(context);

        Useful_MembersInjector.injectGtmUtils(newInstance, createGtmUtils());

        Preconditions.checkNotNullFromProvides(context);
        // FirebaseUtils is built fresh from the same Context on each call.
        FirebaseUtils firebaseUtils = new FirebaseUtils(context);

        Useful_MembersInjector.injectFirebaseUtils(newInstance, firebaseUtils);
        // Unlike the two utility objects, the data store is the component-wide instance from
        // selector 0.
        Useful_MembersInjector.injectDataStore(newInstance, (DataStoreRepositoryImpl) this.dataStoreRepository.get());
        return newInstance;
    }

    @Override
    public final void injectMRApplicationClass(MRApplicationClass application) {
        // Only the dataStore field is filled here, with the shared selector-0 instance.
        application.dataStore = (DataStoreRepositoryImpl) this.dataStoreRepository.get();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns an empty immutable set, so nothing is contributed to this flag set.
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder; its setter keeps no state, so build depends only on
        // this component.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is ignored; the builder returns itself so calls can chain.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Every build makes a new ModuleComponent whose parent is this component.
                return new ModuleComponent(self);
            }
        };
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                // The service is ignored and is not stored in the built component.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                // Every build makes a new ServiceComponent holding only this component as parent.
                return new ServiceComponent(self);
            }
        };
    }

    @Override
    public final DataStoreRepositoryImpl dataStoreRepository() {
        return (DataStoreRepositoryImpl) this.dataStoreRepository.get();
    }

    @Override
    public final MoreMenuRepositoryImpl moreMenuRepository() {
        // Casts selector 23's value to MoreMenuRepositoryImpl, so that provider must build that
        // class or this throws ClassCastException.
        return (MoreMenuRepositoryImpl) this.moreMenuRepository.get();
    }

    @Override
    public final AppDashboardRepository appDashboardRepository() {
        return (AppDashboardRepository) this.appDashboardRepository.get();
    }

    @Override
    public final PromotionRepository promotionRepository() {
        return (PromotionRepository) this.promotionRepository.get();
    }

    @Override
    public final MobileRechargeRepository mobileRechargeRepository() {
        // Same instance as getMobileRechargeRepository, from selector 24.
        return (MobileRechargeRepository) this.mobileRechargeRepository.get();
    }

    @Override
    public final ZenroRiaRepository zenroRiaRepository() {
        // Same instance as getZenroRiaRepository, from selector 14.
        return (ZenroRiaRepository) this.zenroRiaRepository.get();
    }
}
