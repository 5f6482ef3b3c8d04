/*
 * Supplies the top bar for the recharge flow, with its title chosen from the view model's product
 * type.
 */
package app.topup.ui

import android.content.Context
import androidx.compose.runtime.Composable
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.TopBar
import com.melnerio.core_ui.theme.localizedString
import com.melnerio.topup_library.viewmodel.RechargeViewmodel

/**
 * Returns a composable lambda rather than being composable itself, and reads productType each time
 * it composes. Any type other than "mobile_recharge" gets the gift card title.
 */
fun RechargeTopBarContent(
    viewModel: RechargeViewmodel,
    applicationContext: Context,
    navigateBack: () -> Unit
): @Composable () -> Unit = {

    val title = if (viewModel.productType == "mobile_recharge")
        localizedString("ONEAPP_RECHARGE_TITLE", R.string.ONEAPP_RECHARGE_TITLE, applicationContext)
    else localizedString("ONEAPP_GC_TITLE", R.string.ONEAPP_GC_TITLE, applicationContext)

    TopBar(title = title, enableBackButton = true, navigateBack = navigateBack)
}
