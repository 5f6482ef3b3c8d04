/*
 * Holds the app's shared constants: notification payload and intent-extra keys, request codes,
 * flavor and app-type identifiers, stored-preference names, notification channel IDs, API path
 * pieces, deep-link segments, screen item identifiers, contacts-provider columns, time spans in
 * milliseconds and ONEAPP text keys. Everything sits in a companion object, so callers read values
 * as CoreConstants.NAME and never need an instance. Apart from three Uri values, every member is a
 * const val, which the Kotlin compiler copies into each caller, so a changed value takes effect
 * only where dependent code is recompiled. The class keeps no mutable state and has no methods, so
 * no call order applies.
 */
package com.melnerio.core.utils

import android.net.Uri
import android.provider.ContactsContract

/**
 * The class body declares nothing of its own. An instance would carry only the members inherited
 * from Any, which is why all content lives in the companion.
 */
class CoreConstants {

    companion object {

        //Payload parsing keys
        const val NOTIFICATION_TITLE = "title"
        /**
         * These strings must equal the payload's field names exactly, case included, because
         * string keys in Kotlin maps and Android bundles are matched with equals.
         */
        const val NOTIFICATION_BODY = "body"
        const val NOTIFICATION_DATA = "data"

        //intents extras keys
        const val URL_EXTRA = "url"
        /**
         * Sender and receiver of an intent must use the same string. URL_EXTRA has the same value
         * as NOTIFICATION_URL further down, so a single bundle can hold only one of the two; a
         * later put under that key replaces the earlier one.
         */
        const val DESTINATION_EXTRA = "destination"
        const val OPERATOR_EXTRA = "operator"
        const val COUNTRY_EXTRA = "country"
        const val LOGIN_ACTION = "login_action"

        //Contacts request code
        const val REQUEST_PERMISSIONS_CONTACTS = 1
        const val ADD_NEW_CONTACT = 1
        /**
         * A request code comes back unchanged in the result or permission callback of the request
         * that used it. Only that number lets a handler tell which request a result belongs to.
         */
        const val UPDATE_CONTACTS_SCREEN = 13

        //Api responses constants
        const val API_RESPONSE_SUCCESS = "successful"

        //Flavors
        const val MELNERIO_FLAVOR = "melnerio"
        /**
         * Flavor checks compare these strings exactly, so a stored or build-supplied name
         * differing in case or digits matches none of them.
         */
        const val GLOBOTEL_FLAVOR = "globotel123"
        const val TOPUP_FLAVOR = "topup"
        const val TELLO_FLAVOR = "tello"
        const val HABLAMEXICO_FLAVOR = "hablamexico"
        const val HABLACUBA_FLAVOR = "hablacuba"
        const val CALLINDIA_FLAVOR = "callindia"
        const val PHONECLUB_FLAVOR = "phoneclub"
        const val ZENRORIA_FLAVOR = "zenroria"
        const val MOBILERECHARGE_FLAVOR = "mobilerecharge"
        const val PINGO_FLAVOR = "pingo"

        // Push Notifications
        const val MESSAGE_ID = "messageId"
        /**
         * Unlike most keys in this file, these values are camelCase, so a lookup written with
         * underscores finds nothing.
         */
        const val SCHEDULE_ID = "scheduleId"
        const val PHONE_NUMBER_STATE = "phoneNumber"
        const val PJSIP_LOG_MSG = "pjsipLog_message"

        const val NOTIFICATION_ENABLED = "notifications_enabled"

        //SharedPrefs
        const val APP_PREFS = "app_prefs"
        /**
         * Each value in this group names data persisted on the device. Changing a value strands
         * whatever was saved under the old string, and readers then see their default until the
         * data is written again.
         */
        const val API_PREFERENCES = "api_preferences"
        const val APP_FLAVOR_PREF = "app_flavor"
        const val APP_TYPE_PREF = "app_type"
        const val BASE_API_PATH_PREF = "base_api_path_pref"
        const val WEB_LOGIN_URL_PREF = "web_login_url_pref"
        const val FIRST_OPEN_APP = "first_open_app"
        const val NOTIFICATION_TOKEN = "notification_token"
        const val OLD_NOTIFICATION_TOKEN = "old_notification_token"
        const val DEBUG_ACTIVE = "debug_active"
        const val RATING_PREFS = "ratings"
        const val ASK_REVIEW_PREF = "ask_review"
        const val RATING_CLICKED = "clicked_rating"
        /**
         * Some HAS_ constants end in _PREF and some do not, for example HAS_SPEED_DIAL and
         * HAS_PIN. The Kotlin name never reaches storage; only the string value does.
         */
        const val HAS_SMS_PREF = "has_sms"
        const val HAS_TUTORIAL_PREF = "has_tutorial"
        const val HAS_FORGOT_PASS_PREF = "has_forgot_pass"
        const val HAS_OFFLINE_CALL_PREF = "has_offline_calling"
        const val HAS_CREATE_ACCOUNT_PREF = "has_create_account"
        const val LOGIN_WITH_PASS_PREF = "login_with_pass"
        const val NOTIFICATION_REQUEST = "request_notification"
        const val DEFAULT_COUNTRY = "default_country"
        const val RESIDENTIAL_COUNTRY = "residential_country"
        /**
         * This value is camelCase, unlike the snake_case keys around it, and must be used with
         * exactly that spelling.
         */
        const val SELECTED_COUNTRY = "selectedCountryCode"
        const val PROVISIONING_INFO = "provisioning_info_pref"
        const val SAVED_COUNTRY_CODE = "saved_country_code"
        const val LANGUAGE_ID_PREF = "language_id_pref"
        const val APP_NAME_PREF = "app_name_pref"
        const val APP_STRINGS_PREFS = "app_strings_pref"
        const val AVAILABLE_COUNTRIES = "available_countries"
        const val CURRENCIES_LIST = "currencies_list"
        const val PROMOTION_LIST = "promotions_list"
        const val EXTRA_MENU_PREF = "extra_menu"
        const val MORE_MENU_KEY = "more_menu_list"
        const val MORE_MENU_PREFS = "more_menu"
        const val HAS_SPEED_DIAL = "has_speed_dial"
        const val HAS_SOCIAL_LOGIN = "has_social_login"
        const val HAS_PIN = "has_pin"
        const val CONFIRMED_NUMBERS = "confirmed_numbers"
        const val TOTAL_NOTIFICATIONS = "total_notifications"
        const val PJSIP_LOG_PREF = "pjsipLog"
        const val CUSTOMER_ID = "customer_id"
        const val UUID = "uuid"
        const val PINLESS_NUMBERS_PREF = "pinless_numbers"
        const val SESSION_TOKEN = "session_token"
        const val OLD_SESSION_TOKEN = "old_session_token"
        const val OFFLINE_PREFS = "offline_calling"
        const val OFFLINE_CALL_ENABLED = "offline_call_enabled"
        const val HAS_MULTIPLE_LINES = "has_multiple_lines"
        const val PROFILE_PICTURE_URI = "profile_picture_uri"
        const val CURRENCIES = "currencies"
        /**
         * Several values in this group come in pairs: a data key plus the same string with a _date
         * suffix, as with currencies and currencies_date or products and products_date.
         */
        const val CURRENCIES_DATE = "currencies_date"
        const val COUNTRIES_PREFIX = "country_prefix"
        const val COUNTRIES_PREFIX_DATE = "country_prefix_date"
        const val SUBSCRIPTIONS_PREFS = "customer_subscriptions"
        const val SUBSCRIPTIONS_KEY = "customer_subscriptions_result"
        const val FLAVOR_PREFS = "flavor_specifics_prefs"
        const val SETTINGS_PREFS = "settings"
        const val OLD_MR_SETTINGS_PREFS = "user_preferences"
        const val REFERRAL_PREFS = "referral_prefs"
        const val REFERRAL_CODE = "referral_code"
        const val APP_SUPPORT_REFERRAL_CODE = "app_support_referral_code"
        const val STORE_ID = "store_id"
        /**
         * STORE_ID and STORE_ID_PREF hold different strings, so they address two separate entries.
         */
        const val STORE_ID_PREF = "store_id_pref"
        const val PROMOTIONS = "promotions"
        const val LATEST_TRANSACTIONS = "LatestTransactionsExpiringDate"
        /**
         * This value is the one above with _date appended, following the same pairing as the other
         * date keys.
         */
        const val TRANSACTIONS_EXPIRY_DATE = "LatestTransactionsExpiringDate_date"
        const val PRODUCTS = "products"
        const val PRODUCTS_DATE = "products_date"
        const val PROMOTIONS_DATE = "promotions_date"

        // others
        const val MOBILERECHARGE_NOTIFICATION_CHANNEL_ID = "MobileRecharge notifications"
        /**
         * On Android 8.0 and later a notification channel is identified by its ID string. Changing
         * one of these values creates a new channel, and the old one stays in the system settings
         * until it is deleted. Spaces and capitals are allowed in an ID.
         */
        const val ZENRORIA_NOTIFICATION_CHANNEL_ID = "Travel eSim notifications"
        /**
         * A channel's name is the text users see in system settings. Creating the channel again
         * with the same ID updates the name without losing the user's choices for that channel.
         */
        const val ZENRORIA_NOTIFICATION_CHANNEL_NAME = "ZenroRia Notification"
        const val MELNERIO_NOTIFICATION_CHANNEL_ID = "MelneRio notifications"
        const val TOPUP_NOTIFICATION_CHANNEL_ID = "TopUp notifications"
        const val HABLAMEXICO_NOTIFICATION_CHANNEL_ID = "HablaMexico notifications"
        const val HABLACUBA_NOTIFICATION_CHANNEL_ID = "HablaCUBA notifications"
        /**
         * Unlike the per-flavor IDs above, this ID is not tied to any single flavor.
         */
        const val ACTIVE_CALL_CHANNEL_ID = "active_call_notifications"
        const val NOTIFICATION_URL = "url"
        const val SANDBOX_URL = "https://sandbox.telco.example/"

        /**
         * SANDBOX_URL above ends with a slash and this value does not, so code that joins either
         * one with a path has to allow for that difference.
         */
        const val BASE_URL = "https://mobileapi.telco.example"
        const val SANDBOX = "sandbox"
        /**
         * MOBILE_API and SANDBOX_API_PATH are bare path names with no slashes.
         */
        const val MOBILE_API = "mobile_api"
        const val SANDBOX_API_PATH = "mobile_api_sandbox"
        /**
         * Deep-link values are bare segments with no slashes or scheme, and each is a distinct
         * string within this group.
         */
        const val DEEPLINK_TO_WEB_VIEW = "web_view"
        const val OPEN_PROMO = "open_promo"
        const val DEEPLINK_IN_CALL = "in_call"
        const val DEEPLINK_MOBILE_RECHARGE_BUY_PATH = "buy"
        const val DEEPLINK_MOBILE_RECHARGE_ORDER_DETAILS = "order"
        const val DEEPLINK_LOGIN = "login"
        const val DEEPLINK_CREATE_ACCOUNT = "create_account"
        const val DEEPLINK_TRAVEL_SIM_TOPUP = "topup_travel_sim"
        const val DEEPLINK_TRAVEL_SIM_COMPATIBLE_DEVICES = "travel_sim_compatible_devices"
        const val DEEPLINK_INSTALL_TRAVEL_SIM = "install_travel_sim"
        /**
         * The string settings is also the value of SETTINGS_PREFS, and promotions below is also
         * the value of PROMOTIONS. Comparisons stay separate only as long as each constant is
         * checked against its own kind of input.
         */
        const val DEEPLINK_APP_SETTINGS = "settings"
        const val DEEPLINK_PROMOTIONS = "promotions"
        const val ACTIVATION_CODE = "sim_activation_code"

        // Items of subscriptions screen
        const val SCREEN_ITEM_COUNTRY_PICKER = "ts_country_picker"
        /**
         * The ts_, mr_ and gc_ prefixes keep otherwise identical item names apart; country picker,
         * promotion card and popular destinations each exist in three prefixed forms.
         * last_recharges, subscriptions and text_banners have no prefix.
         */
        const val SCREEN_ITEM_PROMOTION_CARD = "ts_promotion_card"
        const val SCREEN_ITEM_LAST_RECHARGES = "last_recharges"
        const val SCREEN_ITEM_POPULAR_DESTINATIONS = "ts_popular_destinations"
        const val SCREEN_ITEM_COMPATIBLE_BANNER = "ts_compatibility_banner"
        const val SCREEN_ITEM_SUBSCRIPTION = "subscriptions"
        const val SCREEN_ITEM_CUSTOM_CARD_LIST = "text_banners"
        const val SCREEN_ITEM_ESIMS = "ts_esims"

        /**
         * The dashboard identifiers follow the same three prefixes, one per dashboard.
         */
        const val SCREEN_TS_DASHBOARD = "ts_dashboard"

        const val SCREEN_ITEM_MR_COUNTRY_PICKER = "mr_country_picker"
        const val SCREEN_ITEM_MR_PROMOTION_CARD = "mr_promotion_card"
        const val SCREEN_ITEM_MR_POPULAR_DESTINATIONS = "mr_popular_destinations"

        const val SCREEN_ITEM_GC_COUNTRY_PICKER = "gc_country_picker"
        const val SCREEN_ITEM_GC_PROMOTION_CARD = "gc_promotion_card"
        const val SCREEN_ITEM_GC_POPULAR_DESTINATIONS = "gc_popular_destinations"
        const val SCREEN_MR_DASHBOARD = "mr_dashboard"
        const val SCREEN_GC_DASHBOARD = "gc_dashboard"

        /**
         * These four app-type values are distinct strings. MOBILE_SIM_APP_TYPE holds travel_sim,
         * so the value does not follow the constant's name, and code must compare against the
         * value.
         */
        const val MOBILE_SIM_APP_TYPE = "travel_sim"
        const val MOBILE_RECHARGE_APP_TYPE = "mobile_recharge"
        const val GIFT_CARDS_APP_TYPE = "gift_card"
        const val DIALER_APP_TYPE = "dialer"

        // Strings value
        const val LANGUAGE_ENGLISH = "english"
        /**
         * Language values are lowercase English words, not locale codes, so they are not
         * interchangeable with tags such as en or es.
         */
        const val LANGUAGE_SPANISH = "spanish"

        // Operator fields type
        const val OPERATOR_FIELD_STRING_TYPE = "string"
        /**
         * Operator field types are four distinct lowercase strings. A field type outside this set
         * has no constant here.
         */
        const val OPERATOR_FIELD_EMAIL_TYPE = "email"
        const val OPERATOR_FIELD_PHONE_TYPE = "phone"
        const val OPERATOR_FIELD_NAUTA_TYPE = "nauta"

        //TIME
        const val STALE_PRODUCTS = 21600000L //6 hours in milliseconds
        /**
         * 21,600,000 equals 6 × 60 × 60 × 1,000. The L suffix makes it a Long, which matches the
         * type of millisecond timestamps.
         */
        const val DEFAULT_TIMEOUT = 12000 //12 seconds
        /**
         * This value is an Int, while the spans on either side are Long. Long.minus and
         * Long.compareTo accept an Int operand, so an expression like now - saved >
         * STALE_CURRENCIES still compiles, but passing it to a Long parameter needs toLong().
         * 43,200,000 equals 12 × 3,600,000, far below Int.MAX_VALUE of 2,147,483,647.
         */
        const val STALE_CURRENCIES = 43200000 //12 hours in milliseconds
        /**
         * 86,400,000 equals 24 × 3,600,000, four times STALE_PRODUCTS.
         */
        const val STALE_COUNTRY_PREFIX = 86400000L // 24 hours in milliseconds

        //contacts queries
        val CONTACT_CONTACTS_URI: Uri = ContactsContract.Contacts.CONTENT_URI
        /**
         * ContactsContract column names are Java static final String constants, so Kotlin accepts
         * them as const val. A Uri is an object built at run time, so the URI members can only be
         * plain val.
         */
        const val CONTACT_COL_DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME

        /**
         * Phone.CONTENT_URI returns one row per phone number, so a contact with three numbers
         * appears three times.
         */
        val CONTACT_PHONE_URI: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        /**
         * CONTACT_ID links each phone row back to its contact's row under CONTACT_CONTACTS_URI,
         * which is how numbers are grouped per person.
         */
        const val CONTACT_COL_CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID
        const val CONTACT_COL_NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER
        const val CONTACT_COL_TYPE = ContactsContract.CommonDataKinds.Phone.TYPE
        /**
         * TYPE holds an integer such as Phone.TYPE_MOBILE. LABEL holds the user's own text and
         * applies when TYPE is TYPE_CUSTOM.
         */
        const val CONTACT_COL_LABEL = ContactsContract.CommonDataKinds.Phone.LABEL

        /**
         * Email rows work like phone rows: one row per address, each carrying its contact's ID.
         */
        val CONTACT_EMAIL_URI: Uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI
        const val CONTACT_COL_EMAIL = ContactsContract.CommonDataKinds.Email.ADDRESS
        /**
         * FIRST_NAME and LAST_NAME are plain strings, not ContactsContract columns, so they cannot
         * be used as provider projections.
         */
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"

        // Button Types
        const val BTN_URL_BROWSER = "open_url_browser"
        /**
         * Button type values are four distinct strings. The two URL types differ only in their
         * last word.
         */
        const val BTN_URL_WEBVIEW = "open_url_webview"
        const val BTN_FORCE_CLOSE = "force_close"
        const val BTN_CANCEL = "cancel"

        /**
         * ASK_REVIEW_SHOWED_EVENT differs in spelling from ASK_REVIEW_PREF, so the event string
         * and the stored key stay separate.
         */
        const val ASK_REVIEW_SHOWED_EVENT = "screen_ask_for_review_showed"
        const val DIALOG_VIEWED = "dialog_view"

        const val PURCHASE_MADE = "purchase_made"
        /**
         * PURCHASE_MADE and PURCHASE_MADE_PREF hold the same string. Used as keys in the same
         * store, either constant reaches the same entry.
         */
        const val PURCHASE_MADE_PREF = "purchase_made"

        // Login types
        const val GOOGLE_LOGIN_TYPE = "google"
        /**
         * Login type values are lowercase provider words and are compared as exact strings.
         */
        const val FACEBOOK_LOGIN_TYPE = "facebook"
        const val APPLE_LOGIN_TYPE = "apple"

        //Social logins
        const val GOOGLE_CLIENT_ID = "google_client_id"
        /**
         * These values are key names, not the client IDs themselves; the real IDs have to be read
         * from wherever they are stored under these names.
         */
        const val FACEBOOK_CLIENT_ID = "facebook_client_id"
        const val APPLE_CLIENT_ID = "apple_client_id"

        //ONE APP
        const val ONEAPP_SELECT_CURRENCY = "ONEAPP_SELECT_CURRENCY"
        /**
         * For nearly every ONEAPP constant the value repeats the constant's own name. Any lookup
         * compares the string value, so renaming a constant changes nothing at run time, while
         * editing a value changes which entry is found.
         */
        const val ONEAPP_COUNTRYSEARCH_HINT = "ONEAPP_COUNTRYSEARCH_HINT"
        const val ONEAPP_GLOBALBTN_TEXT = "ONEAPP_GLOBALBTN_TEXT"
        const val ONEAPP_REGIONALBTN_TEXT = "ONEAPP_REGIONALBTN_TEXT"
        const val ONEAPP_LOCALBTN_TEXT = "ONEAPP_LOCALBTN_TEXT"
        const val ONEAPP_BOTTOMDETAILS_TITLE = "ONEAPP_BOTTOMDETAILS_TITLE"
        const val ONEAPP_PRICE_STARTING_AT = "ONEAPP_PRICE_STARTING_AT"
        const val ONEAPP_AMOUNT_TO_RECHARGE_LABEL = "ONEAPP_AMOUNT_TO_RECHARGE_LABEL"
        const val ONEAPP_NO_COUNTRY_CODE = "ONEAPP_NO_COUNTRY_CODE"
        const val ONEAPP_INTERNET_ERROR_MESSAGE = "ONEAPP_INTERNET_ERROR_MESSAGE"
        const val ONEAPP_PRODUCTCARD_VALID_LABEL = "ONEAPP_PRODUCTCARD_VALID_LABEL"
        const val ONEAPP_PRODUCTCARD_PRICE_LABEL = "ONEAPP_PRODUCTCARD_PRICE_LABEL"
        const val ONEAPP_PRODUCTCARD_DATA_LABEL = "ONEAPP_PRODUCTCARD_DATA_LABEL"
        const val ONEAPP_PRODUCTCARD_DETAILS_LABEL = "ONEAPP_PRODUCTCARD_DETAILS_LABEL"
        const val ONEAPP_SHOWCOMPATIBLEPHONES_TEXT = "ONEAPP_SHOWCOMPATIBLEPHONES_TEXT"
        const val ONEAPP_PRODUCTS_BUYBTN = "ONEAPP_PRODUCTS_BUYBTN"
        const val ONEAPP_SIMCARD_UNTIL_LABEL = "ONEAPP_SIMCARD_UNTIL_LABEL"
        const val ONEAPP_SIMCARD_VALID_LABEL = "ONEAPP_SIMCARD_VALID_LABEL"
        const val ONEAPP_SIMCARD_STATUS_LABEL = "ONEAPP_SIMCARD_STATUS_LABEL"
        const val ONEAPP_SIMCARD_UPDATED_LABEL = "ONEAPP_SIMCARD_UPDATED_LABEL"
        const val ONEAPP_SIMCARD_ICCID_LABEL = "ONEAPP_SIMCARD_ICCID_LABEL"
        const val ONEAPP_SIMCARD_EXPIRE_LABEL = "ONEAPP_SIMCARD_EXPIRE_LABEL"
        const val ONEAPP_SIMCARD_INSTALLBTN_TEXT = "ONEAPP_SIMCARD_INSTALLBTN_TEXT"
        const val ONEAPP_SIMCARD_TOPUPBTN_TEXT = "ONEAPP_SIMCARD_TOPUPBTN_TEXT"
        const val ONEAPP_TOPUPBUNDLES_DATA_LABEL = "ONEAPP_TOPUPBUNDLES_DATA_LABEL"
        const val ONEAPP_COUNTRIES_INCLUDED_COUNT = "ONEAPP_COUNTRIES_INCLUDED_COUNT"
        const val ONEAPP_AND_THE = "ONEAPP_AND_THE"
        const val ONEAPP_VALIDITY = "ONEAPP_VALIDITY"
        const val ONEAPP_I_AGREE_WITH = "ONEAPP_I_AGREE_WITH"
        const val ONEAPP_TERMS_AND_CONDITIONS = "ONEAPP_TERMS_AND_CONDITIONS"
        const val ONEAPP_INSTALATION_BTN_DISCLAIMER = "ONEAPP_INSTALATION_BTN_DISCLAIMER"
        const val ONEAPP_GC_TITLE = "ONEAPP_GC_TITLE"
        const val ONEAPP_GC_DESCRIPTION = "ONEAPP_GC_DESCRIPTION"
        const val ONEAPP_CONTACTS_TITLE = "ONEAPP_CONTACTS_TITLE"
        const val ONEAPP_SEARCH_CONTACTS = "ONEAPP_SEARCH_CONTACTS"
        const val ONEAPP_EDIT_BUTTON_CONTACTS = "ONEAPP_EDIT_BUTTON_CONTACTS"
        const val ONEAPP_RECHARGE_BTN_CONTACTS = "ONEAPP_RECHARGE_BTN_CONTACTS"
        const val ONEAPP_PRIVACY_POLICY = "ONEAPP_PRIVACY_POLICY"
        const val ONEAPP_CONTACTS_PERMISSION_LABEL = "ONEAPP_CONTACTS_PERMISSION_LABEL"
        const val ONEAPP_ESIMSUPPORT_TITLE_POSITIVE = "ONEAPP_ESIMSUPPORT_TITLE_POSITIVE"
        const val ONEAPP_ESIMSUPPORT_TITLE_NEGATIVE = "ONEAPP_ESIMSUPPORT_TITLE_NEGATIVE"
        const val ONEAPP_ESIMSUPPORT_INFO1 = "ONEAPP_ESIMSUPPORT_INFO1"
        const val ONEAPP_CONTACTS_PERMISSION_RATIONALE = "ONEAPP_CONTACTS_PERMISSION_RATIONALE"
        const val ONEAPP_CONTACTS_PERMISSION_RATIONALE_2 = "ONEAPP_CONTACTS_PERMISSION_RATIONALE_2"
        const val ONEAPP_CONTACTS_PERMISSION_DENIED = "ONEAPP_CONTACTS_PERMISSION_DENIED"
        const val ONEAPP_CONTACTS_ALLOW_BTN = "ONEAPP_CONTACTS_ALLOW_BTN"
        const val ONEAPP_CONTACTS_ALLOW_ACCESS_BTN = "ONEAPP_CONTACTS_ALLOW_ACCESS_BTN"
        const val ONEAPP_TS_MAIN_CARD_DESCRIPTION = "ONEAPP_MS_MAIN_CARD_DESCRIPTION"
        const val ONEAPP_MR_MAIN_CARD_DESCRIPTION = "ONEAPP_MR_MAIN_CARD_DESCRIPTION"
        const val ONEAPP_GC_MAIN_CARD_DESCRIPTION = "ONEAPP_GC_MAIN_CARD_DESCRIPTION"
        const val ONEAPP_APP_SETTINGS = "ONEAPP_APP_SETTINGS"
        /**
         * Tab titles, home screen titles, dashboard titles and last-recharge keys come in TS, MR
         * and GC triples, matching the three prefixes used by the screen item identifiers.
         */
        const val ONEAPP_TAB_TITLE_TS = "ONEAPP_TAB_TITLE_TS"
        const val ONEAPP_TAB_TITLE_MR = "ONEAPP_TAB_TITLE_MR"
        const val ONEAPP_TAB_TITLE_GC = "ONEAPP_TAB_TITLE_GC"
        const val ONEAPP_HOME_SCREEN_TITLE_TS = "ONEAPP_HOME_SCREEN_TITLE_TS"
        const val ONEAPP_HOME_SCREEN_TITLE_MR = "ONEAPP_HOME_SCREEN_TITLE_MR"
        const val ONEAPP_HOME_SCREEN_TITLE_GC = "ONEAPP_HOME_SCREEN_TITLE_GC"
        const val ONEAPP_PROMOTIONS_LABEL = "ONEAPP_PROMOTIONS_LABEL"
        const val ONEAPP_APP_VERSION_LABEL = "ONEAPP_APP_VERSION_LABEL"
        const val ONEAPP_COPY_DETAILS_LABEL = "ONEAPP_COPY_DETAILS_LABEL"
        const val ONEAPP_OS_VERSION_LABEL = "ONEAPP_OS_VERSION_LABEL"
        const val ONEAPP_APP_BUILD_NUMBER_LABEL = "ONEAPP_APP_BUILD_NUMBER_LABEL"
        const val ONEAPP_ENABLED_LABEL = "ONEAPP_ENABLED_LABEL"
        const val ONEAPP_DISABLED_LABEL = "ONEAPP_DISABLED_LABEL"
        const val ONEAPP_TAP_TO_SAVE = "ONEAPP_TAP_TO_SAVE"
        const val ONEAPP_ENABLE_LABEL = "ONEAPP_ENABLE_LABEL"
        const val ONEAPP_DISABLE_LABEL = "ONEAPP_DISABLE_LABEL"
        const val ONEAPP_SELECT_LANGUAGE_LABEL = "ONEAPP_SELECT_LANGUAGE_LABEL"
        const val ONEAPP_CONTACT_EMAIL_LABEL = "ONEAPP_CONTACT_EMAIL_LABEL"
        const val ONEAPP_SEND_EMAIL = "ONEAPP_SEND_EMAIL"
        const val ONEAPP_CONTACT_COMPANY_LABEL = "ONEAPP_CONTACT_COMPANY_LABEL"
        const val ONEAPP_MANUALLY_SET_APN = "ONEAPP_MANUALLY_SET_APN"
        const val ONEAPP_SETTINGS_LANGUAGE_LABEL = "ONEAPP_SETTINGS_LANGUAGE_LABEL"
        const val ONEAPP_SETTINGS_NOTIFICATION_LABEL = "ONEAPP_SETTINGS_NOTIFICATION_LABEL"
        const val ONEAPP_SETTINGS_NOTIFICATION_DESCRIPTION = "ONEAPP_SETTINGS_NOTIFICATION_DESCRIPTION"
        const val ONEAPP_SETTINGS_OFFLINE_LABEL = "ONEAPP_SETTINGS_OFFLINE_LABEL"
        const val ONEAPP_SETTINGS_OFFLINEDESCRIPTION = "ONEAPP_SETTINGS_OFFLINEDESCRIPTION"
        const val ONEAPP_SETTINGS_THEME_LABEL = "ONEAPP_SETTINGS_THEME_LABEL"
        /**
         * The three theme keys plus the automatic description give one text for each choice in a
         * dark, light or automatic selection.
         */
        const val ONEAPP_THEME_DARK = "ONEAPP_THEME_DARK"
        const val ONEAPP_THEME_LIGHT = "ONEAPP_THEME_LIGHT"
        const val ONEAPP_THEME_AUTOMATIC = "ONEAPP_THEME_AUTOMATIC"
        const val ONEAPP_THEME_AUTOMATIC_DESCRIPTION = "ONEAPP_THEME_AUTOMATIC_DESCRIPTION"
        const val ONEAPP_UNSUBSCRIBE_NOTIFICATION_WARNING = "ONEAPP_UNSUBSCRIBE_NOTIFICATION_WARNING"
        const val ONEAPP_CHARACTERS_LEFT = "ONEAPP_CHARACTERS_LEFT"
        const val ONEAPP_ESIMTOPUP_PLANS_TITLE = "ONEAPP_ESIMTOPUP_PLANS_TITLE"
        const val ONEAPP_ESIMTOPUP_TOPUPBTN = "ONEAPP_ESIMTOPUP_TOPUPBTN"
        const val ONEAPP_ESIMTOPUP_BUYBTN = "ONEAPP_ESIMTOPUP_BUYBTN"
        const val ONEAPP_ESIMTOPUP_NOPLANS_TITLE = "ONEAPP_ESIMTOPUP_NOPLANS_TITLE"
        const val ONEAPP_ESIMTOPUP_NOPLANS_TEXT = "ONEAPP_ESIMTOPUP_NOPLANS_TEXT"
        const val ONEAPP_ESIMTOPUP_REMINDER_TEXT = "ONEAPP_ESIMTOPUP_REMINDER_TEXT"
        const val ONEAPP_ESIMTOPUP_PACKHISTORYBTN_TITLE = "ONEAPP_ESIMTOPUP_PACKHISTORYBTN_TITLE"
        const val ONEAPP_INVALID_PHONE_NUMBER = "ONEAPP_INVALID_PHONE_NUMBER"
        const val ONEAPP_RECEIVED_AMOUNT_LABEL = "ONEAPP_RECEIVED_AMOUNT_LABEL"
        const val ONEAPP_AMOUNT_SENT_LABEL = "ONEAPP_AMOUNT_SENT_LABEL"
        const val ONEAPP_CHARGED_AMOUNT_LABEL = "ONEAPP_CHARGED_AMOUNT_LABEL"
        const val ONEAPP_SELECT_COUNTRY_LABEL = "ONEAPP_SELECT_COUNTRY_LABEL"
        const val ONEAPP_AUTO_TOPUP_LABEL = "ONEAPP_AUTO_TOPUP_LABEL"
        const val ONEAPP_ACTIVATE_AUTO_TOPUP = "ONEAPP_ACTIVATE_AUTO_TOPUP"
        const val ONEAPP_CANCEL_AUTO_TOPUP_LABEL = "ONEAPP_CANCEL_AUTO_TOPUP_LABEL"
        const val ONEAPP_AUTO_TOPUP_CHANGE_SETTINGS = "ONEAPP_AUTO_TOPUP_CHANGE_SETTINGS"
        const val ONEAPP_AUTO_TOPUP_ON_LABEL = "ONEAPP_AUTO_TOPUP_ON_LABEL"
        const val ONEAPP_AUTO_TOPUP_OFF_LABEL = "ONEAPP_AUTO_TOPUP_OFF_LABEL"
        const val ONEAPP_TOP_COUNTRIES_LABEL = "ONEAPP_TOP_COUNTRIES_LABEL"
        const val ONEAPP_NEXT_RECHARGE_LABEL = "ONEAPP_NEXT_RECHARGE_LABEL"
        const val ONEAPP_LAST_UPDATE_LABEL = "ONEAPP_LAST_UPDATE_LABEL"
        const val ONEAPP_TOPUP_FREQUENCY_LABEL = "ONEAPP_TOPUP_FREQUENCY_LABEL"
        const val ONEAPP_CONFIRM_BTN = "ONEAPP_CONFIRM_BTN"
        const val ONEAPP_AMOUNT_TO_RECHARGE_RULE = "ONEAPP_AMOUNT_TO_RECHARGE_RULE"
        const val ONEAPP_DELETEDIALOG_TITLE = "ONEAPP_DELETEDIALOG_TITLE"
        const val ONEAPP_DELETEDIALOG_DESCRIPTION = "ONEAPP_DELETEDIALOG_DESCRIPTION"
        const val ONEAPP_DELETEDIALOG_EXCLAMATIONTEXT = "ONEAPP_DELETEDIALOG_EXCLAMATIONTEXT"
        const val ONEAPP_DELETEDIALOG_AGREEMENTTEXT = "ONEAPP_DELETEDIALOG_AGREEMENTTEXT"
        const val ONEAPP_DELETEDIALOG_CANCELBTN = "ONEAPP_DELETEDIALOG_CANCELBTN"
        const val ONEAPP_DELETEDIALOG_DELETEBTN = "ONEAPP_DELETEDIALOG_DELETEBTN"
        const val ONEAPP_LOGIN = "ONEAPP_LOGIN"
        const val ONEAPP_LOGINWITH_TEXT = "ONEAPP_LOGINWITH_TEXT"
        const val ONEAPP_LOGIN_EMAIL_HINT = "ONEAPP_LOGIN_EMAIL_HINT"
        const val ONEAPP_LOGIN_PASSWORD_HINT = "ONEAPP_LOGIN_PASSWORD_HINT"
        const val ONEAPP_LOGIN_FORGOTPASS_TEXT = "ONEAPP_LOGIN_FORGOTPASS_TEXT"
        const val ONEAPP_LOGIN_JOIN_TEXT = "ONEAPP_LOGIN_JOIN_TEXT"
        const val ONEAPP_LOGIN_NOACCOUNT_TEXT = "ONEAPP_LOGIN_NOACCOUNT_TEXT"
        const val ONEAPP_LOGIN_EMAILERROR = "ONEAPP_LOGIN_EMAILERROR"
        const val ONEAPP_LOGIN_ENTER_PASSWORD_ERROR = "ONEAPP_LOGIN_ENTER_PASSWORD_ERROR"
        const val ONEAPP_LOGIN_EMAILPASS_ERROR = "ONEAPP_LOGIN_EMAILPASS_ERROR"
        const val ONEAPP_LOGIN_PASSWORD_TOO_SHORT_ERROR = "ONEAPP_LOGIN_PASSWORD_TOO_SHORT_ERROR"
        const val ONEAPP_TRAVEL_SIM_FIND_APN = "ONEAPP_TRAVEL_SIM_FIND_APN"
        const val ONEAPP_TRAVEL_SIM_ENTER_APN_AVAILABLE = "ONEAPP_TRAVEL_SIM_ENTER_APN_AVAILABLE"
        /**
         * Each install step has its own key, so a step counter can show different text for step
         * one and step two.
         */
        const val ONEAPP_TRAVEL_SIM_STEP_1_OUT_2 = "ONEAPP_TRAVEL_SIM_STEP_1_OUT_2"
        const val ONEAPP_TRAVEL_SIM_STEP_2_OUT_2 = "ONEAPP_TRAVEL_SIM_STEP_2_OUT_2"
        const val ONEAPP_TRAVEL_SIM_ORDER_INSTALL_ONCE = "ONEAPP_TRAVEL_SIM_ORDER_INSTALL_ONCE"
        const val ONEAPP_TRAVEL_SIM_APN = "ONEAPP_TRAVEL_SIM_APN"
        const val ONEAPP_TRAVEL_SIM_CHECK_APN_ROAMING = "ONEAPP_TRAVEL_SIM_CHECK_APN_ROAMING"
        const val ONEAPP_TRAVEL_SIM_LEAVE_EVERYTHING_BLANK = "ONEAPP_TRAVEL_SIM_LEAVE_EVERYTHING_BLANK"
        const val ONEAPP_TRAVEL_SIM_ORDER_STABLE_CONNECTION = "ONEAPP_TRAVEL_SIM_ORDER_STABLE_CONNECTION"
        const val ONEAPP_TRAVEL_SIM_ORDER_INTERRUPT_INSTALLATION = "ONEAPP_TRAVEL_SIM_ORDER_INTERRUPT_INSTALLATION"
        const val ONEAPP_TRAVEL_SIM_HOW_TO_CHECKER_DESC = "ONEAPP_TRAVEL_SIM_HOW_TO_CHECKER_DESC"
        const val ONEAPP_TRAVEL_SIM_OPEN_CAMERA_SCAN_QR = "ONEAPP_TRAVEL_SIM_OPEN_CAMERA_SCAN_QR"
        const val ONEAPP_TRAVEL_SIM_SM_DP_ADDRESS = "ONEAPP_TRAVEL_SIM_SM_DP_ADDRESS"
        const val ONEAPP_TRAVEL_SIM_ACTIVATION_CODE = "ONEAPP_TRAVEL_SIM_ACTIVATION_CODE"
        const val ONEAPP_TRAVEL_SIM_PLEASE_NOTE = "ONEAPP_TRAVEL_SIM_PLEASE_NOTE"
        const val ONEAPP_TRAVEL_SIM_FOLLOW_STEP = "ONEAPP_TRAVEL_SIM_FOLLOW_STEP"
        const val ONEAPP_TRAVEL_SIM_GO_TO_SIMS = "ONEAPP_TRAVEL_SIM_GO_TO_SIMS"
        const val ONEAPP_TRAVEL_SIM_INSTALL_LATER = "ONEAPP_TRAVEL_SIM_INSTALL_LATER"
        const val ONEAPP_TRAVEL_SIM_SCAN_QR_CODE_FOLLOW_STEPS = "ONEAPP_TRAVEL_SIM_SCAN_QR_CODE_FOLLOW_STEPS"
        const val ONEAPP_TRAVEL_SIM_SCAN_QR_CODE_SEE_INSTRUCTIONS = "ONEAPP_TRAVEL_SIM_SCAN_QR_CODE_SEE_INSTRUCTIONS"
        const val ONEAPP_TRAVEL_SIM_ORDER_INSTALL_AGAIN = "ONEAPP_TRAVEL_SIM_ORDER_INSTALL_AGAIN"
        const val ONEAPP_TRAVEL_SIM_HOW_TO_INSTALL_IOS = "ONEAPP_TRAVEL_SIM_HOW_TO_INSTALL_IOS"
        const val ONEAPP_TRAVEL_SIM_HOW_TO_INSTALL_IOS_NOTE = "ONEAPP_TRAVEL_SIM_HOW_TO_INSTALL_IOS_NOTE"
        const val ONEAPP_TRAVEL_SIM_HOW_TO_INSTALL_IOS_OPTION_2 = "ONEAPP_TRAVEL_SIM_HOW_TO_INSTALL_IOS_OPTION_2"
        const val ONEAPP_TRAVEL_SIM_IOS_OPTION_2_SETTINGS = "ONEAPP_TRAVEL_SIM_IOS_OPTION_2_SETTINGS"
        const val ONEAPP_TRAVEL_SIM_UPDATE_DATA_SETTINGS = "ONEAPP_TRAVEL_SIM_UPDATE_DATA_SETTINGS"
        const val ONEAPP_TRAVEL_SIM_UPDATE_DATA_SETTINGS_1 = "ONEAPP_TRAVEL_SIM_UPDATE_DATA_SETTINGS_1"
        const val ONEAPP_REMAINING_WHAT_IS_LEFT = "REMAINING_WHAT_IS_LEFT"

        const val ONEAPP_PRODUCTS_TRAVELLINGTO_TITLE = "ONEAPP_PRODUCTS_TRAVELLINGTO_TITLE"
        const val ONEAPP_PRODUCTS_NOGLOBALS_INFO = "ONEAPP_PRODUCTS_NOGLOBALS_INFO"
        const val ONEAPP_PRODUCTS_NOREGIONALS_INFO = " ONEAPP_PRODUCTS_NOREGIONALS_INFO"
        const val ONEAPP_PRODUCTS_NOLOCALS_INFO = "ONEAPP_PRODUCTS_NOLOCALS_INFO"
        const val ONEAPP_PRODUCTS_SELECTPLANBTN = "ONEAPP_PRODUCTS_SELECTPLANBTN"
        const val ONEAPP_SELECTCOUNTRY_TITLE = "ONEAPP_SELECTCOUNTRY_TITLE"
        const val ONEAPP_SELECTCOUNTRY_DESCRIPTION = "ONEAPP_SELECTCOUNTRY_DESCRIPTION"
        const val ONEAPP_FP_STEPS_TITLE = "ONEAPP_FP_STEPS_TITLE"
        const val ONEAPP_FP_STEPS_TEXT = "ONEAPP_FP_STEPS_TEXT"
        const val ONEAPP_FP_ASSISTANCE_TEXT = "ONEAPP_FP_ASSISTANCE_TEXT"
        const val ONEAPP_FP_GETPASSBTN = "ONEAPP_FP_GETPASSBTN"
        /**
         * The four numbered password conditions are separate keys, so each rule can be shown and
         * checked off on its own.
         */
        const val ONEAPP_CA_PASSCONDITION1 = "ONEAPP_CA_PASSCONDITION1"
        const val ONEAPP_CA_PASSCONDITION2 = "ONEAPP_CA_PASSCONDITION2"
        const val ONEAPP_CA_PASSCONDITION3 = "ONEAPP_CA_PASSCONDITION3"
        const val ONEAPP_CA_PASSCONDITION4 = "ONEAPP_CA_PASSCONDITION4"
        const val ONEAPP_CA_CURRENCYDESCRIPTION = "ONEAPP_CA_CURRENCYDESCRIPTION"
        const val ONEAPP_CA_FIRSTNAME_HINT = "ONEAPP_CA_FIRSTNAME_HINT"
        const val ONEAPP_CA_LASTNAME_HINT = "ONEAPP_CA_LASTNAME_HINT"
        const val ONEAPP_CA_SUBSCRIBENEWS = "ONEAPP_CA_SUBSCRIBENEWS"
        const val ONEAPP_CA_REFERRAL_DESCRIPTION = "ONEAPP_CA_REFERRAL_DESCRIPTION"
        const val ONEAPP_CA_REFERRAL_TEXTBTN = "ONEAPP_CA_REFERRAL_TEXTBTN"
        const val ONEAPP_CA_CREATEBTN = "ONEAPP_CA_CREATEBTN"
        const val ONEAPP_CA_CANCELBTN = "ONEAPP_CA_CANCELBTN"
        const val ONEAPP_CA_NOPASSWORD = "ONEAPP_CA_NOPASSWORD"
        const val ONEAPP_CA_TERMSCONDITIONS_ERROR = "ONEAPP_CA_TERMSCONDITIONS_ERROR"
        const val ONEAPP_CA_SOCIALACCOUNT_TITLE = "ONEAPP_CA_SOCIALACCOUNT_TITLE"
        /**
         * Three password score keys cover weak, good and strong.
         */
        const val ONEAPP_CA_PASSWORD_SCORE_WEEK = "ONEAPP_CA_PASSWORD_SCORE_WEEK"
        const val ONEAPP_CA_PASSWORD_SCORE_GOOD = "ONEAPP_CA_PASSWORD_SCORE_GOOD"
        const val ONEAPP_CA_PASSWORD_SCORE_STRONG = "ONEAPP_CA_PASSWORD_SCORE_STRONG"
        const val ONEAPP_INSTALL_TRAVEL_ESIM = "ONEAPP_INSTALL_TRAVEL_ESIM"
        const val ONEAPP_PENDINGORDER = "ONEAPP_PENDINGORDER"
        const val ONEAPP_PENDINGORDER_BUTTON = "ONEAPP_PENDINGORDER_BUTTON"
        /**
         * SIM card status has four keys: active, pending, expired and finished.
         */
        const val ONEAPP_SIM_CARD_STATUS_ACTIVE = "ONEAPP_SIM_CARD_STATUS_ACTIVE"
        const val ONEAPP_SIM_CARD_STATUS_PENDING = "ONEAPP_SIM_CARD_STATUS_PENDING"
        const val ONEAPP_SIM_CARD_STATUS_EXPIRED = "ONEAPP_SIM_CARD_STATUS_EXPIRED"
        const val ONEAPP_SIM_CARD_STATUS_FINISHED = "ONEAPP_SIM_CARD_STATUS_FINISHED"
        const val ONEAPP_BUY_NEW_TRAVEL_SIM = "ONEAPP_BUY_NEW_TRAVEL_SIM"
        const val ONEAPP_SELECT_AMOUNT_TO_RECHARGE = "ONEAPP_SELECT_AMOUNT_TO_RECHARGE"
        const val ONEAPP_FAST_RECHARGE_LABEL = "ONEAPP_FAST_RECHARGE_LABEL"
        const val ONEAPP_RESEND_RECHARGE_LABEL = "ONEAPP_RESEND_RECHARGE_LABEL"
        const val ONEAPP_EMAIL_PLACEHOLDER = "ONEAPP_EMAIL_PLACEHOLDER"
        const val ONEAPP_SELECT_GIFT_CARD_AMOUNT = "ONEAPP_SELECT_GIFT_CARD_AMOUNT"
        const val ONEAPP_NOTIFY_PURCHASE_GC = "ONEAPP_NOTIFY_PURCHASE_GC"
        const val ONEAPP_NOTIFY_PURCHASE_MR = "ONEAPP_NOTIFY_PURCHASE_MR"
        const val ONEAPP_NOTIFY_PURCHASE_PLACEHOLDER_GC = "ONEAPP_NOTIFY_PURCHASE_PLACEHOLDER_GC"
        const val ONEAPP_SEND_SMS = "ONEAPP_SEND_SMS"
        const val ONEAPP_ALL_OPERATORS = "ONEAPP_ALL_OPERATORS"
        const val ONEAPP_ALL_GIFT_CARDS = "ONEAPP_ALL_GIFT_CARDS "
        const val ONEAPP_SAVE_LABEL = "ONEAPP_SAVE_LABEL"
        const val ONEAPP_DIALPAD_SOUND_LABEL = "ONEAPP_DIALPAD_SOUND_LABEL"
        const val ONEAPP_FOLLOW_INSTRUCTIONS_MANUALLY = "ONEAPP_FOLLOW_INSTRUCTIONS_MANUALLY"
        const val ONEAPP_SUPPORTED_COUNTRIES = "ONEAPP_SUPPORTED_COUNTRIES"
        const val ONEAPP_AMOUNT_RECEIVED_LABEL = "ONEAPP_AMOUNT_RECEIVED_LABEL"
        const val ONEAPP_AMOUNT_WILL_BE_SENT_LABEL = "ONEAPP_AMOUNT_WILL_BE_SENT_LABEL"
        const val ONEAPP_YOU_RECEIVE_LABEL = "ONEAPP_YOU_RECEIVE_LABEL"
        const val ONEAPP_INCLUDES_LOCAL_TAXES_LABEL = "ONEAPP_INCLUDES_LOCAL_TAXES_LABEL"
        const val ONEAPP_DATE_LABEL = "ONEAPP_DATE_LABEL"
        const val ONEAPP_CONTINUE_BUTTON = "ONEAPP_CONTINUE_BUTTON"
        const val ONEAPP_RECHARGE_TITLE = "ONEAPP_RECHARGE_TITLE"
        const val ONEAPP_RECHARGE_DESCRIPTION = "ONEAPP_RECHARGE_DESCRIPTION"
        const val ONEAPP_CYSATRO_TITLE = "ONEAPP_CYSATRO_TITLE"
        const val ONEAPP_POPULARDESTINATIONS_TITLE = "ONEAPP_POPULARDESTINATIONS_TITLE"
        const val ONEAPP_POPULARDESTINATIONS_STARTLABEL = "ONEAPP_POPULARDESTINATIONS_STARTLABEL"
        const val ONEAPP_MENU_ITEM_HOME = "ONEAPP_MENU_ITEM_HOME"
        const val ONEAPP_MENU_ITEM_EXPLORE = "ONEAPP_MENU_ITEM_EXPLORE"
        const val ONEAPP_MENU_ITEM_KEYPAD = "ONEAPP_MENU_ITEM_KEYPAD"
        const val ONEAPP_MENU_ITEM_MENU = "ONEAPP_MENU_ITEM_MENU"
        const val ONEAPP_DASHBOARD_NO_ESIM_TITLE = "ONEAPP_DASHBOARD_NO_ESIM_TITLE"
        const val ONEAPP_DASHBOARD_NO_ESIM_EXPLORE = "ONEAPP_DASHBOARD_NO_ESIM_EXPLORE"
        const val ONEAPP_DASHBOARD_NO_ESIM_BUTTON = "ONEAPP_DASHBOARD_NO_ESIM_BUTTON"
        const val ONEAPP_DASHBOARD_TITLE_TS = "ONEAPP_DASHBOARD_TITLE_TS"
        const val ONEAPP_DASHBOARD_TITLE_MR = "ONEAPP_DASHBOARD_TITLE_MR"
        const val ONEAPP_DASHBOARD_TITLE_GC = "ONEAPP_DASHBOARD_TITLE_GC"
        const val ONEAPP_LAST_RECHARGES_LABEL = "ONEAPP_LAST_RECHARGES_LABEL"
        const val ONEAPP_LAST_RECHARGED_LABEL = "ONEAPP_LAST_RECHARGED_LABEL"
        const val ONEAPP_LAST_RECHARGED_DATE_LABEL = "ONEAPP_LAST_RECHARGED_DATE_LABEL"
        /**
         * The last-recharges keys form a three-by-three set: buy button, description and no-orders
         * text, each in TS, MR and GC form.
         */
        const val ONEAPP_LAST_RECHARGES_BUY_BTN_TS = "ONEAPP_LAST_RECHARGES_BUY_BTN_TS"
        const val ONEAPP_LAST_RECHARGES_BUY_BTN_MR = "ONEAPP_LAST_RECHARGES_BUY_BTN_MR"
        const val ONEAPP_LAST_RECHARGES_BUY_BTN_GC = "ONEAPP_LAST_RECHARGES_BUY_BTN_GC"
        const val ONEAPP_LAST_RECHARGES_DESCRIPTION_TS = "ONEAPP_LAST_RECHARGES_DESCRIPTION_TS"
        const val ONEAPP_LAST_RECHARGES_DESCRIPTION_MR = "ONEAPP_LAST_RECHARGES_DESCRIPTION_MR"
        const val ONEAPP_LAST_RECHARGES_DESCRIPTION_GC = "ONEAPP_LAST_RECHARGES_DESCRIPTION_GC"
        const val ONEAPP_LAST_RECHARGES_NO_ORDERS_TS = "ONEAPP_LAST_RECHARGES_NO_ORDERS_TS"
        const val ONEAPP_LAST_RECHARGES_NO_ORDERS_MR = "ONEAPP_LAST_RECHARGES_NO_ORDERS_MR"
        const val ONEAPP_LAST_RECHARGES_NO_ORDERS_GC = "ONEAPP_LAST_RECHARGES_NO_ORDERS_GC"

        const val TRAVEL_SIM_UPDATE_DATA_SETTINGS_1 = "ONEAPP_TRAVEL_SIM_UPDATE_DATA_SETTINGS_1"


    }
}
