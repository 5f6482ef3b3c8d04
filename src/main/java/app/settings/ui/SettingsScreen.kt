package app.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.settings.tasks.UpdateLanguage
import com.melnerio.common.settings.viewmodel.SettingsViewModel
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.Constants
import com.melnerio.core_ui.theme.DefaultButton
import com.melnerio.core_ui.theme.SwitchRow
import com.melnerio.core_ui.theme.TopBar
import com.melnerio.core_ui.theme.getComposePrefOrResString
import kotlinx.coroutines.launch

/**
 * The settings screen: the push notification switch, the language list with its Save button (shown
 * when the app offers more than one language), and the app information with its copy row.
 */
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: SettingsViewModel = hiltViewModel(),
    goBack: () -> Unit,
) {
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState()
    val uiState = state.value
    // The radio choice starts from the stored language and is applied only by Save
    val selectedLanguage = remember(uiState.selectedLanguage) { mutableStateOf(uiState.selectedLanguage) }

    Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TopBar(getComposePrefOrResString("ONEAPP_APP_SETTINGS", R.string.ONEAPP_APP_SETTINGS, context), true, goBack)

        SwitchRow(
            label = getComposePrefOrResString("ONEAPP_SETTINGS_NOTIFICATION_LABEL", R.string.ONEAPP_SETTINGS_NOTIFICATION_LABEL, context),
            modifier = Modifier.padding(horizontal = 16.dp),
            isChecked = uiState.notificationStatus,
            onCheckedChanged = { viewModel.setNotificationStatus(it) },
        )

        if (uiState.languages.size > 1) {
            Spacer(modifier = Modifier.height(Constants.sectionSpacing))
            Text(
                getComposePrefOrResString("ONEAPP_SETTINGS_LANGUAGE_LABEL", R.string.ONEAPP_SETTINGS_LANGUAGE_LABEL, context),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.titleMedium,
            )
            LanguageListContent(state, selectedLanguage)
            DefaultButton(
                text = getComposePrefOrResString("ONEAPP_SAVE_LABEL", R.string.ONEAPP_SAVE_LABEL, context),
                modifier = Modifier.padding(horizontal = 16.dp),
                enabled = selectedLanguage.value != uiState.selectedLanguage,
                onClick = { viewModel.viewModelScope.launch(block = UpdateLanguage(viewModel, selectedLanguage.value)) },
            )
        }

        Spacer(modifier = Modifier.height(Constants.sectionSpacing))
        AppInfoContent(
            SettingsActions(viewModel, 3),
            context,
            uiState.appVersion,
            uiState.buildNumber,
            uiState.lastUpdate,
            uiState.osVersion,
        )
    }
}
