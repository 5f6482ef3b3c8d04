/*
 * Shows one radio row for each language code in state.value.languages. The selection lives in the
 * caller's MutableState: tapping a row writes that code into it, and the next recomposition marks
 * the matching row as selected. Codes are turned into display labels by a fixed mapping.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.melnerio.core_ui.R

@Composable
fun LanguageListContent(
    state: State<SettingsState>,
    selectedLanguage: MutableState<String>){
    Column {
        // An empty list draws an empty Column. Rows are compared by string value, so duplicate
        // codes would all show as selected together.
        state.value.languages.forEach { language ->
            val isSelected = language == selectedLanguage.value
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .selectable(
                        selected = isSelected,
                        role = Role.RadioButton,
                        onClick = { selectedLanguage.value = language }
                    )
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The click handler is null here because the whole row handles taps through
                // selectable with Role.RadioButton.
                RadioButton(selected = isSelected, onClick = null)
                // Only "en" and "es" have their own labels. Any other code, such as "fr", is shown
                // with the en label but is still stored as "fr" when picked.
                Text(
                    text = when (language) {
                        "en" -> stringResource(R.string.language_label_en)
                        "es" -> stringResource(R.string.language_label_es)
                        else -> stringResource(R.string.language_label_en)
                    },
                    modifier = Modifier.padding(start = 16.dp),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}
