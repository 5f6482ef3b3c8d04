/*
 * Builds the objects of the app's dependency graph behind one Dagger Provider, picking the recipe
 * by an integer id fixed at construction. Each get() call runs one branch of a when. The branch
 * pulls its inputs from the shared AppComponent, either from its provider slots or its create
 * methods, then constructs the result. Results include a preferences DataStore with a one-time
 * file move and SharedPreferences migrations, three Room databases, DAOs chosen by build flavor,
 * local and remote sources, an OkHttp client, repositories and use cases. Branches reach each
 * other only through the component's slots, so build order follows the chain of get() calls each
 * branch makes.
 */
package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import com.google.gson.Gson
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import com.melnerio.core.datasources.local.db.CountriesDao
import com.melnerio.core.datasources.local.db.KcDatabase
import com.melnerio.core.datasources.local.db.MRSubscriptionsDao
import com.melnerio.core.datasources.local.db.MobileRechargeDatabase
import com.melnerio.core.datasources.local.db.ZenroRiaDatabase
import com.melnerio.core.datasources.local.db.MoreMenuDao
import com.melnerio.core.datasources.local.db.TopCountryDao
import com.melnerio.core.datasources.local.sources.CountryLocalSource
import com.melnerio.core.datasources.local.sources.CountryLocalSourceImpl
import com.melnerio.core.datasources.local.sources.CurrencyLocalSource
import com.melnerio.core.datasources.local.sources.CurrencyLocalSourceImpl
import com.melnerio.core.datasources.local.sources.DevicesLocalSource
import com.melnerio.core.datasources.local.sources.DevicesLocalSourceImpl
import com.melnerio.core.datasources.local.sources.ESimProductsLocalSource
import com.melnerio.core.datasources.local.sources.ESimProductsLocalSourceImpl
import com.melnerio.core.datasources.local.sources.ESimSubscriptionsSource
import com.melnerio.core.datasources.local.sources.ESimSubscriptionsSourceImpl
import com.melnerio.core.datasources.local.sources.LastRechargesLocalSource
import com.melnerio.core.datasources.local.sources.LastRechargesSourceImpl
import com.melnerio.core.datasources.local.sources.MRSubscriptionSource
import com.melnerio.core.datasources.local.sources.MRSubscriptionSourceImpl
import com.melnerio.core.datasources.local.sources.MoreMenuLocalSource
import com.melnerio.core.datasources.local.sources.MoreMenuLocalSourceImpl
import com.melnerio.core.datasources.local.sources.PopularDestinationSource
import com.melnerio.core.datasources.local.sources.PopularDestinationSourceImpl
import com.melnerio.core.datasources.local.sources.PromotionLocalSource
import com.melnerio.core.datasources.local.sources.PromotionLocalSourceImpl
import com.melnerio.core.datasources.remote.retrofit.InterceptorForHeaders
import com.melnerio.core.datasources.remote.retrofit.InterfaceAPI
import com.melnerio.core.datasources.remote.sources.MobileRechargeDataSource
import com.melnerio.core.datasources.remote.sources.MobileRechargeDataSourceImpl
import com.melnerio.core.datasources.remote.sources.ZenroRiaRemoteDataSource
import com.melnerio.core.datasources.remote.sources.ZenroRiaRemoteDataSourceImpl
import com.melnerio.core.datasources.remote.sources.RemoteDataSource
import com.melnerio.core.datasources.remote.sources.RemoteDataSourceImpl
import com.melnerio.core.di.ApiModule_ProvideRetrofitFactory
import com.melnerio.core.di.ApiModule_ProvidesGsonBuilderFactory
import com.melnerio.core.di.RoomModule
import com.melnerio.core.repositories.AppDashboardRepositoryImpl
import com.melnerio.core.repositories.AuthenticationRepositoryImpl
import com.melnerio.core.repositories.ContactsRepositoryImpl
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.CountriesRepositoryImpl
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.repositories.MobileRechargeRepositoryImpl
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.repositories.ZenroRiaRepositoryImpl
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.repositories.MoreMenuRepositoryImpl
import com.melnerio.core.repositories.NotificationRepositoryImpl
import com.melnerio.core.repositories.PromotionRepository
import com.melnerio.core.repositories.PromotionRepositoryImpl
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.ManageContacts
import com.melnerio.core.utils.ManageNumbers
import kotlin.io.FileAlreadyExistsException
import kotlin.io.FileSystemException
import kotlin.io.NoSuchFileException
import preferences.AppPreferences
import zenroria.SimHistoryUseCase
import zenroria.SimProductUseCase
import zenroria.SimUseCase
import topup.CountryPromotionUseCase
import topup.PromotionCountryUseCase
import topup.RechargeHistoryUseCase
import topup.RechargeSubscriptionUseCase

