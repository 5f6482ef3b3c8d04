/*
 * Turns the server's translation list and dashboard response into locally stored state: text goes
 * to a private SharedPreferences file, and currencies, menus, login switches, screen layouts and
 * per-product data go to the data store and local sources. load runs getTranslations to completion
 * before getDashboardData, which saves every dashboard emission through saveDashboardData. That
 * method starts the travel SIM, mobile recharge and gift card saves on a separate IO scope, then
 * writes the rest itself. The two paths run side by side with no set order between them, and the
 * screen helpers only overwrite cached destinations, promotions and top countries under the
 * conditions each one checks.
 */
package com.melnerio.core.repositories

import kotlinx.coroutines.flow.distinctUntilChanged
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.melnerio.core.datasources.local.entities.CountryAndRegionEntity
import com.melnerio.core.datasources.local.entities.CountryCodeEntity
import com.melnerio.core.datasources.local.sources.CountryLocalSource
import com.melnerio.core.datasources.local.sources.CurrencyLocalSource
import com.melnerio.core.datasources.local.sources.PopularDestinationSource
import com.melnerio.core.datasources.local.sources.PromotionLocalSource
import com.melnerio.core.datasources.remote.apiModels.AppDashboardResponse
import com.melnerio.core.datasources.remote.apiModels.TranslationResult
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.PopularDestinationToTopCountryDtoMapper
import com.melnerio.core.datasources.remote.sources.RemoteDataSource
import com.melnerio.core.models.CurrencyClassMapper
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.models.MoreMenuObjectMapper
import com.melnerio.core.models.PromotionClassMapper
import com.melnerio.core.models.ScreenSection
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gathers the remote source, local sources, other repositories and the data store behind one
 * loader. Every save method writes through these shared collaborators rather than through state of
 * its own.
 */
