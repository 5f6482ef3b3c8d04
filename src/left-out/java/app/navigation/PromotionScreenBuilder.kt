/*
 * Builds one of four Compose screens, with kind deciding both the screen and how first, second and
 * state are cast. If the constructor values do not match the types the chosen branch expects, the
 * casts throw ClassCastException. Only the list branch reads p2, and p1 is never read.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.jalrinia.MigrationList
import app.country.ui.CountryScreen
import app.topup.ui.RechargeDetailScreen
import com.melnerio.core.models.PromotionClass
import context.AppContext
import handlers.PromotionClickHandler
import promotiontab.PromotionTabScreen

// kind selects which of the bundled screens this instance shows.
class PromotionScreenBuilder(
    private val first: Any,
    private val second: Any,
    private val state: Function<*>,
    private val kind: Int,
) : @Composable (Any?, Any?) -> Unit {
    @Composable
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (kind) {
            0 -> {
                val navigator = second as NavController
                val onPlaceCall = remember(navigator) { NavOptionsConfigurer(navigator, 2) }
                val onBack = state as () -> Unit
                // Both wrappers are remembered on their inputs, so each keeps its identity across
                // recompositions.
                val onBackToTop = remember(onBack) { CallbackAction(onBack, 5) }
                PromotionTabScreen(first as AppContext, null, onPlaceCall, onBackToTop, null)
            }
            1 -> CountryScreen(
                null,
                first as IndexedRef,
                second as NavStringAction,
                state as () -> Unit,
            )
            2 -> {
                // p2 must be an index inside the list: with three promotions, p2 = 3 throws
                // IndexOutOfBoundsException, and an element that is not a PromotionClass fails the
                // cast.
                val promotion = (first as List<*>)[p2 as Int] as PromotionClass
                val onSelect = second as Function2<*, *, *>
                val onOpen = state as Function1<*, *>
                // The handler is rebuilt only when either input function changes.
                val onClick = remember(onSelect, onOpen) { PromotionClickHandler(onSelect, 1, onOpen) }

                MigrationList.showPromotion(
                    item = promotion,
                    onOpenRecharge = onClick,
                )
            }
            else -> RechargeDetailScreen(
                first as NavCallbacks,
                second as (Any?) -> Unit,
                state as NavCallbacks,
                null,
            )
        }
    }
}
