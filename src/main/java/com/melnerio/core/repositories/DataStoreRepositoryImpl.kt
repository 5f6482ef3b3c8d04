/*
 * Wraps one Jetpack DataStore of key-value preferences as the app's persistent settings and
 * session store. Readers turn dataStore.data into Flows. Most of them catch an IOException and
 * substitute empty preferences, so their defaults apply instead of the flow failing. Writers run
 * edit blocks that change one or more keys in a single atomic transaction. Every method goes
 * through the key set in PreferencesKeys, so a value written by any setter reaches every reader of
 * that key. expireSession ends a login by removing the session token together with order,
 * purchase, contact and social-login keys, which flips isValidSession and profileActive to false.
 */
package com.melnerio.core.repositories

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.io.IOException
import java.util.Date
import com.google.gson.Gson
import com.melnerio.core.models.BuyUrlDataStoreResources
import com.melnerio.core.models.ScreenItems
import com.melnerio.core.models.UserProfileDataStoreResource

/**
 * Holds no state of its own beyond the injected DataStore. Every read derives from dataStore.data
 * and every write goes through dataStore.edit, so two instances over the same DataStore see the
 * same values.
 */
class DataStoreRepositoryImpl(val dataStore: DataStore<Preferences>) {
    /**
     * The strings are the stored identifiers. Renaming one leaves values saved under the old name
     * unreachable. Reusing a name with a different value type breaks reads of what is already
     * stored under it.
     */
    object PreferencesKeys {
        val pendingOrder = stringPreferencesKey("pending_order")
        val pendingOrderId = stringPreferencesKey("pending_order_id")

        val mrCancelSubscriptionUrl = stringPreferencesKey("mr_cancel_subscription_url")
        val gcCancelSubscriptionUrl = stringPreferencesKey("gc_cancel_subscription_url")

        val travelSimCacheDate = longPreferencesKey("travel_sim_cache_date")
        val sessionExpired = booleanPreferencesKey("session_expired")
        val promoExpireDate = longPreferencesKey("promo_expire_date")
        val sessionToken = stringPreferencesKey("session_token")
        val oldSessionToken = stringPreferencesKey("old_session_token")
        val notificationsEnabled = booleanPreferencesKey("notifications_enabled")
        val notificationToken = stringPreferencesKey("notification_token")
        val oldNotificationToken = stringPreferencesKey("old_notification_token")
        val requestNotification = longPreferencesKey("request_notification")
        val notificationUrl = stringPreferencesKey("notification_url")
        val remoteConfigEmptyEsimScreen = stringPreferencesKey("remote_config_empty_esim_screen")
        val remoteConfigInAppUpdateImmediate = booleanPreferencesKey("remote_config_in_app_update_immediate")
        /**
         * The stored name uses a casing unlike its neighbours, and it must stay exactly as written
         * to keep reaching saved data.
         */
        val latestTransactionsExpiringDate = longPreferencesKey("LatestTransactionsExpiringDate_date")
        val dialogView = longPreferencesKey("dialog_view")
        val purchaseMadeDate = longPreferencesKey("purchase_made_date")
        val sandbox = booleanPreferencesKey("sandbox")
        val selectedCountryCode = stringPreferencesKey("selectedCountryCode")
        val selectedOperator = stringPreferencesKey("selectedOperator")
        val rechargeAccountFields = stringPreferencesKey("recharge_account_fields")

        val travelSimBuyUrl = stringPreferencesKey("travel_sim_buy_url")
        val travelSimProductId = stringPreferencesKey("travel_sim_product_id")

        val postDataUrl = stringPreferencesKey("post_data_url")
        val alertSupportPhone = booleanPreferencesKey("alert_support_phone")

        val mobileRechargeBuyUrl = stringPreferencesKey("mobile_recharge_buy_url")
        val mobileRechargeProductId = stringPreferencesKey("mobile_recharge_product_id")

        val giftCardsBuyUrl = stringPreferencesKey("gift_cards_buy_url")
        val giftCardsProductId = stringPreferencesKey("gift_cards_product_id")

        val selectedContactNumber = stringPreferencesKey("selected_contact_number")
        val selectedContactName = stringPreferencesKey("selected_contact_name")

        val profilePictureUri = stringPreferencesKey("profile_picture_uri")
        val firstName = stringPreferencesKey("first_name")
        val lastName = stringPreferencesKey("last_name")
        val facebookLogin = booleanPreferencesKey("facebook_login")
        val googleLogin = booleanPreferencesKey("google_login")
        val appleLogin = booleanPreferencesKey("apple_login")