class AppDashboardRepositoryImpl(
    private val context: Context,
    private val remoteDataSource: RemoteDataSource,
    private val countryDataSource: CountryLocalSource,
    private val zenroRiaRepo: ZenroRiaRepository,
    private val currencyDataSource: CurrencyLocalSource,
    private val moreMenuRepo: MoreMenuRepository,

    private val mobileRechargeRepo: MobileRechargeRepository,
    private val promoLocalSource: PromotionLocalSource,
    private val popularDestinationSource: PopularDestinationSource,

    private val useful: Useful,
    private val dataStore: DataStoreRepositoryImpl,
    private val writeLog: WriteLog,
): AppDashboardRepository {

    /**
     * Log tag used by the Log and writeLog calls in this class; a few calls pass literal tags
     * instead.
     */
    private val TAG = "AppDashboardRepositoryImpl"

    /**
     * Runs the two steps one after the other, so the dashboard is requested only after the
     * translation call has returned and all its entries have been applied.
     */
    override suspend fun load(force: Boolean) {
        getTranslations()
        getDashboardData(force)
    }

    /**
     * Same behaviour as load, passing the same flag through.
     */
    override suspend fun getAppDashboard(force: Boolean) = load(force)

    /**
     * Makes one remote call, logs its status code and error body, then writes entries only when
     * the response succeeded and its body is a non-empty list. Otherwise nothing is written and
     * earlier strings stay as they were.
     */
    override suspend fun getTranslations() {
        val result = remoteDataSource.getTranslations()
        writeLog.logApi("getTranslations", result.code().toString(), result.errorBody())

        val sharedPreferences = context.getSharedPreferences("app_strings_pref", Context.MODE_PRIVATE)
        if (result.isSuccessful) {
            // A body that is not a List gives null here, and the whole update is skipped.
            val translations = result.body() as? List<TranslationResult?>
            if (translations != null && translations.isNotEmpty()) {
                for (item in translations) {
                    // Items that are null, or whose c() is null, are skipped; the rest are written
                    // one by one, each with its own edit and apply.
                    if (item?.c() != null) {
                        var translationValue = item.c()!!

                        // Turn escaped \n\n sequences into real blank lines
                        if (translationValue.contains("\\n\\n")) {
                            translationValue = translationValue.replace("\\n\\n", "\n\n")
                        }

                        // Replace \r\n with \n
                        if (translationValue.contains("\r\n")) {
                            translationValue = translationValue.replace("\r\n", "\n")
                        }

                        // When a() is "1" the text is passed through useful.replacePlaceholders
                        // before it is stored; otherwise it is stored as normalized. In both cases
                        // b() is the key, so a later item with the same b() overwrites the earlier
                        // one.
                        if (item.a() == "1") {
                            val editor = sharedPreferences.edit()
                            editor.putString(
                                item.b(),
                                useful.replacePlaceholders(translationValue)
                            )
                            editor.apply()
                        } else {
                            val editor = sharedPreferences.edit()
                            editor.putString(item.b(), translationValue)
                            editor.apply()
                        }
                    }
                }
            }
        }
    }


    /**
     * The flag arrives here as base and is passed on as force. collectLatest suspends until the
     * flow completes. When a new response arrives while the previous one is still being saved, the
     * old save is cancelled, but product coroutines it already launched on their own scope keep
     * running.
     */
    override suspend fun getDashboardData(base: Boolean) {
        remoteDataSource.getDashboard().collectLatest { dashboardData ->
            saveDashboardData(dashboardData, base)
        }
    }

    /**
     * The order matters for callers. Product data is saved asynchronously, and this method may
     * return before that save finishes. Currencies, the pending order, the more menu, login flags
     * and screens are written in sequence before it returns.
     */
    private suspend fun saveDashboardData(data: AppDashboardResponse, force: Boolean) {
        val flavorPrefs =
            context.getSharedPreferences("flavor_specifics_prefs", Context.MODE_PRIVATE)
        val type = flavorPrefs.getString("app_type", "")

        // Save the product data in the background on the IO dispatcher
        CoroutineScope(Dispatchers.IO).launch {
            data.products?.tsProduct?.let {
                saveTravelSimProduct(data, force)
            }
            data.products?.mobileRechargeProduct?.let {
                saveMobileRechargeProduct(data)
            }
            data.products?.giftCardProduct?.let {
                saveGiftCardProduct(data)
            }
        }

        data.currencies?.let {
            currencyDataSource.insertCurrencies(CurrencyClassMapper.dtoToEntityList(it.list))
        }

        // A missing pending order clears the stored one. A present one is saved only when both url
        // and id are non-null; otherwise the stored value is left unchanged.
        if (data.pendingOrder == null) {
            dataStore.deletePendingOrder()
        } else {
            Log.d(TAG, "saveDashboardData: Save pendingOrder url")
            data.pendingOrder.url?.let { url ->
                data.pendingOrder.id?.let { id ->
                    dataStore.savePendingOrderUrl(url, id)
                }
            }
        }
        data.moreMenu?.let {
            moreMenuRepo.saveMoreMenu(MoreMenuObjectMapper.dtoToDomainList(it))
        }

        // Each login flag is written only when the server sent it, so an absent field keeps the
        // previously stored value.
        data.settings?.let {
            it.facebookLogin?.let {
                dataStore.save(
                    DataStoreRepositoryImpl.PreferencesKeys.facebookLogin,
                    it
                )
            }
            it.googleLogin?.let {
                dataStore.save(
                    DataStoreRepositoryImpl.PreferencesKeys.googleLogin,
                    it
                )
            }
        }

        data.settings?.let {
            it.appleLogin?.let {
                dataStore.save(
                    DataStoreRepositoryImpl.PreferencesKeys.appleLogin,
                    it
                )
            }
        }

        // Any exception from here to the end of the block is logged, not thrown. Anything after
        // the failing step is skipped.
        try {
            // With no screens the function returns here, so none of the later screen steps run.
            val screens = data.screens ?: return
            val screensJson = Gson().toJson(screens)
            Log.d(TAG, "saveDashboardScreens: $screensJson")
            // The whole screens object is stored as one JSON string before the per-screen helpers
            // run. A later failure still leaves this snapshot saved.
            dataStore.saveScreensToDataStore(screensJson)

            saveAppProductsToDatastore(screens.explore)

            screens.tsHome?.let {
                saveTsHomeComponents(it)
            }
            screens.mrHome?.let {
                saveMrHomeComponents(it)
            }
            screens.gcHome?.let {
                saveGiftCardsHomeComponents(it)
            }
        } catch (e: Exception) {
            writeLog.errorLog(
                "saveScreensToDataStore failed with exception: ${e.message}",
                TAG
            )
        }
    }


    /**
     * Goes through each section. Promotions and popular destinations are each handled with their
     * own replacement rule, and a later section can replace what an earlier one wrote.
     */
    private suspend fun saveTsHomeComponents(home: List<ScreenSection?>) {
        for (item in home) {
            // Only the first promotion's expireDate is compared; the rest of the list is saved
            // with it.
            item?.promos?.let { promos ->
                val expireDate = promos.firstOrNull()?.expireDate
                val prefExpireDate = dataStore.getPromoExpireDate().first()

                // Promotions are stored only when they expire later than the saved ones
                expireDate?.let { newDate ->
                    prefExpireDate?.let { storedDate ->
                        if (newDate > storedDate) {
                            dataStore.savePromoExpireDate(newDate)
                            promoLocalSource.insertPromotions(
                                PromotionClassMapper.dtoToEntityList(promos)
                            )
                        }
                    }
                }
            }

            item?.popularDestinations?.let { popularDestinations ->
                val localDestinations =
                    zenroRiaRepo.getPopularDestinations().distinctUntilChanged().first()
                // Refreshes when no destinations are cached or when the first cached entry's
                // expireDate is reported expired by useful.cacheExpired; the other entries' dates
                // are not checked.
                if (localDestinations.isEmpty() || useful.cacheExpired(
                        localDestinations.first().expireDate
                    )
                ) {
                    zenroRiaRepo.refreshPopularDestinations(popularDestinations)
                }
            }
        }
    }

    /**
     * For each section with popular destinations, all MR top countries are deleted and the mapped
     * list is inserted with productType set to MR. If two sections carry destinations, the second
     * replaces the first, so the last one wins.
     */
    private suspend fun saveMrHomeComponents(home: List<ScreenSection?>) {
        for (item in home) {
            Log.d("debug_dcreen", "saveMrHomeComponents: ${item?.popularDestinations?.size}")
            // Sections with no destinations, or whose mapping gives null, leave the stored MR top
            // countries untouched.
            item?.popularDestinations?.let { PopularDestinationToTopCountryDtoMapper.map(it) }
                ?.let { destinations ->
                    popularDestinationSource.deleteTopCountriesByProduct(MobileRechargeType.MR)
                    destinations.forEach { it.productType = MobileRechargeType.MR }
                    popularDestinationSource.insertTopCountries(destinations)
                }
        }
    }

    /**
     * Same as the MR variant but for the GC product type. The delete runs first, so the stored GC
     * rows always match the last section that had destinations.
     */
    private suspend fun saveGiftCardsHomeComponents(home: List<ScreenSection?>) {
        for (item in home) {
            item?.popularDestinations?.let {
                PopularDestinationToTopCountryDtoMapper.map(it)
            }?.let { destinations ->
                popularDestinationSource.deleteTopCountriesByProduct(MobileRechargeType.GC)
                destinations.forEach { it.productType = MobileRechargeType.GC }
                popularDestinationSource.insertTopCountries(destinations)
            }
        }
    }

    /**
     * Only the first explore section is read. An empty list makes first() throw, which is caught
     * and logged by the caller's try, and a null first item or null product list returns without
     * saving.
     */
    private suspend fun saveAppProductsToDatastore(explores: List<ScreenSection?>?) {
        explores?.let {
            val exploreItem = explores.first()
            val exploreProducts = exploreItem?.exploreHomeProducts ?: return
            val productList = arrayListOf<MobileRechargeType>()
            for (exploreProduct in exploreProducts) {
                // Each type is matched against the entries' value, and unmatched or null types are
                // dropped. For example, three products where one type matches no entry give a
                // two-element list.
                exploreProduct.type?.let { type -> MobileRechargeType.entries.firstOrNull { it.value == type }?.let { productList.add(it) } }
                // The list is serialized and saved after every product, so each save overwrites
                // the last. The final stored JSON holds every matched type in server order.
                val json = Gson().toJson(productList)
                dataStore.saveAppProductsList(json)
            }
        }
    }


    /**
     * Builds one combined list of country, regional and global rows and inserts it. It then stores
     * the expiry, buy URL and product id, refreshes popular destinations when needed and saves
     * each subscription.
     */
    private suspend fun saveTravelSimProduct(data: AppDashboardResponse, force: Boolean) {
        data.products?.tsProduct?.let { tsProduct ->
            val regionalData = tsProduct.regionalData
            val countryList = arrayListOf<CountryAndRegionEntity>()

            // Country rows carry a code and no country or region lists.
            regionalData.countries?.let { countries ->
                Log.d("CR", "insertCountriesAndRegions: Country size list is ${countries.size}")
                for (country in countries) {
                    countryList.add(
                        CountryAndRegionEntity(
                            countryName = country.name,
                            countryCode = country.code,
                            flag = country.flag?.lowercase(),
                        )
                    )
                }
            }
            // Regional and global rows carry no country code; they hold the server's country and
            // region lists instead.
            regionalData.regionalItems?.let { regionalItems ->
                Log.d("CR", "insertCountriesAndRegions: Regional items - ${regionalItems.size}")
                for (regionalItem in regionalItems) {
                    countryList.add(
                        CountryAndRegionEntity(
                            countryName = regionalItem.name,
                            countries = regionalItem.countries,
                            flag = regionalItem.flag?.lowercase(),
                            regions = regionalItem.regions,
                        )
                    )
                }
            }
            regionalData.globalRegions?.let { globalRegions ->
                Log.d("CR", "insertCountriesAndRegions: Global regions - ${globalRegions.size}")
                for (globalRegion in globalRegions) {
                    countryList.add(
                        CountryAndRegionEntity(
                            countryName = globalRegion.name,
                            countries = globalRegion.countries,
                            flag = globalRegion.flag?.lowercase(),
                            regions = globalRegion.regions,
                        )
                    )
                }
            }

            writeLog.log(
                "insertCountriesAndRegions: Country list has ${countryList.size} elements",
                TAG
            )
            countryDataSource.insertCountriesAndRegions(countryList)

            // Parsing uses the device's default locale.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // A missing expirationDate skips the save. Text that fails to parse throws, and the
            // exception is logged, not passed on, so the buy URL and later steps still run.
            try {
                val date = tsProduct.expirationDate?.let { formatter.parse(it) }
                val millis = date?.time
                millis?.let {
                    dataStore.saveTravelSimExpireDate(millis)
                    writeLog.errorLog("saveTravelSimProduct: Expiration: $millis", TAG)
                }
            } catch (e: Exception) {
                writeLog.errorLog("saveTravelSimExpireDate failed with exception: ${e.message}", TAG)
            }

            dataStore.saveTravelSimBuyUrl(tsProduct.buyUrl)
            dataStore.saveTravelProductId(tsProduct.productId)
            val popularDestinations = tsProduct.popularDestinations
            val localDestinations =
                zenroRiaRepo.getPopularDestinations().distinctUntilChanged().first()
            // Unlike the screen-based refresh, force also triggers it, so a forced load replaces
            // cached destinations even when they have not expired.
            if (localDestinations.isEmpty() || useful.cacheExpired(localDestinations.first().expireDate) || force) {
                zenroRiaRepo.refreshPopularDestinations(popularDestinations)
            }
            tsProduct.subscriptions?.let { subscriptions ->
                for (subscription in subscriptions) {
                    // Each subscription has its own try, so one failing save is logged and the
                    // rest are still attempted.
                    try {
                        zenroRiaRepo.saveSubscription(subscription)
                    } catch (e: Exception) {
                        writeLog.errorLog(
                            "insertSubscriptions failed with exception: ${e.message}",
                            TAG
                        )
                    }
                }
            }
        }
    }

    /**
     * Saves the buy URL and product id every time, and the cancel URL only when present.
     * Promotions, countries, last recharges and subscriptions are written only when their list is
     * non-empty, so an empty or missing list leaves stored data as it was. Every item is tagged MR
     * before it is saved.
     */
    private suspend fun saveMobileRechargeProduct(data: AppDashboardResponse) {
        data.products?.mobileRechargeProduct?.let { mrProduct ->
            dataStore.saveMobileRechargeBuyUrl(mrProduct.buyUrl)
            mrProduct.cancelSubscriptionUrl?.let {
                dataStore.saveMobileRechargeCancelUrl(it)
            }
            dataStore.saveMRProductID(mrProduct.productId)
            mrProduct.promotions?.takeIf { it.isNotEmpty() }?.let { promos ->
                promos.forEach { it.type = MobileRechargeType.MR }
                mobileRechargeRepo.updateRechargeItems(promos)
            }
            mrProduct.countries?.takeIf { it.isNotEmpty() }?.let { countries ->

                val dbCountries = withContext(Dispatchers.IO) {
                    countryDataSource.getAllCountryCodeSuspend(MobileRechargeType.MR.toString())
                }.associateBy { it.code }

                countries.map { countryDto ->
                    CountryCodeEntity(
                        countryCode = countryDto.countryName,
                        code = countryDto.countryCode,
                        digitsAfterCallingCode = 1,
                        type = MobileRechargeType.MR.toString()
                    )
                }.forEach {
                    // The prefix comes from the stored row with the same code. For example, if a
                    // stored row with code X has prefix P, the new row for X keeps P; a code not
                    // yet stored gets a null prefix. digitsAfterCallingCode is always written as
                    // 1.
                    countryDataSource.insertCountryCodeClass(it.copy(prefix = dbCountries[it.code]?.prefix))
                }
            }
            mrProduct.lastRecharges?.takeIf { it.isNotEmpty() }?.let { lastRecharges ->
                lastRecharges.forEach { it.productType = MobileRechargeType.MR }
                mobileRechargeRepo.saveLastRechargeItems(lastRecharges)
            }
            mrProduct.subscriptions?.takeIf { it.isNotEmpty() }?.let { subscriptions ->
                subscriptions.forEach { it.productType = MobileRechargeType.MR }
                mobileRechargeRepo.saveRechargeItems(subscriptions)
            }
        }
    }

    /**
     * Mirrors the mobile recharge save with GC tagging but no cancel URL, writing countries last.
     * Each list is again skipped when missing or empty.
     */
    private suspend fun saveGiftCardProduct(data: AppDashboardResponse) {
        data.products?.giftCardProduct?.let { gcProduct ->
            dataStore.saveGiftCardsBuyUrl(gcProduct.buyUrl)
            dataStore.saveGiftCardsProductID(gcProduct.productId)
            gcProduct.promotions?.takeIf { it.isNotEmpty() }?.let { promos ->
                promos.forEach { it.type = MobileRechargeType.GC }
                mobileRechargeRepo.updateRechargeItems(promos)
            }
            gcProduct.lastRecharges?.takeIf { it.isNotEmpty() }?.let { lastRecharges ->
                lastRecharges.forEach { it.productType = MobileRechargeType.GC }
                mobileRechargeRepo.saveLastRechargeItems(lastRecharges)
            }
            gcProduct.subscriptions?.takeIf { it.isNotEmpty() }?.let { subscriptions ->
                subscriptions.forEach { it.productType = MobileRechargeType.GC }
                mobileRechargeRepo.saveRechargeItems(subscriptions)
            }
            // Stored GC prefixes are carried onto the new rows by matching code, and codes not yet
            // stored get a null prefix.
            gcProduct.countries?.takeIf { it.isNotEmpty() }?.let { countries ->
                val dbCountries = withContext(Dispatchers.IO) {
                    countryDataSource.getAllCountryCodeSuspend(MobileRechargeType.GC.toString())
                }.associateBy { it.code }
                countries.map { countryDto ->
                    CountryCodeEntity(
                        countryCode = countryDto.countryName,
                        code = countryDto.countryCode,
                        digitsAfterCallingCode = 1,
                        type = MobileRechargeType.GC.toString()
                    )
                }.forEach {
                    countryDataSource.insertCountryCodeClass(it.copy(prefix = dbCountries[it.code]?.prefix))
                }
            }
        }
    }
}
