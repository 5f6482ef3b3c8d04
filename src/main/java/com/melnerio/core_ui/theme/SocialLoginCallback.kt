/*
 * SocialLoginCallback is a click handler used where a no-argument lambda is expected. Each call
 * reads both State values at that moment, so it follows connectivity and page changes without
 * being recreated.
 */
package com.melnerio.core_ui.theme

import androidx.compose.runtime.State
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel

/**
 * The Apple button of the sign-up's social section: opens the Apple sign-in page (pageState)
 * through onOpenPage while connectedState is true, otherwise shows the no-internet dialog.
 */
class SocialLoginCallback(
    private val connectedState: State<Boolean>,
    private val onOpenPage: (String) -> Unit,
    private val pageState: State<String?>,
    private val viewModel: CreateAccountViewModel
) : () -> Unit {
    override fun invoke() {
        if (connectedState.value) onOpenPage(pageState.value.orEmpty()) else viewModel.setNoInternetDialogVisible(true)
    }
}
