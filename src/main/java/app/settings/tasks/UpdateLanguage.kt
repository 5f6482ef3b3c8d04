package app.settings.tasks

import com.melnerio.common.settings.viewmodel.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Applies the language chosen on the settings screen: stores it as selected_language (which the
 * server calls send) and fetches the server's strings in that language. Does nothing when the app
 * is built without multi-language support; a failed fetch keeps the strings already stored.
 */
class UpdateLanguage(
    private val viewModel: SettingsViewModel,
    private val language: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.dataStoreRepository.multiLanguageSupported.first()) return
        viewModel.dataStoreRepository.setSelectedLanguage(language)
        viewModel.uiState.update { it.copy(selectedLanguage = language) }
        try {
            viewModel.appDashboardRepository.getTranslations()
        } catch (e: Exception) {
            viewModel.writeLog.errorLog("getTranslations failed: ${e.message}", "SettingsViewModel")
        }
    }
}
