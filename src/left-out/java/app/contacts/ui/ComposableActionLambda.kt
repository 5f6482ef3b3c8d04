/*
 * Implements a two-argument callback whose caseId picks either a composable to call again with the
 * stored target and extra, or a state update. In the composable cases p1 must be the Composer, p2
 * is not read, and the final int argument is the value of f0.b.s(1). Case 1 writes its two Float
 * arguments into two MutableStates. The default case passes both fields and both arguments to
 * va.c_2.d.
 */
package app.contacts.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.melnerio.common.contacts.viewmodel.ContactInfoViewModel
import com.melnerio.common.startup.viewmodel.CurrencyViewModel
import com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel
import java.util.ArrayList
import simui.InstallationDetailsComposables
import simui.SimListComposables
import startupui.CurrencyComposables
import startupui.StartupComposables
import topupui.ProductListComposables

/** Two-argument callback; most cases re-run a composable with the captured arguments. */
class ComposableActionLambda : Function2<Any?, Any?, Any?> {
    /**
     * Values 0–6 select a named case; any other value falls through to the default branch.
     */
    val caseId: Int
    val target: Any?
    val extra: Any?

    constructor(changed: Int, caseId: Int, target: Any?, extra: Any?) {
        this.caseId = caseId
        this.target = target
        this.extra = extra
    }

    /**
     * Fixes caseId at 2 and puts viewModel in extra and the callback in target, which are the
     * slots case 2 casts them from.
     */
    constructor(viewModel: CurrencyViewModel, callback: Function0<Unit>, changed: Int) {
        caseId = 2
        extra = viewModel
        target = callback
    }

    /**
     * Takes the same fields as the first constructor but has no changed parameter.
     */
    constructor(target: Any?, caseId: Int, extra: Any?) {
        this.caseId = caseId
        this.target = target
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0 -> {
            val composer = p1 as Composer
            val changed = f0.b.s(1)
            ContactInfoComposables.contactInfoScreen(
                target as Function0<Unit>,
                extra as ContactInfoViewModel,
                composer,
                changed,
            )
            Unit
        }
        1 -> {
            val first = p1 as Float
            // Unlike the composable cases, this case reads p2: the first value goes to the target
            // state and the second to the extra state.
            val second = p2 as Float
            val baseSize = ContactDimens.baseSize
            (target as MutableState<Any?>).value = first
            (extra as MutableState<Any?>).value = second
            Unit
        }
        2 -> {
            val composer = p1 as Composer
            val changed = f0.b.s(1)
            CurrencyComposables.currencyScreen(
                extra as CurrencyViewModel,
                target as Function0<Unit>,
                composer,
                changed,
            )
            Unit
        }
        3 -> {
            val composer = p1 as Composer
            val changed = f0.b.s(1)
            // Argument order differs from the other screens here: changed and composer come first,
            // then extra and target.
            StartupComposables.titleText(changed, composer, extra as String, target as r0.p_2)
            Unit
        }
        4 -> {
            val composer = p1 as Composer
            val changed = f0.b.s(1)
            ProductListComposables.productList(target as ArrayList<*>, extra as r0.m, composer, changed)
            Unit
        }
        5 -> {
            val composer = p1 as Composer
            val changed = f0.b.s(1)
            SimListComposables.simList(target as r0.p_2, extra as List<*>, composer, changed)
            Unit
        }
        6 -> {
            val composer = p1 as Composer
            val changed = f0.b.s(1)
            InstallationDetailsComposables.installationDetailsScreen(
                target as Function0<Unit>,
                extra as InstallationDetailsViewModel,
                composer,
                changed,
            )
            Unit
        }
        else -> {
            // This is the only branch that returns the call's own result instead of Unit, and p1
            // must be Unit here.
            va.c_2.d(
                target as Array<va.g_2>,
                extra as kotlin.jvm.internal.D_2,
                p1 as Unit,
                p2 as va.g_2.b,
            )
        }
    }
}