        val screensJsonKey = stringPreferencesKey("screens_json_key")
        val appProductsListKey = stringPreferencesKey("app_products_list_key")
        val appTheme = intPreferencesKey("app_theme")

        val inAppUpdateStatus = intPreferencesKey("in_app_update_status")

        val multiLanguageSupported = booleanPreferencesKey("multi_language_supported") // used to enable / disable multi language support
        val supportedLanguages = stringPreferencesKey("supported_languages") // used to store supported languages
        val selectedLanguage = stringPreferencesKey("selected_language") // used to store the selected language

        val reviewStatus = intPreferencesKey("review_status")
        val notificationPermissionRequested = booleanPreferencesKey("notification_permission_requested")

        // The profile keys under the names the login screen saves them by.
        val PROFILE_PICTURE_URI = profilePictureUri
        val FIRST_NAME = firstName
        val LAST_NAME = lastName
    }

    /**
     * Reads a single key and falls back to defaultValue when the key is absent or the store could
     * not be read. distinctUntilChanged drops repeats, so writing an unrelated key such as sandbox
     * does not re-emit the same firstName to collectors. Any non-IO exception is rethrown and ends
     * the flow.
     */
    fun <T> get(key: Preferences.Key<T>, defaultValue: T): Flow<T> {
        return dataStore.data.catch { exception ->
            // Unreadable store falls back to empty preferences
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }.map { preferences ->
            preferences[key] ?: defaultValue
        }.distinctUntilChanged()
    }

    /**
     * The value type is tied to the key's type parameter, so a Boolean key cannot receive a
     * String. The call suspends until DataStore has persisted the change, and a failed write
     * throws to the caller.
     */
    suspend fun <T> save(key: Preferences.Key<T>, value: T) {
        dataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    /**
     * The first value defaults to an empty string, while the order id stays null when unset.
     * Unlike get, this flow emits on every store change, even when neither key moved.
     */
    fun getPendingOrderDataStoreResources(): Flow<Pair<String, String?>> =
        dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }.map { preferences ->
                Pair(
                    preferences[PreferencesKeys.pendingOrder] ?: "",
                    preferences[PreferencesKeys.pendingOrderId]
                )
            }

