/*
 * Supplies the create-account destination's content in one of two modes, chosen by the
 * constructor. Both modes decode CreateAccountDestination from the back stack entry for
 * isFromStart and pass the same callbacks to CreateAccountScreen. They differ in which string
 * becomes appType and in their first step: mode 0 logs productType, mode 1 sets the graph label.
 * target holds a different type in each mode, and invoke casts it according to kind, so kind and
 * target must come from the same constructor.
 */
package app.navigation2

import app.navigation.NavCallbacks
import app.navigation.NavigationAction
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import app.createaccount.CreateAccountScreen
import com.melnerio.core.navigation.CreateAccountDestination

/**
 * invoke is an operator, so an instance can be called as graph(scope, entry) from a destination's
 * content lambda.
 */
class CreateAccountGraph {
    // 0: logs the product type and passes productIccid to the screen, 1: sets the graph label first
    private val kind: Int
    /**
     * Only logged in mode 0; in mode 1 it becomes the screen's appType.
     */
    private val productType: String
    // productIccid for kind 0, the graph builder for kind 1
    private val target: Any
    private val navigateBack: NavigationAction
    private val onCurrencyClick: NavigationAction
    private val onCancel: () -> Unit
    private val openPage: NavCallbacks
    private val openCheckout: NavCallbacks
    private val openSocialPage: NavCallbacks

    constructor(
        productType: String,
        productIccid: String,
        navigateBack: NavigationAction,
        onCurrencyClick: NavigationAction,
        onCancel: () -> Unit,
        openPage: NavCallbacks,
        openCheckout: NavCallbacks,
        openSocialPage: NavCallbacks
    ) {
        kind = 0
        this.productType = productType
        // In this mode target holds productIccid, and that value, not productType, later becomes
        // the screen's appType.
        target = productIccid
        this.navigateBack = navigateBack
        this.onCurrencyClick = onCurrencyClick
        this.onCancel = onCancel
        this.openPage = openPage
        this.openCheckout = openCheckout
        this.openSocialPage = openSocialPage
    }

    constructor(
        state: NavGraphBuilder,
        productType: String,
        navigateBack: NavigationAction,
        onCurrencyClick: NavigationAction,
        onCancel: () -> Unit,
        openPage: NavCallbacks,
        openCheckout: NavCallbacks,
        openSocialPage: NavCallbacks
    ) {
        kind = 1
        // Stored as Any; invoke casts it back to NavGraphBuilder only in mode 1.
        target = state
        this.productType = productType
        this.navigateBack = navigateBack
        this.onCurrencyClick = onCurrencyClick
        this.onCancel = onCancel
        this.openPage = openPage
        this.openCheckout = openCheckout
        this.openSocialPage = openSocialPage
    }

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // toRoute decodes the typed destination arguments from the entry; apply only adds
                // a log line and returns the same object.
                val createAccountArgs = backStackEntry.toRoute<CreateAccountDestination>().apply {
                    Log.d("CREATE_ACCOUNT", "createAccountGraph: productType: $productType")
                }

                // The String cast holds because only the first constructor sets kind 0, and it
                // stores a String in target.
                CreateAccountScreen(
                    appType = target as String,
                    navigateBack = navigateBack,
                    onCurrencyClick = onCurrencyClick,
                    onCancel = onCancel,
                    openPage = openPage,
                    openCheckout = openCheckout,
                    openSocialPage = openSocialPage,
                    isFromStart = createAccountArgs.isFromStart
                )
            }
            else -> {
                (target as NavGraphBuilder).label = "Create Account"
                val createAccountArgs = backStackEntry.toRoute<CreateAccountDestination>()

                // Same callbacks and isFromStart as mode 0; only appType differs, taken here from
                // productType.
                CreateAccountScreen(
                    appType = productType,
                    navigateBack = navigateBack,
                    onCurrencyClick = onCurrencyClick,
                    onCancel = onCancel,
                    openPage = openPage,
                    openCheckout = openCheckout,
                    openSocialPage = openSocialPage,
                    isFromStart = createAccountArgs.isFromStart
                )
            }
        }
    }
}
