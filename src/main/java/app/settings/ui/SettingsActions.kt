/*
 * A single callable whose behaviour is fixed by the integer action given at construction. invoke
 * casts its untyped argument to the type that action expects. Actions 0 and 2 rewrite fields of
 * viewModel.uiState, and action 1 forwards to view model methods. Any other action copies a
 * summary of the current uiState to the clipboard.
 */
package app.settings.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.melnerio.common.settings.viewmodel.SettingsViewModel
import kotlinx.coroutines.flow.update

class SettingsActions(private val viewModel: SettingsViewModel, private val action: Int) : (Any?) -> Unit {

    override fun invoke(value :Any?) {
        when (action) {
            0 -> {
                // A null value or one of another type throws ClassCastException here, and the same
                // holds for each cast below.
                val volume = value as Int
                viewModel.uiState.update { currentState ->
                    currentState.copy(currentVolume =volume)
                }
            }

            1 -> {
                val onBoard = value as Boolean
                // True calls setOnBoard directly, while false calls requestOnBoardOff(true)
                // instead of setting the value to false.
                if (onBoard)
                    viewModel.setOnBoard(onBoard)
                else
                    viewModel.requestOnBoardOff(true)
            }

            2 -> {
                val isWifi = value as Boolean
                viewModel.uiState.update { currentState ->
                    currentState.copy(isWifiOnlyEnable = isWifi)
                }

            }

            else -> {
                // Every action other than 0, 1 or 2, for example 3 or -1, lands here and needs a
                // Context.
                val context = value as Context

                val uiState = viewModel.uiState.value
                // The string is built from a snapshot of uiState taken at call time, for example
                // "App Version: 2.1\nOS Version: 14, Version Number: 57, Last Update: …".
                val result = "App Version: ${uiState.appVersion}" +
                        "\nOS Version: ${uiState.osVersion}" +
                        ", Version Number: ${uiState.buildNumber}" +
                        ", Last Update: ${uiState.lastUpdate}"
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                val clip = ClipData.newPlainText("text", result)
                // If getSystemService returns null, the safe call skips the copy without any
                // error.
                clipboard?.setPrimaryClip(clip)
            }
        }

    }
}