    /**
     * Both keys are written in one transaction, so readers never see a new URL paired with the
     * previous order id.
     */
    suspend fun savePendingOrderUrl(pendingOrderUrl: String, pendingOrderSecondValue: String) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.pendingOrder] = pendingOrderUrl
            preferences[PreferencesKeys.pendingOrderId] = pendingOrderSecondValue
        }
    }

    /**
     * Everything runs in one edit, so collectors observe the logged-out state in a single
     * emission. The profile picture, names, notification keys, language, theme, screens, sandbox
     * and cancel-subscription URLs are kept. The social-login flags and cached product list are
     * removed.
     */
    suspend fun expireSession() {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.sessionExpired] = true
            // Stores the current epoch milliseconds, so after a logout getPromoExpireDate returns
            // this time instead of 0.
            preferences[PreferencesKeys.promoExpireDate] = Date().time
            preferences.remove(PreferencesKeys.sessionToken)
            preferences.remove(PreferencesKeys.oldSessionToken)
            preferences.remove(PreferencesKeys.pendingOrder)
            preferences.remove(PreferencesKeys.pendingOrderId)
            preferences.remove(PreferencesKeys.dialogView)
            preferences.remove(PreferencesKeys.purchaseMadeDate)
            preferences.remove(PreferencesKeys.selectedCountryCode)
            preferences.remove(PreferencesKeys.selectedOperator)
            preferences.remove(PreferencesKeys.rechargeAccountFields)
            preferences.remove(PreferencesKeys.travelSimBuyUrl)
            preferences.remove(PreferencesKeys.travelSimProductId)
            preferences.remove(PreferencesKeys.postDataUrl)
            preferences.remove(PreferencesKeys.mobileRechargeBuyUrl)
            preferences.remove(PreferencesKeys.mobileRechargeProductId)
            preferences.remove(PreferencesKeys.giftCardsBuyUrl)
            preferences.remove(PreferencesKeys.giftCardsProductId)
            preferences.remove(PreferencesKeys.selectedContactNumber)
            preferences.remove(PreferencesKeys.selectedContactName)
            preferences.remove(PreferencesKeys.facebookLogin)
            preferences.remove(PreferencesKeys.googleLogin)
            preferences.remove(PreferencesKeys.appleLogin)
            preferences.remove(PreferencesKeys.appProductsListKey)
        }
    }

    /**
     * Writes false, clearing the flag that expireSession sets. It does not restore a token, so
     * isValidSession stays false until a session token is stored again.
     */
    suspend fun setSessionExpired() {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.sessionExpired] = false
        }
    }

    /**
     * Moves the current token into oldSessionToken and removes it. With no current token,
     * oldSessionToken becomes an empty string rather than being removed.
     */
    suspend fun saveSessionToken() {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.oldSessionToken] =
                preferences[PreferencesKeys.sessionToken] ?: ""
            preferences.remove(PreferencesKeys.sessionToken)
        }
    }

    /**
     * Triple order is enabled flag, token, previous token. The previous token is the only element
     * that can be null.
     */
    fun getNotificationDataStoreResources(): Flow<Triple<Boolean, String, String?>> =
        dataStore.data.catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }.map { preferences ->
            Triple(
                preferences[PreferencesKeys.notificationsEnabled] ?: true,
                preferences[PreferencesKeys.notificationToken] ?: "",
                preferences[PreferencesKeys.oldNotificationToken],
            )
        }

    /**
     * Stores an empty string rather than removing the key, so readers see a present but empty URL.
     */
    suspend fun cleanNotificationUrl() {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.notificationUrl] = ""
        }
    }

    /**
     * Stores 0L rather than removing the key. A reader with any default gets 0 until a new date is
     * written.
     */
    suspend fun clearRecentTransactionsDate() {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.latestTransactionsExpiringDate] = 0L
        }
    }

    /**
     * The buy URL is specific to mobile recharge, but postDataUrl is the shared key also returned
     * by the travel SIM and gift card variants.
     */
    fun getMRBuyUrlDataStoreResources(): Flow<BuyUrlDataStoreResources> =
        dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }.map { preferences ->
                BuyUrlDataStoreResources(
                    preferences[PreferencesKeys.mobileRechargeBuyUrl] ?: "",
                    preferences[PreferencesKeys.postDataUrl],
                )
            }

    /**
     * Removes both pending-order keys together. getPendingOrderDataStoreResources then emits an
     * empty URL with a null id, and pendingOrderDataStoreResources emits both as null.
     */
    suspend fun deletePendingOrder() {
        dataStore.edit { preferences ->
            preferences.remove(PreferencesKeys.pendingOrder)
            preferences.remove(PreferencesKeys.pendingOrderId)
        }
    }

    suspend fun savePreselectedRechargeAccountFields(preselectedRechargeAccountFields: String) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.rechargeAccountFields] = preselectedRechargeAccountFields
        }
    }

    /**
     * Drops the country along with the operator and account fields in one transaction, so no
     * operator or account fields remain stored without a country.
     */
    suspend fun deleteSelectedCountry() {
        dataStore.edit { preferences ->
            preferences.remove(PreferencesKeys.selectedCountryCode)
            preferences.remove(PreferencesKeys.selectedOperator)
            preferences.remove(PreferencesKeys.rechargeAccountFields)
        }
    }

    suspend fun setSelectedCountryCode(selectedCountryCode: String) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.selectedCountryCode] = selectedCountryCode
        }
    }

    suspend fun setApplicationMultiLanguageSupported(applicationMultiLanguageSupported: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.multiLanguageSupported] = applicationMultiLanguageSupported
        }
    }


    suspend fun setInAppUpdateStatus(inAppUpdateStatus: Int) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.inAppUpdateStatus] = inAppUpdateStatus
        }
    }

    /**
     * Has no IOException catch and no duplicate filter. A read failure ends this flow with the
     * error, and every store change re-emits the flag.
     */
    fun isSandboxEnabled(): Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[PreferencesKeys.sandbox] ?: false
    }

    suspend fun enableSandbox(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.sandbox] = enabled
        }
    }

    /**
     * Same shape as the mobile recharge and gift card variants; only the buy URL key differs. The
     * URL defaults to an empty string and postDataUrl stays nullable.
     */
    fun getBuyUrlDataStoreResources(): Flow<BuyUrlDataStoreResources> =
        dataStore.data.catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }.map { preferences ->
            BuyUrlDataStoreResources(
                preferences[PreferencesKeys.travelSimBuyUrl] ?: "",
                preferences[PreferencesKeys.postDataUrl],
            )
        }

    fun getGCBuyUrlDataStoreResources(): Flow<BuyUrlDataStoreResources> =
        dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }.map { preferences ->
                BuyUrlDataStoreResources(
                    preferences[PreferencesKeys.giftCardsBuyUrl] ?: "",
                    preferences[PreferencesKeys.postDataUrl],
                )
            }


    suspend fun updatePurchaseMade(date: Long) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.purchaseMadeDate] = date
        }
    }

    /**
     * The number and name are written together so getContactDataResources never pairs a new number
     * with an old name.
     */
    suspend fun saveSelectedContactDetails(number: String, name: String) {
        Log.d("DATA_STORE_REPOSITORY", "saveSelectedContactDetails: number- $number, name- $name")
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.selectedContactNumber] = number
            preferences[PreferencesKeys.selectedContactName] = name
        }
    }

    suspend fun removeSelectedContactDetails() {
        dataStore.edit { preferences ->
            preferences.remove(PreferencesKeys.selectedContactNumber)
            preferences.remove(PreferencesKeys.selectedContactName)
        }
    }

    /**
     * The Triple is constructed on every emission, so the second element is never null despite its
     * nullable type. Each login flag is false when unset.
     */
    fun getUserProfileDataStoreResources(): Flow<Pair<String, Triple<Boolean, Boolean, Boolean>?>> =
        dataStore.data.catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }.map { preferences ->
            Pair(
                preferences[PreferencesKeys.profilePictureUri] ?: "",
                Triple(
                    preferences[PreferencesKeys.facebookLogin] ?: false,
                    preferences[PreferencesKeys.googleLogin] ?: false,
                    preferences[PreferencesKeys.appleLogin] ?: false,
                )

            )
        }

    /**
     * Sets country and operator in one transaction. The stored recharge account fields are left as
     * they were.
     */
    suspend fun saveCountryAndOperator(country: String, operator: String) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.selectedCountryCode] = country
            preferences[PreferencesKeys.selectedOperator] = operator
        }
    }

    /**
     * Removes only the operator; the country and account fields stay.
     */
    suspend fun resetSelectedOperator() {
        dataStore.edit { preferences ->
            preferences.remove(PreferencesKeys.selectedOperator)
        }
    }

    suspend fun setSelectedLanguage(selectedLanguage: String) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.selectedLanguage] = selectedLanguage
        }
    }

    suspend fun savePostDataUrl(postDataUrl: String) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.postDataUrl] = postDataUrl
        }
    }

    suspend fun saveProductDataURl(productDataUrl: String) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.postDataUrl] = productDataUrl
        }
    }

    suspend fun updateRatingDialogViewed(date: Long) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.dialogView] = date
        }
    }

    suspend fun setSupportedLanguages(supportedLanguages: String) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.supportedLanguages] = supportedLanguages
        }
    }

    /**
     * No defaults are applied, so either value is null when unset. After
     * removeSelectedContactDetails both are null.
     */
    fun getContactDataResources(): Flow<Pair<String?, String?>> =
        dataStore.data.catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }.map { preferences ->
            Pair(
                preferences[PreferencesKeys.selectedContactNumber],
                preferences[PreferencesKeys.selectedContactName],
            )
        }

    /**
     * Removes the three social-login flags that getUserProfileDataStoreResources and the
     * per-provider getters read, so each then reports false.
     */
    suspend fun deleteSocialLoginButtonPrefs() {
        dataStore.edit { preferences ->
            preferences.remove(PreferencesKeys.facebookLogin)
            preferences.remove(PreferencesKeys.googleLogin)
            preferences.remove(PreferencesKeys.appleLogin)
        }
    }

    suspend fun deleteProfilePicture() {
        dataStore.edit { preferences ->
            preferences.remove(PreferencesKeys.profilePictureUri)
        }
    }

    suspend fun deleteFirstName() {
        dataStore.edit { preferences ->
            preferences.remove(PreferencesKeys.firstName)
        }
    }

    suspend fun deleteLastName() {
        dataStore.edit { preferences ->
            preferences.remove(PreferencesKeys.lastName)
        }
    }

    /**
     * Removes every key, including those expireSession keeps, such as names, language, sandbox and
     * notification settings. Each reader then falls back to its default or null.
     */
    suspend fun clearPreferences() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    // Readers and writers of the keys above, as the repositories and view models call them.

    fun <T> getPreference(key: Preferences.Key<T>, defaultValue: T): Flow<T> = get(key, defaultValue)

    /**
     * A raw read: null when no token is stored, no IOException fallback, and a re-emission on
     * every store change.
     */
    fun getSessionToken(): Flow<String?> = dataStore.data.map { it[PreferencesKeys.sessionToken] }

    /** A session is valid while a token is stored and the server has not expired it. */
    fun isValidSession(): Flow<Boolean> = dataStore.data.map {
        // Example: token "abc" with sessionExpired unset gives true. After expireSession the token
        // is gone and the flag is true, giving false. After saveSessionToken the token is removed,
        // also giving false.
        !it[PreferencesKeys.sessionToken].isNullOrEmpty() && it[PreferencesKeys.sessionExpired] != true
    }

    /** The server refused the token: the session ends and the customer logs in again. */
    suspend fun refreshToken() = expireSession()

    /**
     * An empty string, which is also the value when nothing has been saved, maps to null instead
     * of being handed to Gson.
     */
    fun getScreensFromDataStore(): Flow<ScreenItems?> = get(PreferencesKeys.screensJsonKey, "").map {
        // A new Gson instance parses each emission. Malformed JSON makes Gson throw, which ends
        // the flow for its collector.
        if (it.isEmpty()) null else Gson().fromJson(it, ScreenItems::class.java)
    }

    suspend fun saveScreensToDataStore(screens: String) {
        dataStore.edit { it.saveScreensToDataStore(screens) }
    }

    fun getAppProductsList(): Flow<String> = get(PreferencesKeys.appProductsListKey, "")

    /**
     * Stores the JSON text as given. expireSession removes it, so getAppProductsList then returns
     * an empty string.
     */
    suspend fun saveAppProductsList(json: String) = save(PreferencesKeys.appProductsListKey, json)

    /**
     * These raw readers return null when unset and have no IOException fallback, unlike the
     * get-based readers below.
     */
    fun getSelectedCountryCode(): Flow<String?> = dataStore.data.map { it[PreferencesKeys.selectedCountryCode] }

    suspend fun saveSelectedCountryCode(countryCode: String) = setSelectedCountryCode(countryCode)

    fun getSelectedOperator(): Flow<String?> = dataStore.data.map { it[PreferencesKeys.selectedOperator] }

    fun getPreselectedRechargeAccountFields(): Flow<String?> =
        dataStore.data.map { it[PreferencesKeys.rechargeAccountFields] }

    /**
     * The get-based readers return an empty string when unset and emit only when their own value
     * changes.
     */
    fun getMRBuyUrl(): Flow<String> = get(PreferencesKeys.mobileRechargeBuyUrl, "")

    fun getGcBuyUrl(): Flow<String> = get(PreferencesKeys.giftCardsBuyUrl, "")

    fun getMrProductID(): Flow<String> = get(PreferencesKeys.mobileRechargeProductId, "")

    fun getGiftCardsProductID(): Flow<String> = get(PreferencesKeys.giftCardsProductId, "")

    fun getTravelProductId(): Flow<String> = get(PreferencesKeys.travelSimProductId, "")

    fun getMobileRechargeCancelUrl(): Flow<String> = get(PreferencesKeys.mrCancelSubscriptionUrl, "")

    suspend fun saveTravelSimBuyUrl(url: String?) {
        dataStore.edit { it.saveTravelSimBuyUrl(url) }
    }

    /**
     * A null product id is stored as an empty string, so getTravelProductId cannot tell it from an
     * unset key.
     */
    suspend fun saveTravelProductId(productId: String?) {
        dataStore.edit { it.saveTravelProductId(productId.orEmpty()) }
    }

    suspend fun saveTravelSimExpireDate(date: Long) {
        dataStore.edit { it.saveTravelSimExpireDate(date) }
    }

    /**
     * Null inputs are stored as empty strings, matching the empty-string defaults of the matching
     * getters.
     */
    suspend fun saveMobileRechargeBuyUrl(url: String?) = save(PreferencesKeys.mobileRechargeBuyUrl, url.orEmpty())

    suspend fun saveMobileRechargeCancelUrl(url: String) = save(PreferencesKeys.mrCancelSubscriptionUrl, url)

    suspend fun saveMRProductID(productId: String?) = save(PreferencesKeys.mobileRechargeProductId, productId.orEmpty())

    suspend fun saveGiftCardsBuyUrl(url: String?) = save(PreferencesKeys.giftCardsBuyUrl, url.orEmpty())

    suspend fun saveGiftCardsProductID(productId: String?) = save(PreferencesKeys.giftCardsProductId, productId.orEmpty())

    /** 0 until the dashboard has stored an expiry, so the first promotions are always newer. */
    fun getPromoExpireDate(): Flow<Long> = get(PreferencesKeys.promoExpireDate, 0L)

    suspend fun savePromoExpireDate(date: Long) {
        dataStore.edit { it.savePromoExpireDate(date) }
    }

    /**
     * Both dates read as 0 when unset, which is also their state after expireSession removes them.
     */
    fun getPurchaseEventMade(): Flow<Long> = get(PreferencesKeys.purchaseMadeDate, 0L)

    fun getRatingDialogViewedDate(): Flow<Long> = get(PreferencesKeys.dialogView, 0L)

    /**
     * Each flag reads false when unset, and these flows emit only when their own flag changes.
     */
    fun getFacebookLogin(): Flow<Boolean> = get(PreferencesKeys.facebookLogin, false)

    fun getGoogleLogin(): Flow<Boolean> = get(PreferencesKeys.googleLogin, false)

    fun getAppleLogin(): Flow<Boolean> = get(PreferencesKeys.appleLogin, false)

    fun getRemoteConfigEmptyESimTemplate(): Flow<String> = get(PreferencesKeys.remoteConfigEmptyEsimScreen, "")

    fun getAlertSupportPhoneStatus(): Flow<Boolean> = get(PreferencesKeys.alertSupportPhone, false)

    /**
     * Reads 0 until setInAppUpdateStatus has stored a value or after the key is cleared.
     */
    val inAppUpdateStatus: Flow<Int>
        get() = get(PreferencesKeys.inAppUpdateStatus, 0)

    /**
     * Null until setSelectedLanguage runs. expireSession keeps the value.
     */
    val selectedLanguage: Flow<String?>
        get() = dataStore.data.map { it[PreferencesKeys.selectedLanguage] }

    /**
     * The JvmName gives the getter a distinct JVM name. Otherwise it would compile to
     * getUserProfileDataStoreResources() and clash with the function of that name above. The same
     * applies to the two properties below.
     */
    @get:JvmName("userProfileResources")
    val userProfileDataStoreResources: Flow<UserProfileDataStoreResource>
        get() = dataStore.data.map {
            // The names and picture stay null when unset, unlike the empty-string default of
            // getUserProfileDataStoreResources.
            UserProfileDataStoreResource(
                profilePicture = it[PreferencesKeys.profilePictureUri],
                firstName = it[PreferencesKeys.firstName],
                lastName = it[PreferencesKeys.lastName],
                profileActive = !it[PreferencesKeys.sessionToken].isNullOrEmpty(),
            )
        }

    /** The stored pending order as the more menu reads it; both values are null when none. */
    @get:JvmName("pendingOrderResources")
    val pendingOrderDataStoreResources: Flow<com.melnerio.core.models.PendingOrderDataStoreResources>
        get() = dataStore.data.map {
            // Both fields stay nullable here, whereas getPendingOrderDataStoreResources turns a
            // missing URL into an empty string. This property has no IOException fallback.
            com.melnerio.core.models.PendingOrderDataStoreResources(
                url = it[PreferencesKeys.pendingOrder],
                orderId = it[PreferencesKeys.pendingOrderId],
            )
        }

    /** The push settings as the settings screen reads them (see getNotificationDataStoreResources). */
    @get:JvmName("notificationResources")
    val notificationDataStoreResources: Flow<com.melnerio.core.models.NotificationDataStoreResources>
        get() = getNotificationDataStoreResources().map { (status, token, oldToken) ->
            com.melnerio.core.models.NotificationDataStoreResources(status, token, oldToken)
        }

    /**
     * The stored flag is read back as the first element of getNotificationDataStoreResources and
     * notificationDataStoreResources. It defaults to true when never set.
     */
    suspend fun setNotificationStatus(enabled: Boolean) = save(PreferencesKeys.notificationsEnabled, enabled)

    /**
     * Multi-language support reads as off until setApplicationMultiLanguageSupported stores true.
     */
    val multiLanguageSupported: Flow<Boolean>
        get() = get(PreferencesKeys.multiLanguageSupported, false)

    /** The language codes the app offers, stored as a JSON list at start-up; empty when none. */
    val supportedLanguages: Flow<List<String>>
        get() = get(PreferencesKeys.supportedLanguages, "").map {
            // Example: the stored text ["en","es"] becomes listOf("en", "es"). An empty string
            // skips Gson and yields an empty list.
            if (it.isEmpty()) emptyList() else Gson().fromJson(it, Array<String>::class.java).toList()
        }
}
