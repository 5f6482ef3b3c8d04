/*
 * Bundles single-argument actions into one Function1: caseIndex picks a branch, captured supplies
 * the receiver, and the argument o is cast to whatever that branch needs. Branches forward strings
 * or ids to navigation callbacks, update view-model state, add elements to descriptor builders, or
 * format values and map entries as text. Branch 5 is the element setup that FileStore case 8
 * passes in.
 */
package app.functional

import android.util.Log
import android.webkit.WebView
import app.di.ActivityPreferenceWriter
import app.navigation.NavCallbacks
import app.navigation.NavOptionsConfigurer
import com.melnerio.app_hm.MainActivityMR
import com.melnerio.common.country.viewmodel.CountryViewModel
import com.melnerio.common.webview.WebViewViewModel
import com.melnerio.core.models.LastRecharge
import com.melnerio.core.utils.Useful
import com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Runs one of several single-argument actions on [captured], chosen by [caseIndex]. */
class ValueDispatcher(val captured: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Cases are matched by value, so their written order has no effect; any index other than 0
        // to 19 falls to the else branch.
        return when (caseIndex) {
            0 -> {
                (captured as Function0<*>).invoke()
            }

            1 -> {
                val intValue = o as Int
                // Each call builds a new IO scope that nothing here keeps or cancels, and the
                // method returns as soon as the write is launched.
                val coroutineScope = CoroutineScope(Dispatchers.IO)
                val mainActivityMR = captured as MainActivityMR
                coroutineScope.launch(block = ActivityPreferenceWriter(mainActivityMR, intValue, null))
                Unit
            }

            3 -> {
                val s = o as String
                val countryViewModel = captured as CountryViewModel
                countryViewModel.search(s)
                Unit
            }

            6 -> {
                Useful.formatMatch(captured as kotlin.jvm.internal.D_2, o as Pa.i_2)
            }

            7 -> {
                // The text is the f entry at that index, a colon, then a() of the matching g
                // entry; an index out of range throws.
                val index = o as Int
                val descriptor = captured as eb.h_2
                "${descriptor.f[index]}: ${descriptor.g[index].a()}"
            }

            11 -> {
                val builder = o as eb.a_2
                val triple = captured as gb.q0_2
                // Elements are added in the order first, second, third, taken from the descriptors
                // of a, b_2 and c.
                eb.a_2.a(builder, "first", triple.a.descriptor)
                eb.a_2.a(builder, "second", triple.b_2.descriptor)
                eb.a_2.a(builder, "third", triple.c.descriptor)
                Unit
            }

            13 -> {
                val s = o as String
                (captured as WebViewViewModel).onUrlChanged(s)
                Unit
            }

            2 -> {
                // The Long is passed on in decimal form, so 42L becomes 42.
                val s = (o as Long).toString()
                (captured as NavCallbacks).invoke(s)
                Unit
            }

            4 -> {
                val s = o as String
                (captured as NavCallbacks).invoke(s)
                Unit
            }

            5 -> {
                val builder = o as eb.a_2
                val polymorphic = captured as cb.c_2
                eb.a_2.a(builder, "type", gb.p0_2.b)
                // The name embeds the base class's simple name, giving for example
                // Polymorphic<Shape>. An anonymous class has no simple name, so the text null is
                // inserted instead.
                val serialDescriptor = g6.b.j("kotlinx.serialization.Polymorphic<" + polymorphic.a.simpleName + ">", eb.j_2.c, arrayOf<eb.g_2>())
                eb.a_2.a(builder, "value", serialDescriptor)
                builder.b = emptyList()
                Unit
            }

            8 -> {
                val cache = captured as g3.f_2
                cache.H = true
                Unit
            }

            9 -> {
                val builder = o as eb.a_2
                builder.b = (captured as gb.X).b
                Unit
            }

            12 -> {
                val s = o as String
                (captured as NavCallbacks).invoke(s)
                Unit
            }

            14 -> {
                captured as WebView
            }

            15 -> {
                val s = o as String
                (captured as NavCallbacks).invoke(s)
                Unit
            }

            16 -> {
                val s = o as String
                (captured as NavCallbacks).invoke(s)
                Unit
            }

            17 -> {
                // Comparing by identity prints a placeholder instead of recursing when a
                // collection contains itself.
                if (o === captured) "(this Collection)" else o.toString()
            }

            18 -> {
                val entry = o as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                // A key or value that is the map itself prints as (this Map); the others use
                // toString, so a null key or value prints null.
                StringBuilder()
                    .append(if (key === captured) "(this Map)" else key.toString())
                    .append('=')
                    .append(if (value !== captured) value.toString() else "(this Map)")
                    .toString()
            }

            19 -> {
                val s = o as String
                val model = captured as InstallationDetailsViewModel
                // The selection is logged before the state update, and update changes only
                // selectedOs.
                Log.d("onOsSelected:", "onOsSelected ".plus(s))
                model.uiState.update { it.copy(selectedOs = s) }
                Unit
            }

            10 -> {
                val index = o as Int
                val descriptor = captured as gb.c0_2
                "${descriptor.e[index]}: ${descriptor.f(index).a()}"
            }

            else -> {
                // A recharge without an orderProductId is ignored, and the branch still returns
                // Unit.
                val recharge = o as LastRecharge
                val orderProductId = recharge.orderProductId
                if (orderProductId != null) {
                    (captured as NavOptionsConfigurer).invoke(orderProductId)
                }
                Unit
            }
        }
    }
}
