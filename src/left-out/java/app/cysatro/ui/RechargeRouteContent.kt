/*
 * Supplies the body of a navigation destination as a four-argument function that takes the
 * animation scope, the back-stack entry, the composer and the change flags. Each public
 * constructor fixes a variant number and stores its callbacks in untyped fields. invoke then casts
 * those fields back to the types that constructor accepted and calls the matching screen. The
 * casts hold because the private constructor is reached only through those two constructors.
 */
package app.cysatro.ui

import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.navigation.NavCallbacks
import app.navigation.NavStringAction
import app.navigation.NavigationAction
import app.runtime.AppContext
import app.topup.ui.RechargeScreenHolder
import product.ui.ProductScreen
import kotlin.jvm.functions.Function4

// Navigation destination content: variant 0 shows the product screen, variant 1 the recharge screen
class RechargeRouteContent private constructor(
    val variant: Int,
    val screenArgument: Any,
    val onSelect: Function1<*, *>,
    val onDone: Function<*>,
    val enabled: Boolean,
    val onFinish: Function1<*, *>,
    val onNavigate: () -> Unit,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Variant 0 keeps the app context as the screen argument, and all three callback slots receive
     * NavCallbacks.
     */
    constructor(
        appContext: AppContext, onSelect: NavCallbacks, onDone: NavCallbacks, enabled: Boolean,
        onFinish: NavCallbacks, onNavigate: () -> Unit
    ) : this(0, appContext, onSelect, onDone, enabled, onFinish, onNavigate)
    /**
     * Variant 1 stores the string action as the screen argument and onDone as a NavigationAction,
     * which invoke casts back later.
     */
    constructor(
        enabled: Boolean, action: NavStringAction, onSelect: NavCallbacks, onDone: NavigationAction,
        onNavigate: () -> Unit, onFinish: NavCallbacks
    ) : this(1, action, onSelect, onDone, enabled, onFinish, onNavigate)

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Any variant other than 0 falls through to the recharge branch.
        when (variant) {
            0 -> {
                ProductScreen(
                    screenArgument as AppContext, onSelect as NavCallbacks, onDone as NavCallbacks, enabled, null,
                    onFinish as NavCallbacks, onNavigate, composer, 0)
            }
            else -> {
                // Arguments come from the back-stack entry, so each value is null when the route
                // carried no bundle or no such key. Here they are only logged.
                val countryName: String? = backStackEntry.arguments?.getString("countryName")
                val productType: String? = backStackEntry.arguments?.getString("productType")
                val operatorName: String? = backStackEntry.arguments?.getString("operatorName")
                if ((countryName.isNullOrEmpty()) && (productType?.isNotEmpty() == true)) {

                }

                Log.d("debug_deeplink", "rechargeGraph: $productType $countryName $operatorName")
                RechargeScreenHolder.RechargeScreen(
                    null,
                    enabled,
                    screenArgument as NavStringAction,
                    onSelect as NavCallbacks,
                    onDone as NavigationAction,
                    onNavigate,
                    onFinish as NavCallbacks,
                    composer,
                    0
                )

            }
        }

    }
}
