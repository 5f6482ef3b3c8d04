/*
 * Gathers device, build and flavor helpers around the Context it is built with. The flavor is read
 * from SharedPreferences on every call and is the fallback wherever a method takes a nullable
 * appType. The injected dataStore backs the suspend reads, so it must be set before those are
 * called, or the lateinit access throws.
 */
package com.melnerio.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.telephony.euicc.EuiccManager
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import kotlinx.coroutines.flow.first
import java.util.Currency
import javax.inject.Inject

/**
 * Helpers shared by the repositories and view models: the app's flavor, the web pages and social
 * app ids that depend on it, the device's eSIM support, cache expiry and the top-up checkout URL.
 * Dagger builds it with Useful_Factory and fills its fields with Useful_MembersInjector.
 */
class Useful @Inject constructor(private val context: Context) {

    @Inject
    lateinit var gtmUtils: GtmUtils

    @Inject
    lateinit var firebaseUtils: FirebaseUtils

    @Inject
    lateinit var dataStore: DataStoreRepositoryImpl

    private val flavorPrefs
        get() = context.getSharedPreferences(CoreConstants.FLAVOR_PREFS, Context.MODE_PRIVATE)

    /** The brand of this build ("mobilerecharge", "zenroria", ...), stored at start-up. */
    fun getAppFlavorType(): String = flavorPrefs.getString(CoreConstants.APP_FLAVOR_PREF, "").orEmpty()

    /**
     * The JVM getter is renamed because getAppFlavorType would clash with the function of that
     * name.
     */
    @get:JvmName("appFlavorTypeValue")
    val appFlavorType: String
        get() = getAppFlavorType()

    /** The Android API level the app runs on. */
    val apiVersion: Int
        get() = Build.VERSION.SDK_INT

    /**
     * Returns false when the setting was never stored.
     */
    fun isDebugActive(): Boolean =
        context.getSharedPreferences(CoreConstants.SETTINGS_PREFS, Context.MODE_PRIVATE)
            .getBoolean(CoreConstants.DEBUG_ACTIVE, false)

    /** Whether the device can hold an eSIM (the platform's eUICC manager is enabled). */
    fun isESimCompatible(): Boolean {
        // EUICC_SERVICE exists from API 28 (P), so older devices answer false before the lookup.
        // as? yields null instead of throwing when the service is not an EuiccManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        val euicc = context.getSystemService(Context.EUICC_SERVICE) as? EuiccManager
        return euicc?.isEnabled == true
    }

    /**
     * Only the SUCCESS code counts; any other result, such as an update being required, gives
     * false.
     */
    fun isGooglePlayServiceAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /** Whether a cache stamped to expire at [expireDate] (epoch millis) has expired. */
    fun cacheExpired(expireDate: Long): Boolean = expireDate <= System.currentTimeMillis()

    /**
     * Fills the server's placeholders in a translated text: {app_name} with the app's name and
     * {app_flavor} with its flavor.
     */
    fun replacePlaceholders(text: String): String =
        text.replace("{app_name}", context.applicationInfo.loadLabel(context.packageManager).toString())
            .replace("{app_flavor}", getAppFlavorType())

    /** The referral code the support team gives, migrated from the referral preferences. */
    suspend fun getSupportReferralCode(): String =
        dataStore.get(stringPreferencesKey(CoreConstants.APP_SUPPORT_REFERRAL_CODE), "").first()

    fun getTermsAndConditionsUrl(appType: String?): String = webPage("terms_and_conditions", appType)

    fun getPrivacyPolicyUrl(appType: String?): String = webPage("privacy_policy", appType)

    /**
     * Example: page "privacy_policy" with appType null gives BASE_URL with the path privacy_policy
     * and the query app=<stored flavor>; appendPath and appendQueryParameter encode their values.
     */
    private fun webPage(page: String, appType: String?): String =
        Uri.parse(CoreConstants.BASE_URL).buildUpon().appendPath(page)
            .appendQueryParameter("app", appType ?: getAppFlavorType()).build().toString()

    /** The app id a social sign-in ("google", "facebook", "apple") is registered with for a flavor. */
    fun getSocialLoginAppId(loginType: String, appType: String?): String =
        "${appType ?: getAppFlavorType()}.${loginType.lowercase()}"

    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
     * currency, so an unknown code is shown as itself. The symbol follows the default locale, so
     * "USD" may show as "$" or "US$".
     */
    fun getCurrencySymbol(code: String): String =
        try {
            Currency.getInstance(code).symbol
        } catch (e: IllegalArgumentException) {
            code
        }

    /** The id of a flag's drawable by the flag's name ("es" is flag_es), or 0 when the app has none. */
    @SuppressLint("DiscouragedApi")
    fun getResourceId(name: String): Int =
        context.resources.getIdentifier("flag_${name.lowercase()}", "drawable", context.packageName)

    /**
     * The checkout URL of a travel SIM top-up: the product's buy URL with the product, the SIM
     * subscription and the bundle as post data.
     */
    fun getTopUpUrl(
        buyUrl: String,
        productId: String?,
        simSubscriptionId: String,
        productIdentifier: String,
        sale: Any?,
    ): String {
        // mapOf keeps insertion order, so the JSON lists the fields as written. quantity is always
        // "1", and sale is turned into text, e.g. 9.5 becomes "9.5".
        val postData = mapOf(
            "product_id" to productId,
            "quantity" to "1",
            "product_data[sim_subscription_id]" to simSubscriptionId,
            "product_data[product_identifier]" to productIdentifier,
            "product_data[amount]" to sale?.toString(),
        )
        // The JSON is percent-encoded with Uri.encode and appended with "&", so it joins a query
        // that buyUrl already has.
        return buyUrl + "&postdata=" + Uri.encode(Gson().toJson(postData))
    }

    /** Keeps the eSIM activation code the installation screen shows (cleared once installed). */
    fun saveActivationCode(code: String) {
        // apply() updates the preferences in memory at once and writes them to disk in the
        // background.
        context.getSharedPreferences(CoreConstants.SETTINGS_PREFS, Context.MODE_PRIVATE).edit()
            .putString(CoreConstants.ACTIVATION_CODE, code).apply()
    }

    /** This build's package information: version name and code, and when it was last updated. */
    val packageInfo: android.content.pm.PackageInfo
        get() = context.packageManager.getPackageInfo(context.packageName, 0)
}
