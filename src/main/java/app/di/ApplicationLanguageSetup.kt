/*
 * Writes language settings into the application's data store. It stores the multi-language flag
 * from resources and, when that flag is true, the supported-language list as a Gson JSON string.
 * If no language is stored yet, it also sets a starting selection. setup suspends until
 * selectedLanguage emits its first value, and a non-empty stored selection is left untouched.
 */
package app.di

import com.melnerio.app_hm.MRApplicationClass
import com.melnerio.app_hm.R
import kotlinx.coroutines.flow.first
import java.util.Locale
import com.google.gson.Gson

class ApplicationLanguageSetup(private val application: MRApplicationClass) {
    suspend fun setup() {
        val dataStore = application.dataStore
        val multiLanguageSupported = application.resources.getBoolean(R.bool.multi_language_supported)
        dataStore.setApplicationMultiLanguageSupported(multiLanguageSupported)

        if (application.resources.getBoolean(R.bool.multi_language_supported)) {
            // The two entries en and fr, for example, are stored as the single string ["en","fr"].
            val languages = application.resources.getStringArray(R.array.supported_languages).toList()
            val languageJson = Gson().toJson(languages)
            application.dataStore.setSupportedLanguages(languageJson)
        }

        val stringFlow = application.dataStore.selectedLanguage
        val selectedLanguage: String? = stringFlow.first()
        // Only the language part of the default locale is compared, so a device locale such as
        // fr_CA must exactly match an entry fr.
        val defaultLanguage = Locale.getDefault().language

        // With no language chosen yet, use the device language if it is supported, otherwise the default one
        if (selectedLanguage.isNullOrEmpty() && !application.resources.getStringArray(R.array.supported_languages).contains(defaultLanguage)) {
            application.dataStore.setSelectedLanguage(
                application.getString(R.string.default_language_code),
            )
        } else if (selectedLanguage.isNullOrEmpty() && application.resources.getStringArray(R.array.supported_languages).contains(defaultLanguage)) {
            application.dataStore.setSelectedLanguage(defaultLanguage)
        }
    }
}
