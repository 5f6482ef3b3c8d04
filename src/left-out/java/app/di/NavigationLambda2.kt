/*
 * Dispatches one three-argument lambda to one of three bodies chosen by kind. Kind 0 draws a
 * navigation bar item for each BottomBarItem in items, kind 1 lays out the list of a ListUiState
 * whose clicks reach an ItemAction, and any other kind draws a single list row chosen by an index.
 * Each branch folds changedArg into a bit set and calls only composer.R() when the masked bits
 * match and composer.B() returns true. Click handlers are stored through composer.i0 and rebuilt
 * only when composer.g or composer.i returns true, or when the stored value equals f0.k.a.
 */
package app.di

import E.e0_2
import E.g0_2
import E.h0_2
import actions.ItemAction
import android.util.Log
import androidx.compose.foundation.layout.LayoutWeightElement
import bottombar.BottomBarItem
import com.melnerio.core.navigation.HomeMainScreenDestination
import com.melnerio.core.navigation.HomeProductScreenDestination
import com.melnerio.core.navigation.HomeScreenDestination
import com.melnerio.core_ui.theme.NavigationKt
import components.ItemViews
import f0.n0_2
import lists.ItemLists
import models.ListItem
import state.ListUiState

/**
 * Composable lambdas with one extra argument that share one class; [kind]
 * selects the body, [items], [selection] and [callback] are its captured values.
 */
class NavigationLambda2(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<*, *>,
    @JvmField val items: Any?,
    @JvmField val selection: Any?
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The first argument is a row scope for kind 0, an item index for the default kind, and unused
     * for kind 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Bottom navigation bar items
                val rowScope = first as h0_2
                val composer = composerArg as f0.o_2
                var changed = (changedArg as Number).toInt()
                // If neither bit 2 nor bit 4 is set, one is added from composer.g(rowScope):
                // changed 0 becomes 4 when g returns true and 2 when it returns false.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(rowScope)) 4 else 2)
                }
                // The mask 0x13 keeps bits 1, 2 and 16, so only 18 leads to R; for example,
                // changed 2 masks to 2 and the items are drawn.
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    for (destination in items as List<BottomBarItem>) {
                        Log.d("NAVIGATION", "MRBottomBar: Destination route is " + destination.route)
                        val route = destination.route
                        // With a null selection every comparison is false, so no tab is marked
                        // selected.
                        val current = selection as BottomBarItem?
                        // The home tab stays selected while one of its sub-screens is shown.
                        val selected = if (route == HomeScreenDestination::class) {
                            current?.route == HomeMainScreenDestination::class ||
                                current?.route == HomeProductScreenDestination::class
                        } else {
                            current == destination
                        }
                        Log.d("NAVIGATION", "MRBottomBar: SELECTED = $selected")
                        composer.X(-958275103)
                        // Home sub-screen routes get no bar item of their own, but they still
                        // reach the X and p(false) calls of the loop pass.
                        if (route != HomeProductScreenDestination::class &&
                            route != HomeMainScreenDestination::class
                        ) {
                            composer.X(-1422333286)
                            val onItemClick = callback
                            // Using or rather than || makes both g and i run on every pass.
                            val invalid = composer.g(onItemClick) or composer.i(destination)
                            var remembered = composer.L()
                            if (invalid || remembered == f0.k.a) {
                                // The click handler is ActionLambda kind 3, which captures the
                                // callback and this destination.
                                remembered = ActionLambda(onItemClick, 3, destination)
                                composer.i0(remembered)
                            }
                            val onClick = remembered as Function0<*>
                            composer.p(false)
                            // The label is ContentLambda kind 0 over this destination, wrapped by
                            // n0.c_2.d with the key -880998080.
                            val label = n0.c_2.d(-880998080, ContentLambda(destination, 0), composer)
                            val icon = destination.icon
                            // The last argument keeps bits 2, 4 and 8 of changed and adds
                            // 0xc00000; for example, changed 4 gives 0xc00004.
                            NavigationKt.NavigationBarItem(rowScope, selected, onClick, destination.selectedIcon, null,
                                icon, false, label, false, composer, (changed and 0xe) or 0xc00000)
                        }
                        composer.p(false)
                    }
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as f0.o_2
                val changed = (changedArg as Number).toInt()
                // Kind 1 adds no bits for its first argument and compares changed masked with 0x11
                // against 16.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = r0.m.c
                    val measurePolicy: g0_2 = e0_2.a(E.k.a, r0.c_2.j, composer, 0)
                    val hash = composer.P
                    val locals: n0_2 = composer.m()
                    val materialized = r0.a_2.c(composer, modifier)
                    val factory = Q0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    f0.b.p(Q0.j_2.f, composer, measurePolicy)
                    f0.b.p(Q0.j_2.e, composer, locals)
                    val setHash = Q0.j_2.g
                    if (composer.O || composer.L() != hash) {
                        t1.a_2.u(hash, composer, hash, setHash)
                    }
                    f0.b.p(Q0.j_2.d, composer, materialized)
                    val list = (items as ListUiState).items
                    val fillMax = androidx.compose.foundation.layout.c_2.b
                    if (!(1.0f > 0.0)) {
                        F.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The list fills its parent through c_2.b combined with a LayoutWeightElement
                    // of weight 1.0 and fill true.
                    val weighted = fillMax.c(LayoutWeightElement(1.0f, true))
                    composer.X(975171997)
                    val action = callback as ItemAction
                    val invalid = composer.g(action)
                    var remembered = composer.L()
                    if (invalid || remembered == f0.k.a) {
                        // Oa.p_2(action, 2) turns the ItemAction into the Function1 passed to
                        // itemList.
                        remembered = Oa.p_2(action, 2)
                        composer.i0(remembered)
                    }
                    val onItemClick = remembered as Function1<*, *>
                    composer.p(false)
                    // Here selection must be a G.D_2, unlike the String that the default kind
                    // expects.
                    ItemLists.itemList(weighted, list, selection as G.D_2, onItemClick, composer, 3072, 0)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val index = (first as Number).toInt()
                val composer = composerArg as f0.o_2
                val changed = (changedArg as Number).toInt()
                // Same fold as in kind 0, but based on composer.e(index); changed 0 with e
                // returning true gives 4, and 4 masked with 0x13 is 0, so the row is drawn.
                if (((if ((changed and 6) == 0) changed or (if (composer.e(index)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.B()
                ) {
                    composer.R()
                } else {
                    val list = items as List<*>
                    val item = list[index] as ListItem
                    val id = (list[index] as ListItem).id
                    // A row counts as selected when selection, cast to String, equals the item id;
                    // an index outside items makes list[index] throw.
                    ItemViews.itemRow(item, null, (selection as String) == id, callback, composer, 0, 2)
                }
                return Unit
            }
        }
    }
}
