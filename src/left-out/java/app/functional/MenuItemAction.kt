/*
 * Picks one of many unrelated single-argument behaviours by the constructor's kind code, so a
 * single class can stand in for each of them. Each branch first casts the argument to the type it
 * expects, and a mismatched argument throws ClassCastException. Any code not listed, including a
 * negative one, reaches the else branch, which expects a String. Some branches only make the cast
 * and return Unit. Others return a value, null or the result of a call.
 */
package app.functional

import ui.support.SupportAction
import ui.support.SupportRequest
import app.contacts.ui.ListItemSize
import app.session.CredentialCallbackHelper
import android.content.Context
import android.util.Log
import kotlin.jvm.internal.Reflection
import com.melnerio.core.navigation.ContactListDestination
import com.melnerio.core.navigation.DashboardDestination
import com.melnerio.core.navigation.HomeProductScreenDestination
import com.melnerio.core.utils.Useful
import app.subcompose.SubcomposeScope
import app.json.serializers.JsonElementInit
import kotlinx.serialization.json.JsonObject
import app.facebook.FacebookLoginResult

class MenuItemAction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> ((p1 as ScreenLambda).iterator())
        1 -> p1
        2 -> (p1 == null)
        // Casting to the nullable type and then using as? gives null for a value of another
        // subtype instead of failing. A null argument also gives null.
        3 -> (p1 as va.g_2.b? as? SupportRequest)
        4 -> (p1 as va.g_2.b? as? SupportAction)
        5 -> run {
            (p1 as Long).javaClass
            ListItemSize
            Unit
        }
        6 -> run {
            val info = p1 as g6.a_2
            // The flow goes on only when field a equals 2 and the shared mode accepts the info.
            // Mode 0 needs c to be non-null and mode 1 needs b to be non-null; any other mode
            // stops it.
            val update = info.a == 2
            val handled = when (CredentialCallbackHelper.mode) {
                0 -> info.c != null
                1 -> info.b != null
                else -> false
            }
            if (update && handled) {
                val options = g6.l_2(CredentialCallbackHelper.mode)
                // Reading the lateinit property fails fast when it was never set
                CredentialCallbackHelper.appUpdateManager
                val launcher = CredentialCallbackHelper.activityResultLauncher
                // Setting d before the launch makes a later call with the same info skip the
                // launch, so each info object starts the request at most once.
                if (info.a(options) != null) {
                    val updateStarted = info.d
                    if (!updateStarted) {
                        info.d = true
                        // info.a(options) is called a second time here, and the !! throws if that
                        // call now returns null.
                        val pending = info.a(options)!!
                        launcher.a(j.j_2(pending.intentSender, null, 0, 0))
                    }
                }
            }
            Unit
        }
        7 -> run {
            val transition = p1 as w.m
            val from = (transition.b() as t2.l_2).y
            when {
                // All three matches make the same call, so this when only filters on the class
                // read from b(). Unlike kind 9, it also accepts DashboardDestination and passes 0
                // instead of 1.
                from == Reflection.getOrCreateKotlinClass(HomeProductScreenDestination::class.java) -> w.m.e(transition, 0, x.e_2.j(300, 6, null))
                from == Reflection.getOrCreateKotlinClass(DashboardDestination::class.java) -> w.m.e(transition, 0, x.e_2.j(300, 6, null))
                from == Reflection.getOrCreateKotlinClass(ContactListDestination::class.java) -> w.m.e(transition, 0, x.e_2.j(300, 6, null))
                else -> null
            }
        }
        8 -> run {
            val transition = p1 as w.m
            // Reads c() instead of b() and calls f instead of e. The three listed classes again
            // share one call, and any other class gives null.
            val from = (transition.c() as t2.l_2).y
            when {
                from == Reflection.getOrCreateKotlinClass(HomeProductScreenDestination::class.java) -> w.m.f(transition, 1, x.e_2.j(300, 6, null))
                from == Reflection.getOrCreateKotlinClass(DashboardDestination::class.java) -> w.m.f(transition, 1, x.e_2.j(300, 6, null))
                from == Reflection.getOrCreateKotlinClass(ContactListDestination::class.java) -> w.m.f(transition, 1, x.e_2.j(300, 6, null))
                else -> null
            }
        }
        9 -> run {
            val transition = p1 as w.m
            // The same as kind 7, except that DashboardDestination is not matched and the second
            // argument is 1.
            val from = (transition.b() as t2.l_2).y
            when {
                from == Reflection.getOrCreateKotlinClass(HomeProductScreenDestination::class.java) -> w.m.e(transition, 1, x.e_2.j(300, 6, null))
                from == Reflection.getOrCreateKotlinClass(ContactListDestination::class.java) -> w.m.e(transition, 1, x.e_2.j(300, 6, null))
                else -> null
            }
        }
        10 -> run {
            val transition = p1 as w.m
            // Mirrors kind 8 without the DashboardDestination case.
            val from = (transition.c() as t2.l_2).y
            when {
                from == Reflection.getOrCreateKotlinClass(HomeProductScreenDestination::class.java) -> w.m.f(transition, 1, x.e_2.j(300, 6, null))
                from == Reflection.getOrCreateKotlinClass(ContactListDestination::class.java) -> w.m.f(transition, 1, x.e_2.j(300, 6, null))
                else -> null
            }
        }
        11 -> run {
            val descriptor = p1 as La.d_2
            (sb.d_2.w(descriptor)) ?: if (gb.a0_2.g(descriptor)) cb.c_2(descriptor) else null
        }
        // The same lookup as kind 11, then any non-null result is passed through Y3.g_2.n, while
        // null is returned unchanged.
        12 -> (p1 as La.d_2).let { (sb.d_2.w(it) ?: if (gb.a0_2.g(it)) cb.c_2(it) else null)?.let { found -> Y3.g_2.n(found) } }
        13 -> (Useful.toPair(p1 as MutableMap.MutableEntry<*, *>))
        14 -> run {
            (p1 as O0.W?)
            Unit
        }
        15 -> (p1 as SubcomposeScope?)
        16 -> run {
            (p1 as Boolean).javaClass
            Unit
        }
        17 -> run {
            (p1 as Context)
            Unit
        }
        18 -> run {
            (p1 as Int).javaClass
            Unit
        }
        19 -> run {
            val builder = p1 as eb.a_2
            // Registers five named entries on the builder, each with its own JsonElementInit code
            // from 4 to 8.
            eb.a_2.a(builder, "JsonPrimitive", hb.f_2(JsonElementInit(4)))
            eb.a_2.a(builder, "JsonNull", hb.f_2(JsonElementInit(5)))
            eb.a_2.a(builder, "JsonLiteral", hb.f_2(JsonElementInit(6)))
            eb.a_2.a(builder, "JsonObject", hb.f_2(JsonElementInit(7)))
            eb.a_2.a(builder, "JsonArray", hb.f_2(JsonElementInit(8)))
            // return leaves invoke itself, not just run, and yields the same Unit the other
            // branches produce.
            return Unit
        }
        20 -> (JsonObject.e(p1 as MutableMap.MutableEntry<*, *>))
        21 -> run {
            val semantics = p1 as Y0.j_2
            // Kinds 21, 22, 26 and 27 share this shape and differ only in which s0.j_2 value is
            // applied.
            Y0.t_2.e(semantics, s0.j_2.d)
            return Unit
        }
        22 -> run {
            val semantics = p1 as Y0.j_2
            Y0.t_2.e(semantics, s0.j_2.e)
            return Unit
        }
        23 -> run {
            (p1 as String)
            Unit
        }
        24 -> run {
            val result = p1 as FacebookLoginResult
            // Kinds 24 and 25 are identical. Both log the result under the same tag and return
            // Unit.
            Log.d("facebook_login", "fbLauncher: $result")
            return Unit
        }
        25 -> run {
            val result = p1 as FacebookLoginResult
            Log.d("facebook_login", "fbLauncher: $result")
            return Unit
        }
        26 -> run {
            val semantics = p1 as Y0.j_2
            Y0.t_2.e(semantics, s0.j_2.c)
            return Unit
        }
        27 -> run {
            val semantics = p1 as Y0.j_2
            Y0.t_2.e(semantics, s0.j_2.b)
            return Unit
        }
        28 -> run {
            (p1 as String)
            Unit
        }
        else -> run {
            (p1 as String)
            Unit
        }
    }
}
