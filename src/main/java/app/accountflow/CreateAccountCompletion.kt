/*
 * A suspend function over MutablePreferences, so it can be passed where a preferences edit block
 * is expected; it writes only the non-empty profile values and always clears the expired flag.
 */
package app.accountflow

import androidx.datastore.preferences.core.MutablePreferences
import com.melnerio.core.repositories.DataStoreRepositoryImpl

/**
 * The data store step of a sign-up: the new account's first name (identifier), last name (secret)
 * and profile picture (extra) become the profile; an empty value leaves its key as it was.
 */
class CreateAccountCompletion(
    private val identifier: String,
    private val secret: String,
    private val extra: String,
) : suspend (MutablePreferences) -> Unit {
    /**
     * Example: a first name with an empty secret and an empty extra sets FIRST_NAME alone;
     * LAST_NAME and PROFILE_PICTURE_URI keep any value already stored.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        if (identifier.isNotEmpty()) preferences[DataStoreRepositoryImpl.PreferencesKeys.FIRST_NAME] = identifier
        if (secret.isNotEmpty()) preferences[DataStoreRepositoryImpl.PreferencesKeys.LAST_NAME] = secret
        if (extra.isNotEmpty()) preferences[DataStoreRepositoryImpl.PreferencesKeys.PROFILE_PICTURE_URI] = extra
        // The new session is live, so the expired flag is cleared as after a login.
        preferences[DataStoreRepositoryImpl.PreferencesKeys.sessionExpired] = false
    }
}
