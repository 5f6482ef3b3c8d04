package app.di;

import D5.H1;

import android.content.Context;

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

/**
 * Root component that holds the providers and builds the helper objects from the module's context.
 */
public final class AppComponent
        extends BaseAppComponent {

    public final H1 module;
    public final AppComponent self;

    public final J9.c_2 firstProvider;
    public final J9.c_2 dataStoreRepositoryProvider;
    public final J9.c_2 provider4;
    public final J9.c_2 provider5;
    public final J9.c_2 provider6;
    public final J9.c_2 provider3;
    public final J9.c_2 provider9;
    public final J9.c_2 provider11;
    public final J9.c_2 provider10;
    public final J9.c_2 provider8;
    public final J9.c_2 remoteDataSourceProvider;
    public final J9.c_2 provider2;
    public final J9.c_2 provider13;
    public final J9.c_2 provider15;
    public final J9.c_2 provider17;
    public final J9.c_2 provider16;
    public final J9.c_2 provider18;
    public final J9.c_2 provider19;
    public final J9.c_2 provider20;
    public final J9.c_2 zenroRiaRepositoryProvider;
    public final J9.c_2 provider21;
    public final J9.c_2 provider22;
    public final J9.c_2 moreMenuRepositoryProvider;
    public final J9.c_2 provider26;
    public final J9.c_2 provider25;
    public final J9.c_2 provider27;
    public final J9.c_2 provider28;
    public final J9.c_2 mobileRechargeRepositoryProvider;
    public final J9.c_2 appDashboardRepositoryProvider;
    public final J9.c_2 provider29;
    public final J9.c_2 countriesRepositoryProvider;
    public final J9.c_2 provider32;
    public final J9.c_2 provider31;
    public final J9.c_2 provider33;
    public final J9.c_2 provider34;
    public final J9.c_2 provider35;
    public final J9.c_2 provider37;
    public final J9.c_2 provider36;
    public final J9.c_2 provider38;
    public final J9.c_2 provider39;
    public final J9.c_2 provider40;
    public final J9.c_2 provider41;
    public final J9.c_2 provider42;
    public final J9.c_2 provider43;
    public final J9.c_2 provider44;

    public AppComponent(H1 module) {
        this.self = this;
        this.module = module;

        // The number passed to B1.n_2.f selects what each provider builds, and it does not follow
        // the field names: dataStoreRepositoryProvider is 0 and remoteDataSourceProvider is 7.
        this.firstProvider = B1.n_2.f(this, 1);
        this.dataStoreRepositoryProvider = B1.n_2.f(this, 0);
        this.provider4 = B1.n_2.f(this, 4);
        this.provider5 = B1.n_2.f(this, 5);
        this.provider6 = B1.n_2.f(this, 6);
        this.provider3 = B1.n_2.f(this, 3);
        this.provider9 = B1.n_2.f(this, 9);
        this.provider11 = B1.n_2.f(this, 11);
        this.provider10 = B1.n_2.f(this, 10);
        this.provider8 = B1.n_2.f(this, 8);
        this.remoteDataSourceProvider = B1.n_2.f(this, 7);
        this.provider2 = B1.n_2.f(this, 2);
        this.provider13 = B1.n_2.f(this, 13);
        this.provider15 = B1.n_2.f(this, 15);
        this.provider17 = B1.n_2.f(this, 17);
        this.provider16 = B1.n_2.f(this, 16);
        this.provider18 = B1.n_2.f(this, 18);
        this.provider19 = B1.n_2.f(this, 19);
        this.provider20 = B1.n_2.f(this, 20);
        // zenroRiaRepositoryProvider is assigned after providers 15 to 20, even though its number
        // is 14.
        this.zenroRiaRepositoryProvider = B1.n_2.f(this, 14);
        this.provider21 = B1.n_2.f(this, 21);
        this.provider22 = B1.n_2.f(this, 22);
        this.moreMenuRepositoryProvider = B1.n_2.f(this, 23);
        this.provider26 = B1.n_2.f(this, 26);
        this.provider25 = B1.n_2.f(this, 25);
        // Providers from here on are wrapped by J9.a_2.a, so each of them builds its value on
        // first get and hands back that same instance afterwards.
        this.provider27 = J9.a_2.a(new DependencyProvider(this, 27));
        this.provider28 = J9.a_2.a(new DependencyProvider(this, 28));
        this.mobileRechargeRepositoryProvider = J9.a_2.a(new DependencyProvider(this, 24));
        this.appDashboardRepositoryProvider = J9.a_2.a(new DependencyProvider(this, 12));
        this.provider29 = J9.a_2.a(new DependencyProvider(this, 29));
        this.countriesRepositoryProvider = J9.a_2.a(new DependencyProvider(this, 30));
        this.provider32 = J9.a_2.a(new DependencyProvider(this, 32));
        this.provider31 = J9.a_2.a(new DependencyProvider(this, 31));
        this.provider33 = J9.a_2.a(new DependencyProvider(this, 33));
        this.provider34 = J9.a_2.a(new DependencyProvider(this, 34));
        this.provider35 = J9.a_2.a(new DependencyProvider(this, 35));
        this.provider37 = J9.a_2.a(new DependencyProvider(this, 37));
        this.provider36 = J9.a_2.a(new DependencyProvider(this, 36));
        this.provider38 = J9.a_2.a(new DependencyProvider(this, 38));
        this.provider39 = J9.a_2.a(new DependencyProvider(this, 39));
        this.provider40 = J9.a_2.a(new DependencyProvider(this, 40));
        this.provider41 = J9.a_2.a(new DependencyProvider(this, 41));
        this.provider42 = J9.a_2.a(new DependencyProvider(this, 42));
        this.provider43 = J9.a_2.a(new DependencyProvider(this, 43));
        this.provider44 = J9.a_2.a(new DependencyProvider(this, 44));
    }

    @Override
    public final Useful getUseful() {
        return createUseful();
    }

    @Override
    public final WriteLog createWriteLog() {
        Context context = this.module.y;
        // Checks the context for null before it is used.
        Ga.a_2.j(context);
        return new WriteLog(context);
    }

    @Override
    public final ZenroRiaRepository getZenroRiaRepository() {
        return (ZenroRiaRepository) this.zenroRiaRepositoryProvider.get();
    }

    @Override
    public final CountriesRepository getCountriesRepository() {
        return (CountriesRepository) this.countriesRepositoryProvider.get();
    }

    @Override
    public final MoreMenuRepository getMoreMenuRepository() {
        return (MoreMenuRepository) this.moreMenuRepositoryProvider.get();
    }

    @Override
    public final DataStoreRepositoryImpl getDataStoreRepository() {
        // Shares one provider with getDataStoreRepositoryImpl, so both methods return what that
        // same provider gives.
        return (DataStoreRepositoryImpl) this.dataStoreRepositoryProvider.get();
    }

    @Override
    public final MobileRechargeRepository getMobileRechargeRepository() {
        return (MobileRechargeRepository) this.mobileRechargeRepositoryProvider.get();
    }

    @Override
    public final RemoteDataSource getRemoteDataSource() {
        return (RemoteDataSource) this.remoteDataSourceProvider.get();
    }

    @Override
    public final DataStoreRepositoryImpl getDataStoreRepositoryImpl() {
        return (DataStoreRepositoryImpl) this.dataStoreRepositoryProvider.get();
    }

    @Override
    public final AppDashboardRepository getAppDashboardRepository() {
        return (AppDashboardRepository) this.appDashboardRepositoryProvider.get();
    }

    public final GtmUtils createGtmUtils() {
        Context context = this.module.y;
        Ga.a_2.j(context);
        Context context2 = context;

        Ga.a_2.j(context2);

        // The Connectivity and the GtmUtils each get their own WriteLog instance.
        Connectivity connectivity = new Connectivity(context2, createWriteLog());

        return new GtmUtils(context2, connectivity, createWriteLog());
    }

    public final Useful createUseful() {
        Context context = this.module.y;
        Ga.a_2.j(context);
        Useful newInstance = Useful_Factory.newInstance(context);

        // Fields are injected after the factory builds the object, so Useful cannot use them in
        // its constructor.
        Useful_MembersInjector.injectGtmUtils(newInstance, createGtmUtils());

        Ga.a_2.j(context);
        FirebaseUtils firebaseUtils = new FirebaseUtils(context);

        Useful_MembersInjector.injectFirebaseUtils(newInstance, firebaseUtils);
        Useful_MembersInjector.injectDataStore(newInstance, (DataStoreRepositoryImpl) this.dataStoreRepositoryProvider.get());
        return newInstance;
    }
}
