/*
 * Copies values already held by remoteConfig into the activity's data store, without fetching any.
 * When in_app_update_enabled is true, it starts CredentialCallbackHelper with an
 * UpdateStateHandler, the activity's result launcher and the immediate flag. The activity's
 * repository and launcher must be set before initialize runs.
 */
package app.di

import com.melnerio.app_hm.MainActivityMR
import androidx.datastore.preferences.core.stringPreferencesKey
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.utils.CoreConstants
import handlers.UpdateStateHandler
import update.CredentialCallbackHelper

class MainActivityInitializer(
    private val remoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig,
    private val activity: MainActivityMR,
) {
    suspend fun initialize() {
        val remoteConfigEmptyMessage = remoteConfig.getString("my_esim_empty_screen")
        activity.dataStoreRepositoryImpl.save(
            DataStoreRepositoryImpl.PreferencesKeys.remoteConfigEmptyEsimScreen,
            remoteConfigEmptyMessage,
        )

        // Whether the sign-up form offers the referral code field ("true" or "false"), as
        // Useful.getSupportReferralCode reads it.
        activity.dataStoreRepositoryImpl.save(
            stringPreferencesKey(CoreConstants.APP_SUPPORT_REFERRAL_CODE),
            remoteConfig.getString(CoreConstants.APP_SUPPORT_REFERRAL_CODE),
        )

        val isUpdateAvailable = remoteConfig.getBoolean("in_app_update_enabled")
        // The immediate choice is passed to the helper as 1 or 0 rather than as a Boolean.
        val isImmediate = if (remoteConfig.getBoolean("in_app_update_immediate")) 1 else 0

        if (isUpdateAvailable) {
            CredentialCallbackHelper.initialize(
                context = activity,
                listener = UpdateStateHandler(activity),
                isImmediate = isImmediate,
                launcher = activity.activityResultLauncher,
            )
        }

        // This overwrites the flag that ApplicationLanguageSetup stores from resources, so
        // whichever of the two runs last decides the stored value.
        activity.dataStoreRepositoryImpl.setApplicationMultiLanguageSupported(
            remoteConfig.getBoolean("language_selection_enabled"),
        )
    }
}