/**
 * One provider class serves every binding: the component passes in itself and an id, and get()
 * reads the id on each call to choose the branch. Ids 0 to 44 each have a branch; any other id
 * makes get() throw AssertionError carrying that id.
 */
class DependencyProvider<T>(
    @JvmField val component: AppComponent,
    @JvmField val id: Int
) : Provider<T> {

    /**
     * Every branch ends in an unchecked cast to T, which is erased at runtime, so a result of the
     * wrong type fails only where the caller uses it, with ClassCastException. The casts on
     * component slots inside a branch are checked and fail right here. Most branches construct a
     * new object on every call, so any single-instance behaviour must come from whoever wraps this
     * provider.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        when(id) {
            0 -> {
                    // Only the DataStore type is checked by this cast; the Preferences type
                    // argument is erased, so a slot holding any other DataStore passes silently.
                    val dataStoreHolder: DataStore<Preferences> = component.dataStoreHolder.get() as DataStore<Preferences>
                    return DataStoreRepositoryImpl(dataStoreHolder) as T
            }

            1 -> {
                    // Application context from Hilt's module; checkNotNullFromProvides throws
                    // NullPointerException if it is null, and every later branch repeats this same
                    // check before using the context.
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    // preferencesDataStoreFile names a file in the datastore folder under the
                    // app's files directory, with a .preferences_pb suffix: here the old
                    // user_preferences store and the new settings store.
                    val secondaryDataStoreFile = context.preferencesDataStoreFile("user_preferences")
                    val settingsFile = context.preferencesDataStoreFile("settings")
                    // The old preferences file is moved once to the settings file before the store is built.
                    if (!settingsFile.exists() && secondaryDataStoreFile.exists()) {
                        // The outer check already guarantees the source exists and the destination
                        // does not, so within this call only the last two branches are expected to
                        // run. The earlier branches throw if that stops holding between the check
                        // and the move.
                        fun moveSecondaryDataStore() {
                            if (!secondaryDataStoreFile.exists()) {
                                throw NoSuchFileException(
                                    file = secondaryDataStoreFile,
                                    reason = "The source file doesn't exist."
                                )
                            } else if (settingsFile.exists() && !settingsFile.delete()) {
                                throw FileAlreadyExistsException(
                                    file = secondaryDataStoreFile,
                                    other = settingsFile,
                                    reason = "Tried to overwrite the destination, but failed to delete it."
                                )
                            } else if (secondaryDataStoreFile.isDirectory) {
                                if (!settingsFile.mkdirs()) {
                                    throw FileSystemException(
                                        file = secondaryDataStoreFile,
                                        other = settingsFile,
                                        reason = "Failed to create target directory."
                                    )
                                }
                            } else {
                                // Parent folders are created so outputStream() can open the
                                // target; the mkdirs() result is ignored, and a folder that is
                                // still missing surfaces as FileNotFoundException from
                                // outputStream().
                                settingsFile.parentFile?.mkdirs()
                                // use closes both streams even if copyTo throws; in that case the
                                // source file stays in place and the exception leaves get().
                                secondaryDataStoreFile.inputStream().use { input ->
                                    settingsFile.outputStream().use { output ->
                                        input.copyTo(output)
                                    }
                                }
                            }
                            // The delete result is ignored. Because settingsFile now exists, the
                            // outer check is false on later calls, so the move never repeats even
                            // if the old file remains.
                            secondaryDataStoreFile.delete()
                        }

                        moveSecondaryDataStore()
                    }
                    // Each SharedPreferencesMigration reads one named SharedPreferences file and
                    // copies its keys into this store before the first data access. With no key
                    // set given, the library migrates every key and then deletes that
                    // SharedPreferences file. The user_preferences entry here is a
                    // SharedPreferences XML file, separate from the DataStore file of the same
                    // name moved above.
                    val migrations = listOf(
                        SharedPreferencesMigration(context, "referral_prefs"),
                        SharedPreferencesMigration(context, "products"),
                        SharedPreferencesMigration(context, "country_prefix"),
                        SharedPreferencesMigration(context, "promotions"),
                        SharedPreferencesMigration(context, "ratings"),
                        SharedPreferencesMigration(context, "api_preferences"),
                        SharedPreferencesMigration(context, "LatestTransactionsExpiringDate_date"),
                        SharedPreferencesMigration(context, "user_preferences")
                    )
                    // The store writes settingsFile, the same file the move above writes into. The
                    // scope gets its own new job on every call of this branch, and all the
                    // migrations run before the first read.
                    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
                    // produceFile always returns settingsFile. DataStore allows only one active
                    // instance per file in a process and throws IllegalStateException if a second
                    // one is used, so this branch must reach callers through a single cached
                    // instance.
                    return PreferenceDataStoreFactory.create(
                        migrations = migrations,
                        scope = scope,
                        produceFile = { settingsFile }
                    ) as T
            }

            2 -> {
                    // More-menu repository from the local source, the DataStore-backed settings
                    // repository and the remote source, plus a log helper from createWriteLog. Id
                    // 23 builds the same class from the same slots.
                    val moreMenuLocalSource: MoreMenuLocalSource = component.moreMenuLocalSource.get() as MoreMenuLocalSource
                    val dataStoreRepositoryImpl: DataStoreRepositoryImpl = component.dataStoreRepositoryImpl.get() as DataStoreRepositoryImpl
                    val remoteDataSource: RemoteDataSource = component.remoteDataSource.get() as RemoteDataSource
                    return MoreMenuRepositoryImpl(
                        moreMenuLocalSource,
                        dataStoreRepositoryImpl,
                        remoteDataSource,
                        component.createWriteLog()
                    ) as T
            }

            3 -> {
                    // All three database slots are read before the flavor is checked, so each
                    // database provider runs on every call even though only one DAO is used.
                    val kcDatabase: KcDatabase = component.kcDatabase.get() as KcDatabase
                    val mobileRechargeDatabase: MobileRechargeDatabase = component.mobileRechargeDatabase.get() as MobileRechargeDatabase
                    val zenroRiaDatabase: ZenroRiaDatabase = component.zenroRiaDatabase.get() as ZenroRiaDatabase
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    // The DAO comes from the database of the current app flavor.
                    val moreMenuDao: MoreMenuDao = when(RoomModule.flavor(context)) {
                        "mobile_recharge" -> mobileRechargeDatabase.moreMenuDao()
                        "travel_sim" -> zenroRiaDatabase.moreMenuDao()
                        else -> kcDatabase.moreMenuDao()
                    }
                    // Flavor strings are matched exactly: "travel_sim" takes ZenroRiaDatabase,
                    // while any other string, including an unexpected spelling, falls through to
                    // KcDatabase. A null DAO stops here with NullPointerException.
                    Preconditions.checkNotNullFromProvides(moreMenuDao)
                    return MoreMenuLocalSourceImpl(moreMenuDao) as T
            }

            4 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    // Room opens the KcDatabase file on first access, not at build(). Each call of
                    // this branch builds a separate database object over the same file name.
                    val builder = Room.databaseBuilder(
                        context,
                        KcDatabase::class.java,
                        "KcDatabase"
                    )
                    // With no migration path for a version upgrade, Room drops and recreates all
                    // tables, so stored rows are lost instead of the app crashing. The next line
                    // does the same for a downgrade.
                    builder.fallbackToDestructiveMigration()
                    builder.fallbackToDestructiveMigrationOnDowngrade()
                    return builder.build() as T
            }

            5 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    val builder = Room.databaseBuilder(
                        context,
                        MobileRechargeDatabase::class.java,
                        "MobileRechargeDatabase"
                    )
                    // Same destructive fallback as KcDatabase: an upgrade or downgrade of
                    // MobileRechargeDatabase without a migration wipes its tables.
                    builder.fallbackToDestructiveMigration()
                    builder.fallbackToDestructiveMigrationOnDowngrade()
                    return builder.build() as T
            }

            6 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    val builder = Room.databaseBuilder(
                        context,
                        ZenroRiaDatabase::class.java,
                        "ZenroRiaDatabase"
                    )
                    // ZenroRiaDatabase gets the same fallback, so its eSim products, subscriptions
                    // and devices tables are rebuilt empty after an unmigrated version change.
                    builder.fallbackToDestructiveMigration()
                    builder.fallbackToDestructiveMigrationOnDowngrade()
                    return builder.build() as T
            }

            7 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    // The remote source combines the Retrofit interface, the settings repository
                    // and three helpers. useful, writeLog and gtmUtils come from the component's
                    // create methods on every build, not from provider slots.
                    val interfaceAPI: InterfaceAPI = component.interfaceApi.get() as InterfaceAPI
                    val dataStoreRepositoryImpl = component.dataStoreRepositoryImpl.get() as DataStoreRepositoryImpl
                    val useful = component.createUseful()
                    val writeLog = component.createWriteLog()
                    val gtmUtils = component.createGtmUtils()
                    return RemoteDataSourceImpl(
                        context,
                        dataStoreRepositoryImpl,
                        interfaceAPI,
                        useful,
                        writeLog,
                        gtmUtils
                    ) as T
            }

            8 -> {
                    // The httpClient slot's value is cast to Gson and the retrofit slot's value to
                    // OkHttpClient, and they go to provideRetrofit in that order. A slot holding
                    // another type throws ClassCastException here.
                    val httpClient = component.httpClient.get() as Gson
                    val retrofit = component.retrofit.get() as OkHttpClient
                    val useful = component.createUseful()
                    val dataStoreRepositoryImpl = component.dataStoreRepositoryImpl.get() as DataStoreRepositoryImpl
                    return ApiModule_ProvideRetrofitFactory.provideRetrofit(
                        httpClient,
                        retrofit,
                        useful,
                        dataStoreRepositoryImpl
                    ) as T
            }

            9 -> {
                    // Delegates to the ApiModule factory for the Gson instance; this branch needs
                    // no inputs.
                    return ApiModule_ProvidesGsonBuilderFactory.providesGsonBuilder() as T
            }

            10 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    // The timeout slot must hold an Int or this cast throws. The value applies
                    // unchanged to connect, read and write, so 5000 gives each phase 5 seconds.
                    val connectionTimeout = component.timeout.get() as Int
                    val logging = HttpLoggingInterceptor()
                    // Level.BODY logs request and response lines, headers and full bodies.
                    logging.level = HttpLoggingInterceptor.Level.BODY
                    val httpClient = OkHttpClient.Builder()
                    // The timeout value is in milliseconds.
                    val timeoutMillis = connectionTimeout.toLong()
                    httpClient.connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    httpClient.readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    httpClient.writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    // Application interceptors run in the order they are added. The logger
                    // therefore records each request before InterceptorForHeaders changes it, and
                    // each response after it returns.
                    httpClient.addInterceptor(logging)
                    httpClient.addInterceptor(
                        InterceptorForHeaders(
                            context
                        )
                    )
                    // Lets OkHttp retry a request quietly after certain connection failures, which
                    // is also OkHttp's default.
                    httpClient.retryOnConnectionFailure(true)
                    return httpClient.build() as T
            }

            11 -> {
                    // Returns a fixed Int, boxed to Integer and handed out through the unchecked
                    // cast to T.
                    return 12000 as T
            }

            12 -> {
                    // The dashboard repository pulls in nearly every other slot. Its constructor
                    // takes moreMenuRepository and mobileRechargeRepository before
                    // promotionLocalSource, unlike the fetch order, so any change to that
                    // constructor must be matched here by position.
                    val remoteDataSource: RemoteDataSource = component.remoteDataSource.get() as RemoteDataSource
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    val countryLocalSource: CountryLocalSource = component.countryLocalSource.get() as CountryLocalSource
                    val zenroRiaRepository = component.zenroRiaRepository.get() as ZenroRiaRepository
                    val currencyLocalSource: CurrencyLocalSource = component.currencyLocalSource.get() as CurrencyLocalSource
                    val promotionLocalSource: PromotionLocalSource = component.promotionLocalSource.get() as PromotionLocalSource
                    val popularDestinationSource: PopularDestinationSource = component.popularDestinationSource.get() as PopularDestinationSource
                    val useful = component.createUseful()
                    val moreMenuRepository = component.moreMenuRepository.get() as MoreMenuRepository
                    val dataStoreRepositoryImpl = component.dataStoreRepositoryImpl.get() as DataStoreRepositoryImpl
                    val mobileRechargeRepository = component.mobileRechargeRepository.get() as MobileRechargeRepository
                    val writeLog = component.createWriteLog()

                    return AppDashboardRepositoryImpl(
                        context,
                        remoteDataSource,
                        countryLocalSource,
                        zenroRiaRepository,
                        currencyLocalSource,
                        moreMenuRepository,
                        mobileRechargeRepository,
                        promotionLocalSource,
                        popularDestinationSource,
                        useful,
                        dataStoreRepositoryImpl,
                        writeLog
                    ) as T
            }

            13 -> {
                    // Same three-way flavor choice as the more-menu DAO: "mobile_recharge" takes
                    // MobileRechargeDatabase, "travel_sim" takes ZenroRiaDatabase, and any other
                    // value takes KcDatabase. All three database slots are read first.
                    val kcDatabase: KcDatabase = component.kcDatabase.get() as KcDatabase
                    val mobileRechargeDatabase: MobileRechargeDatabase = component.mobileRechargeDatabase.get() as MobileRechargeDatabase
                    val zenroRiaDatabase: ZenroRiaDatabase = component.zenroRiaDatabase.get() as ZenroRiaDatabase
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    val countriesDao: CountriesDao = when(RoomModule.flavor(context)) {
                        "mobile_recharge" -> mobileRechargeDatabase.countriesDao()
                        "travel_sim" -> zenroRiaDatabase.countriesDao()
                        else -> kcDatabase.countriesDao()
                    }
                    Preconditions.checkNotNullFromProvides(countriesDao)
                    return CountryLocalSourceImpl(
                       countriesDao
                    ) as T
            }

            14 -> {
                    // The ZenroRia repository wires the remote source with four local sources and
                    // the settings repository. The constructor takes dataStoreRepositoryImpl
                    // third, between popularDestinationSource and the eSim products source, unlike
                    // the fetch order.
                    val zenroRiaRemoteDataSource = component.zenroRiaRemoteDataSource.get() as ZenroRiaRemoteDataSource
                    val popularDestinationSource = component.popularDestinationSource.get() as PopularDestinationSource
                    val eSimProductsLocalSource = component.eSimProductsLocalSource.get() as ESimProductsLocalSource
                    val eSimSubscriptionsLocalSource = component.eSimSubscriptionsSource.get() as ESimSubscriptionsSource
                    val devicesLocalSource = component.devicesLocalSource.get() as DevicesLocalSource
                    val dataStoreRepositoryImpl = component.dataStoreRepositoryImpl.get() as DataStoreRepositoryImpl
                    val writeLog = component.createWriteLog()
                    val gtmUtils = component.createGtmUtils()
                    return ZenroRiaRepositoryImpl(
                        zenroRiaRemoteDataSource,
                        popularDestinationSource,
                        dataStoreRepositoryImpl,
                        eSimProductsLocalSource,
                        eSimSubscriptionsLocalSource,
                        devicesLocalSource,
                        writeLog,
                        gtmUtils
                    ) as T
            }

            15 -> {
                    // Remote source for the eSim side; it uses the same InterfaceAPI slot as the
                    // other remote sources.
                    val interfaceAPI = component.interfaceApi.get() as InterfaceAPI
                    val dataStoreRepositoryImpl = component.dataStoreRepositoryImpl.get() as DataStoreRepositoryImpl
                    val useful = component.createUseful()
                    return ZenroRiaRemoteDataSourceImpl(
                        interfaceAPI,
                        dataStoreRepositoryImpl,
                        useful
                    ) as T
            }

            // PopularDestinationDao always comes from ZenroRiaDatabase, whatever the flavor. The
            // TopCountryDao comes from its own slot.
            16 -> {
                    val topCountryDao = component.topCountryDao.get() as TopCountryDao
                    val zenroRiaDatabase = component.zenroRiaDatabase.get() as ZenroRiaDatabase
                    val popularDestinationDao = zenroRiaDatabase.popularDestinationDao()
                    Preconditions.checkNotNullFromProvides(popularDestinationDao)
                    return PopularDestinationSourceImpl(
                        popularDestinationDao,
                        topCountryDao
                    ) as T
            }

            17 -> {
                    val mobileRechargeDatabase = component.mobileRechargeDatabase.get() as MobileRechargeDatabase
                    // TopCountryDao is always taken from MobileRechargeDatabase, whatever the
                    // flavor, and returned bare instead of wrapped in a source.
                    val topCountryDao = mobileRechargeDatabase.topCountryDao()
                    Preconditions.checkNotNullFromProvides(topCountryDao)
                    return topCountryDao as T
            }

            18 -> {
                    val zenroRiaDatabase = component.zenroRiaDatabase.get() as ZenroRiaDatabase
                    // Product DAO from ZenroRiaDatabase, passed with the settings repository and a
                    // createUseful helper in that order.
                    val eSimProductsDao = zenroRiaDatabase.eSimProductsDao()
                    Preconditions.checkNotNullFromProvides(eSimProductsDao)
                    return ESimProductsLocalSourceImpl(
                        eSimProductsDao,
                        component.dataStoreRepositoryImpl.get() as DataStoreRepositoryImpl,
                        component.createUseful()
                    ) as T
            }

            // Like the other eSim sources, this always uses ZenroRiaDatabase with no flavor
            // check.
            19 -> {
                    val zenroRiaDatabase = component.zenroRiaDatabase.get() as ZenroRiaDatabase
                    val eSimSubscriptionsDao = zenroRiaDatabase.eSimSubscriptionsDao()
                    Preconditions.checkNotNullFromProvides(eSimSubscriptionsDao)
                    return ESimSubscriptionsSourceImpl(
                        eSimSubscriptionsDao
                    ) as T
            }

            20 -> {
                    val zenroRiaDatabase = component.zenroRiaDatabase.get() as ZenroRiaDatabase
                    // The device DAO also comes from ZenroRiaDatabase with no flavor check.
                    val devicesDao = zenroRiaDatabase.devicesDao()
                    Preconditions.checkNotNullFromProvides(devicesDao)
                    return DevicesLocalSourceImpl(
                        devicesDao
                    ) as T
            }

            21 -> {
                    // The currency DAO follows the same exact-string flavor choice as the
                    // countries and more-menu DAOs, with KcDatabase for any unmatched value.
                    val kcDatabase = component.kcDatabase.get() as KcDatabase
                    val mobileRechargeDatabase = component.mobileRechargeDatabase.get() as MobileRechargeDatabase
                    val zenroRiaDatabase = component.zenroRiaDatabase.get() as ZenroRiaDatabase
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    val currencyDao = when(RoomModule.flavor(context)) {
                        "mobile_recharge" -> mobileRechargeDatabase.currencyDao()
                        "travel_sim" -> zenroRiaDatabase.currencyDao()
                        else -> kcDatabase.currencyDao()
                    }
                    Preconditions.checkNotNullFromProvides(currencyDao)
                    return CurrencyLocalSourceImpl(
                        currencyDao
                    ) as T
            }

            22 -> {
                    // This when lists "travel_sim" before "mobile_recharge". Each arm matches one
                    // exact string, so the mapping is the same as in the other flavor switches.
                    val kcDatabase = component.kcDatabase.get() as KcDatabase
                    val mobileRechargeDatabase = component.mobileRechargeDatabase.get() as MobileRechargeDatabase
                    val zenroRiaDatabase = component.zenroRiaDatabase.get() as ZenroRiaDatabase
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    val promotionDao = when(RoomModule.flavor(context)) {
                        "travel_sim" -> zenroRiaDatabase.promotionDao()
                        "mobile_recharge" -> mobileRechargeDatabase.promotionDao()
                        else -> kcDatabase.promotionDao()
                    }
                    Preconditions.checkNotNullFromProvides(promotionDao)
                    return PromotionLocalSourceImpl(
                        promotionDao
                    ) as T
            }

            23 -> {
                    // Same MoreMenuRepositoryImpl from the same four inputs as id 2; a change to
                    // that constructor must be made in both branches.
                    val moreMenuLocalSource: MoreMenuLocalSource = component.moreMenuLocalSource.get() as MoreMenuLocalSource
                    val remoteDataSourceMore: RemoteDataSource = component.remoteDataSource.get() as RemoteDataSource
                    val dataStoreRepositoryImpl: DataStoreRepositoryImpl = component.dataStoreRepositoryImpl.get() as DataStoreRepositoryImpl
                    val writeLogMore = component.createWriteLog()
                    return MoreMenuRepositoryImpl(
                        moreMenuLocalSource,
                        dataStoreRepositoryImpl,
                        remoteDataSourceMore,
                        writeLogMore
                    ) as T
            }

            24 -> {
                    // The repository takes the promotion source first and the subscription source
                    // third, the reverse of the fetch order, with the settings repository last.
                    val mrSubscriptionsLocalSource = component.mrSubscriptionSource.get() as MRSubscriptionSource
                    val lastRechargesLocalSource = component.lastRechargesLocalSource.get() as LastRechargesLocalSource
                    val promotionLocalSource = component.promotionLocalSource.get() as PromotionLocalSource
                    val mobileRechargeDataSource = component.mobileRechargeDataSource.get() as MobileRechargeDataSource
                    val popularDestinationSource = component.popularDestinationSource.get() as PopularDestinationSource
                    return MobileRechargeRepositoryImpl(
                        promotionLocalSource,
                        lastRechargesLocalSource,
                        mrSubscriptionsLocalSource,
                        mobileRechargeDataSource,
                        popularDestinationSource,
                        component.dataStoreRepositoryImpl.get() as DataStoreRepositoryImpl
                    ) as T
            }

            25 -> {
                    // Wraps whatever the mrSubscriptionsDao slot holds; this branch casts that
                    // value and does no database lookup.
                    val mrSubscriptionsDao = component.mrSubscriptionsDao.get() as MRSubscriptionsDao
                    return MRSubscriptionSourceImpl(
                        mrSubscriptionsDao
                    ) as T
            }

            26 -> {
                    val mobileRechargeDatabase = component.mobileRechargeDatabase.get() as MobileRechargeDatabase
                    // The subscription DAO always comes from MobileRechargeDatabase and is
                    // returned bare.
                    val mrSubscriptionsDao = mobileRechargeDatabase.mrSubscriptionsDao()
                    Preconditions.checkNotNullFromProvides(mrSubscriptionsDao)
                    return mrSubscriptionsDao as T
            }

            27 -> {
                    val mobileRechargeDatabase = component.mobileRechargeDatabase.get() as MobileRechargeDatabase
                    // The last-recharges DAO comes from MobileRechargeDatabase with no flavor
                    // check and is wrapped in its source.
                    val lastRechargesDao = mobileRechargeDatabase.lastRechargesDao()
                    Preconditions.checkNotNullFromProvides(lastRechargesDao)
                    return LastRechargesSourceImpl(
                        lastRechargesDao
                    ) as T
            }

            28 -> {
                    // The remote source for recharges needs only the API interface and the
                    // settings repository.
                    val interfaceAPI = component.interfaceApi.get() as InterfaceAPI
                    val dataStoreRepositoryImpl = component.dataStoreRepositoryImpl.get() as DataStoreRepositoryImpl
                    return MobileRechargeDataSourceImpl(
                        interfaceAPI,
                        dataStoreRepositoryImpl
                    ) as T
            }

            29 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    // The promotion repository takes only the context and the promotion local
                    // source.
                    val promotionLocalSourcePromo = component.promotionLocalSource.get() as PromotionLocalSource
                    return PromotionRepositoryImpl(
                        context,
                        promotionLocalSourcePromo
                    ) as T
            }

            30 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    // Countries repository; id 32 builds the same class from the same inputs, and
                    // both create a new ManageNumbers on every call.
                    val countryLocalSourceCountries = component.countryLocalSource.get() as CountryLocalSource
                    val writeLogCountries = component.createWriteLog()
                    val useful = component.createUseful()
                    val manageNumbers = ManageNumbers()
                    val remoteDataSourceCountries = component.remoteDataSource.get() as RemoteDataSource
                    return CountriesRepositoryImpl(
                        context,
                        writeLogCountries,
                        useful,
                        manageNumbers,
                        countryLocalSourceCountries,
                        remoteDataSourceCountries
                    ) as T
            }

            31 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    // The countriesRepositoryImpl slot must hold the concrete
                    // CountriesRepositoryImpl, not just the interface. The contacts repository and
                    // its ManageContacts each get their own ManageNumbers, and the context is
                    // fetched a second time for ManageContacts.
                    val countriesRepositoryImpl = component.countriesRepositoryImpl.get() as CountriesRepositoryImpl
                    val manageContactsCompanion = ManageContacts.Companion
                    val contextMC: Context =
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(contextMC)
                    val manageNumbersMC = ManageNumbers()
                    val writeLogContacts = component.createWriteLog()
                    val manageContacts = ManageContacts(
                        contextMC,
                        manageNumbersMC,
                        writeLogContacts
                    )
                    val manageNumbers = ManageNumbers()
                    return ContactsRepositoryImpl(
                        context,
                        countriesRepositoryImpl,
                        manageContacts,
                        manageNumbers
                    ) as T
            }

            32 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    // Same construction as id 30 under other local names. The argument order is
                    // context, log helper, useful helper, number helper, local source, remote
                    // source.
                    val writeLogCountriesRepositoryImpl = component.createWriteLog()
                    val useful = component.createUseful()
                    val manageNumbers = ManageNumbers()
                    val countryLocalSourceCountries = component.countryLocalSource.get() as CountryLocalSource
                    val remoteDataSourceCountries = component.remoteDataSource.get() as RemoteDataSource
                    return CountriesRepositoryImpl(
                        context,
                        writeLogCountriesRepositoryImpl,
                        useful,
                        manageNumbers,
                        countryLocalSourceCountries,
                        remoteDataSourceCountries
                    ) as T
            }

            33 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    // The authentication repository combines the remote source, the currency
                    // source and the settings repository with the two helpers.
                    val remoteDataSourceAuth = component.remoteDataSource.get() as RemoteDataSource
                    val currencyLocalSourceAuth = component.currencyLocalSource.get() as CurrencyLocalSource
                    val dataStoreRepositoryImplAuth = component.dataStoreRepositoryImpl.get() as DataStoreRepositoryImpl
                    val usefulAuth = component.createUseful()
                    val writeLog = component.createWriteLog()
                    return AuthenticationRepositoryImpl(
                        context,
                        remoteDataSourceAuth,
                        currencyLocalSourceAuth,
                        dataStoreRepositoryImplAuth,
                        usefulAuth,
                        writeLog
                    ) as T
            }

            34 -> {
                    // The notification repository takes no context: only the remote source, the
                    // settings repository and the two helpers.
                    val remoteDataSourceNotifications = component.remoteDataSource.get() as RemoteDataSource
                    val dataStoreRepositoryImplNotifications = component.dataStoreRepositoryImpl.get() as DataStoreRepositoryImpl
                    val usefulNotifications = component.createUseful()
                    val writeLogNotifications = component.createWriteLog()
                    return NotificationRepositoryImpl(
                        remoteDataSourceNotifications,
                        dataStoreRepositoryImplNotifications,
                        usefulNotifications,
                        writeLogNotifications
                    ) as T
            }

            35 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(context)
                    // AppPreferences receives only the application context.
                    return AppPreferences(
                        context
                    ) as T
            }

            36 -> {
                    val contextManageConnectivity: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                    Preconditions.checkNotNullFromProvides(contextManageConnectivity)
                    // ManageConnectivity runs on the scope from the coroutineScope slot, so its
                    // work lives until that scope's job is cancelled.
                    val coroutineScopeManageConnectivity = component.coroutineScope.get() as CoroutineScope
                    return ManageConnectivity(
                        contextManageConnectivity,
                        coroutineScopeManageConnectivity
                    ) as T
            }

            37 -> {
                    // SupervisorJob stops one failed child coroutine from cancelling its siblings
                    // or the scope. Dispatchers.Main runs the work on the main thread, and nothing
                    // in this branch ever cancels the job.
                    val job = SupervisorJob()
                    return CoroutineScope(job + Dispatchers.Main) as T
            }

            38 -> {
                    // From here the use case branches each wrap one or two repositories taken from
                    // slots; this one and id 39 share the recharge repository.
                    val rechargeSubscriptionHomeUseCase = component.mobileRechargeRepository.get() as MobileRechargeRepository
                    return RechargeSubscriptionUseCase(
                        rechargeSubscriptionHomeUseCase
                    ) as T
            }

            39 -> {
                    val rechargeHistoryHomeUseCase = component.mobileRechargeRepository.get() as MobileRechargeRepository
                    return RechargeHistoryUseCase(
                        rechargeHistoryHomeUseCase
                    ) as T
            }

            40 -> {
                    // Ids 40, 41 and 44 all take the ZenroRia repository; only id 44 also gets a
                    // helper from createUseful.
                    val zenroRiaRepositoryProductUseCase = component.zenroRiaRepository.get() as ZenroRiaRepository
                    return SimProductUseCase(
                        zenroRiaRepositoryProductUseCase
                    ) as T
            }

            41 -> {
                    val zenroRiaRepositoryHistoryUseCase = component.zenroRiaRepository.get() as ZenroRiaRepository
                    return SimHistoryUseCase(
                        zenroRiaRepositoryHistoryUseCase
                    ) as T
            }

            42 -> {
                    // Ids 42 and 43 take the promotion and countries repositories in the same
                    // order and differ only in the use case class they build.
                    val promotionRepositoryPM = component.promotionRepository.get() as PromotionRepository
                    val countriesRepositoryPM = component.countriesRepository.get() as CountriesRepository
                    return CountryPromotionUseCase(
                        promotionRepositoryPM,
                        countriesRepositoryPM
                    ) as T
            }

            43 -> {
                    val promotionRepositoryDM = component.promotionRepository.get() as PromotionRepository
                    val countriesRepositoryDM = component.countriesRepository.get() as CountriesRepository
                    return PromotionCountryUseCase(
                        promotionRepositoryDM,
                        countriesRepositoryDM
                    ) as T
            }

            44 -> {
                    val zenroRiaRepositoryAll = component.zenroRiaRepository.get() as ZenroRiaRepository
                    val usefulSimUseCase = component.createUseful()
                    return SimUseCase(
                        zenroRiaRepositoryAll,
                        usefulSimUseCase
                    ) as T

            }

            else -> throw AssertionError(id)
        }
    }

}
