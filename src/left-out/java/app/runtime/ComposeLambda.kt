/*
 * Dispatches one two-argument function object to a body chosen by id. Each case casts p1, p2,
 * captured and payload to the types that body needs, then calls into other code. Every case
 * returns Unit except 4 and 6, which return the called function's result. If the id and the
 * argument shapes do not match, the first cast fails with ClassCastException. Ids outside 0 to 28
 * fall through to the else branch.
 */
package app.runtime

import A.D_2
import A.E0_2
import A.L_2
import A.T_2
import A.i_2
import A.v_2
import a0.S1
import a0.Z1_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Shared two-argument lambda; [id] selects which body runs. */
class ComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val id: Int,
    @JvmField val payload: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The leading Int is dropped and the other arguments are reordered into (captured, id,
     * payload), so ComposeLambda(0, 5, a, b) equals ComposeLambda(a, 5, b).
     */
    constructor(ignored: Int, id: Int, captured: Any?, payload: Any?) : this(captured, id, payload)

    /**
     * Fixes id 29, which matches no numbered case, so instances built here always take the else
     * branch with scope as captured and pointer as payload.
     */
    constructor(scope: z.b, pointer: i_2) : this(scope, 29, pointer)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both values are read once per call before dispatch. emptyMarker is compared against
        // stored values in cases 20, 16 and 5, and rootModifier starts the modifier chains of
        // cases 20, 16 and 15.
        val emptyMarker = f0.k.a
        val rootModifier = r0.m.c
        return when (id) {
            28 -> {
                val comp = p1 as f0.o_2
                (p2 as Number).toInt()
                // p2 is cast only so that a non-Number raises ClassCastException; the flags passed
                // on come from f0.b.s with a fixed argument instead. Cases 27, 26, 23, 17, 11 and
                // 2 do the same.
                val changed = f0.b.s(385)
                val content = payload as n0.b
                z.m.a(captured as z.b, content, comp, changed)
                Unit
            }
            27 -> {
                val comp = p1 as f0.o_2
                (p2 as Number).toInt()
                val changed = f0.b.s(1)
                (captured as z.g_2).a(payload as z.b, comp, changed)
                Unit
            }
            26 -> {
                val comp = p1 as f0.o_2
                (p2 as Number).toInt()
                val changed = f0.b.s(1)
                Y3.j_2.b(captured as r0.p_2, payload as (Any?) -> Any?, comp, changed)
                Unit
            }
            25 -> {
                val comp = p1 as f0.o_2
                // comp.R() runs alone only when the low two bits of the flags equal 2 and comp.B()
                // is true. Flags 6 give 6 and 3 = 2 and may take that path; flags 7 give 3 and
                // always run the body. Cases 24, 22, 16, 15, 14 and 13 use the same test.
                if (((p2 as Number).toInt() and 3) == 2 && comp.B()) {
                    comp.R()
                } else {
                    val entry = captured as t2.l_2
                    val destination = entry.y as u2.h_2
                    destination.H.invoke(payload as w.g_2, entry, comp, 0)
                }
                Unit
            }
            24 -> {
                val comp = p1 as f0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && comp.B()) {
                    comp.R()
                } else {
                    val content = payload as n0.b
                    Q2.r_2.d(captured as o0.g_2, content, comp, 0)
                }
                Unit
            }
            23 -> {
                val comp = p1 as f0.o_2
                (p2 as Number).toInt()
                val changed = f0.b.s(1)
                La.K_2.e(captured as p0.p_2, payload as Collection<*>, comp, changed)
                Unit
            }
            22 -> {
                val comp = p1 as f0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && comp.B()) {
                    comp.R()
                } else {
                    val content = (captured as u2.m).I
                    content.invoke(payload as t2.l_2, comp, 0)
                }
                Unit
            }
            21 -> {
                val count = (p1 as Number).toInt()
                val node = p2 as Y0.o_2
                // The body runs only when captured.b.b rejects node.g, and target.m always
                // receives the count and node before Unit is passed to target.E.k.
                if (!(captured as R0.X0_2).b.b(node.g)) {
                    val target = payload as t0.d_2
                    target.m(count, node)
                    target.E.k(Unit)
                }
                Unit
            }
            20 -> {
                val comp = p1 as f0.o_2
                val changed = (p2 as Number).toInt()
                // comp.O receives the lowest flag bit and whether the low two bits differ from 2.
                // Flags 2 pass (0, false) and flags 3 pass (1, true). A false result sends control
                // to comp.R(). Cases 19, 9, 7, 5, 3 and the fallback make the same call.
                if (comp.O(changed and 1, (3 and changed) != 2)) {
                    val mod = Y0.l_2.a(rootModifier, false, s1.b.B)
                    val layout = captured as s1.q_2
                    val dirty = comp.i(layout)
                    // A new s1.h_2 is built and stored with comp.i0 only when comp.i reports that
                    // the layout changed or the stored value is still emptyMarker; otherwise the
                    // earlier value is reused.
                    var remembered = comp.L()
                    if (dirty || remembered == emptyMarker) {
                        remembered = s1.h_2(layout, 1)
                        comp.i0(remembered)
                    }
                    // The second argument is 0 while layout.canCalculatePosition is false and 1
                    // once it is true.
                    val mod2 = sa.B_2.c(
                        androidx.compose.ui.layout.a_2.e(mod, remembered as (Any?) -> Any?),
                        if (!layout.canCalculatePosition) 0.0f else 1.0f
                    )
                    val content = (payload as f0.Z_2).value as (Any?, Any?) -> Any?
                    val policy = s1.d_2.c
                    val keyHash = comp.P
                    val locals = comp.m()
                    val materialized = r0.a_2.c(comp, mod2)
                    val constructor = Q0.j_2.b
                    // The order is fixed. comp.b0 opens the node, then comp.l runs with the
                    // constructor when comp.O is true, or comp.l0 otherwise. Next the policy,
                    // locals, key hash and modifier are written through the Q0.j_2 setters. Only
                    // then does content run, and comp.p(true) closes the sequence. Case 15 repeats
                    // this order.
                    comp.b0()
                    if (comp.O) {
                        comp.l(constructor)
                    } else {
                        comp.l0()
                    }
                    f0.b.p(Q0.j_2.f, comp, policy)
                    f0.b.p(Q0.j_2.e, comp, locals)
                    val setKeyHash = Q0.j_2.g
                    // The key hash is written when comp.O is true or when the value from comp.L()
                    // differs from it, so an unchanged hash is not written again.
                    if (comp.O || comp.L() != keyHash) {
                        t1.a_2.u(keyHash, comp, keyHash, setKeyHash)
                    }
                    f0.b.p(Q0.j_2.d, comp, materialized)
                    content.invoke(comp, 0)
                    comp.p(true)
                } else {
                    comp.R()
                }
                Unit
            }
            19 -> {
                val comp = p1 as f0.o_2
                val changed = (p2 as Number).toInt()
                if (comp.O(changed and 1, (changed and 3) != 2)) {
                    val formatArgs = arrayOf<Any?>()
                    n1.a_2.c(captured as String, payload as String, comp, formatArgs)
                } else {
                    comp.R()
                }
                Unit
            }
            18 -> {
                val first = (p1 as Number).toFloat()
                val second = (p2 as Number).toFloat()
                // Both floats go into the j and k holders, and the first is also kept in the
                // shared FloatRef for whoever holds it. Case 12 does the same through T.q_2.
                val animState = (captured as c0.m).a
                (animState.j as f0.f0_2).g(first)
                (animState.k as f0.f0_2).g(second)
                (payload as Ref.FloatRef).element = first
                Unit
            }
            17 -> {
                val comp = p1 as f0.o_2
                (p2 as Number).toInt()
                val changed = f0.b.s(1)
                val content = payload as n0.b
                S1.a(captured as b1.S_2, content, comp, changed)
                Unit
            }
            16 -> {
                val comp = p1 as f0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && comp.B()) {
                    comp.R()
                } else {
                    // The chain starts from rootModifier tagged "indicator". It then adds the
                    // stored Y1.n_2 value, and finally indicator.c with the shape from a0.y1_2.
                    // The result is handed to E.o_2.a.
                    val mod = androidx.compose.ui.layout.a_2.c(rootModifier, "indicator")
                    val state = captured as f0.Z0_2
                    val dirty = comp.g(state)
                    var remembered = comp.L()
                    if (dirty || remembered == emptyMarker) {
                        remembered = Y1.n_2(state, 3)
                        comp.i0(remembered)
                    }
                    val mod2 = androidx.compose.ui.graphics.a_2.a(mod, remembered as (Any?) -> Any?)
                    val indicator = payload as a0.R0_2
                    d0.l_2.a
                    val shape = a0.y1_2.a(5, comp)
                    E.o_2.a(androidx.compose.foundation.a_2.b(mod2, indicator.c, shape), comp, 0)
                }
                Unit
            }
            15 -> {
                val comp = p1 as f0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && comp.B()) {
                    comp.R()
                } else {
                    val mod = Y0.l_2.a(
                        androidx.compose.foundation.layout.c_2.a(
                            E.q0_2.a(
                                androidx.compose.foundation.layout.c_2.b(rootModifier, 1.0f),
                                captured as E.U
                            ),
                            Float.NaN,
                            a0.X0_2.a
                        ),
                        false,
                        M.a_2.c
                    )
                    E.k.a
                    val policy = E.e0_2.a(E.k.g(a0.X0_2.b_2), r0.c_2.k, comp, 54)
                    val keyHash = comp.P
                    val locals = comp.m()
                    val materialized = r0.a_2.c(comp, mod)
                    val constructor = Q0.j_2.b
                    comp.b0()
                    if (comp.O) {
                        comp.l(constructor)
                    } else {
                        comp.l0()
                    }
                    f0.b.p(Q0.j_2.f, comp, policy)
                    f0.b.p(Q0.j_2.e, comp, locals)
                    val setKeyHash = Q0.j_2.g
                    if (comp.O || comp.L() != keyHash) {
                        t1.a_2.u(keyHash, comp, keyHash, setKeyHash)
                    }
                    f0.b.p(Q0.j_2.d, comp, materialized)
                    // payload runs with E.h0_2.a, comp and the flag value 6, only after the node
                    // has been opened and its properties written.
                    val rowScope = E.h0_2.a
                    (payload as n0.b).invoke(rowScope, comp, 6)
                    comp.p(true)
                }
                Unit
            }
            14 -> {
                val comp = p1 as f0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && comp.B()) {
                    comp.R()
                } else {
                    S1.a((captured as Z1_2).j, payload as n0.b, comp, 0)
                }
                Unit
            }
            13 -> {
                val comp = p1 as f0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && comp.B()) {
                    comp.R()
                } else {
                    a0.Z_2.c((captured as a0.S_2).b, d0.j_2.e, payload as n0.b, comp, 48)
                }
                Unit
            }
            12 -> {
                val first = (p1 as Number).toFloat()
                val second = (p2 as Number).toFloat()
                val animState = (captured as T.q_2).a
                animState.j.g(first)
                animState.k.g(second)
                (payload as Ref.FloatRef).element = first
                Unit
            }
            11 -> {
                val comp = p1 as f0.o_2
                (p2 as Number).toInt()
                val changed = f0.b.s(1)
                AndroidCompositionLocals_androidKt.a(captured as R0.z_2, payload as n0.b, comp, changed)
                Unit
            }
            10 -> {
                val canvas = p1 as y0.n_2
                val layer = p2 as B0.c_2
                val owner = captured as Q0.j0_2
                // When owner.I.I() is true, canvas and layer are stored on owner before the
                // snapshot observer runs payload, and b0 is cleared afterwards. When it is false
                // nothing runs, so b0 ends true exactly when the observer was skipped.
                if (owner.I.I()) {
                    owner.Y = canvas
                    owner.X = layer
                    val snapshotObserver = (Q0.L_2.a(owner.I) as R0.z_2).snapshotObserver
                    Q0.j0_2.e0
                    snapshotObserver.a(owner, Q0.e_2.A, payload as Q0.f0_2)
                    owner.b0 = false
                } else {
                    owner.b0 = true
                }
                Unit
            }
            9 -> {
                val comp = p1 as f0.o_2
                val changed = (p2 as Number).toInt()
                if (comp.O(changed and 1, (changed and 3) != 2)) {
                    // visible is read from captured.f on every call and passed to both comp.a0 and
                    // comp.h. The result of h decides how the hidden path proceeds.
                    val visible = (captured as O0.z_2).f.value as Boolean
                    comp.a0(visible)
                    val dirty = comp.h(visible)
                    if (visible) {
                        (payload as (Any?, Any?) -> Any?).invoke(comp, 0)
                    } else {
                        if (comp.k_2 != 0) {
                            f0.p_2.c("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        // Nothing more happens while comp.O is true. Otherwise an unchanged value
                        // just calls comp.Q(). A changed value takes the reader's g..h range,
                        // calls changes.e(false), records g0.i_2.c, hands the range with comp.r to
                        // f0.p_2.a, and ends with comp.F.q().
                        if (!comp.O) {
                            if (!dirty) {
                                comp.Q()
                            } else {
                                val reader = comp.F
                                val startIndex = reader.g
                                val endIndex = reader.h
                                val changes = comp.L
                                changes.e(false)
                                val operations = changes.b
                                operations.e.E(g0.i_2.c)
                                f0.p_2.a(comp.r, startIndex, endIndex)
                                comp.F.q()
                            }
                        }
                    }
                    // When comp.x is set and comp.F.i has reached comp.y, y resets to -1 and x to
                    // false before comp.p(false).
                    if (comp.x && comp.F.i == comp.y) {
                        comp.y = -1
                        comp.x = false
                    }
                    comp.p(false)
                } else {
                    comp.R()
                }
                Unit
            }
            8 -> {
                val amount = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val ref2 = captured as Ref.FloatRef
                // Only the difference from the running total is passed on, and the result is added
                // back. With element 4 and amount 10, the call receives 6; if it returns 5, the
                // element becomes 9.
                val r = amount - ref2.element
                val decayed = (payload as G.w_2).b.a(r)
                ref2.element += decayed
                Unit
            }
            7 -> {
                val comp = p1 as f0.o_2
                val changed = (p2 as Number).toInt()
                if (comp.O(changed and 1, (changed and 3) != 2)) {
                    (captured as n0.b).invoke(payload as I.m0_2, comp, 0)
                } else {
                    comp.R()
                }
                Unit
            }
            6 -> {
                val scr = p1 as O0.h0_2
                // The raw a field of p2 is wrapped again in a new o1.a_2. payload receives that
                // together with the instance built from the factory and scope, and its result,
                // cast to O0.L_2, is returned.
                val cst = (p2 as o1.a_2).a
                val factory = captured as I.J_2
                val instance = I.O_2(factory, scr)
                val constraints = o1.a_2(cst)
                (payload as (Any?, Any?) -> Any?).invoke(instance, constraints) as O0.L_2
            }
            5 -> {
                val comp = p1 as f0.o_2
                val changed = (p2 as Number).toInt()
                if (comp.O(changed and 1, (changed and 3) != 2)) {
                    val factory = captured as I.J_2
                    val items = factory.b.invoke() as I.M_2
                    val info = payload as I.I_2
                    // info.c caches the position of key and is used only while it is below count
                    // and the item there equals key; otherwise items.d searches again. With info.c
                    // = 5 and count 3, the search runs. A result of -1 is not written back, so the
                    // old cache remains.
                    var index = info.c
                    val count = items.a()
                    val key = info.a
                    if (index >= count || !items.b(index).equals(key)) {
                        index = items.d(key)
                        if (index != -1) {
                            info.c = index
                        }
                    }
                    if (index != -1) {
                        comp.X(-660404355)
                        I.H_2.d(items, factory.a, index, info.a, comp, 0)
                        comp.p(false)
                    } else {
                        comp.X(-660169871)
                        comp.p(false)
                    }
                    // The D_2 wrapper for info is rebuilt only when comp.i reports that info
                    // changed or nothing is stored yet; it is then passed with key to f0.H_2.a.
                    val dirty = comp.i(info)
                    var remembered = comp.L()
                    if (dirty || remembered == emptyMarker) {
                        remembered = D_2(info, 10)
                        comp.i0(remembered)
                    }
                    f0.H_2.a(key, remembered as (Any?) -> Any?, comp)
                } else {
                    comp.R()
                }
                Unit
            }
            4 -> {
                val scope = p1 as O0.h0_2
                val constrs = (p2 as o1.a_2).a
                // A nested instance with id 3 takes content as captured and the slot scope as
                // payload, so when it runs, case 3 calls content with that E.u_2.
                val slotScope = E.u_2(scope, constrs)
                val content = payload as n0.b
                val lambda = ComposeLambda(content, 3, slotScope)
                val measurables = scope.s(Unit, n0.b(-1945019079, lambda, true))
                (captured as O0.K_2).h(scope, measurables, constrs)
            }
            3 -> {
                val comp = p1 as f0.o_2
                val changed = (p2 as Number).toInt()
                if (comp.O(changed and 1, (changed and 3) != 2)) {
                    (captured as n0.b).invoke(payload as E.u_2, comp, 0)
                } else {
                    comp.R()
                }
                Unit
            }
            2 -> {
                val comp = p1 as f0.o_2
                (p2 as Number).toInt()
                val changed = f0.b.s(1)
                a4.c_2.c(captured as B4.a_2, payload as androidx.lifecycle.n_2, comp, changed)
                Unit
            }
            1 -> {
                val offset = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val ref = captured as Ref.FloatRef
                val delta = ref.element
                // The offset is taken relative to the stored value, and the stored value is added
                // back. With element 10 and offset 25, payload.a receives 15; a return of 12
                // leaves the element at 22.
                ref.element = (payload as E0_2).a(offset - delta) + delta
                Unit
            }
            0 -> {
                val change = p1 as K0.q_2
                val offset = (p2 as x0.b).a
                // captured and change go to a.a_2.f first, and only then is the offset sent; a
                // null R skips the send.
                a.a_2.f(captured as L0.d_2, change)
                val channel = (payload as T_2).R
                channel?.k(v_2(offset))
                Unit
            }
            else -> {
                // Every id outside 0 to 28 lands here, including id 29, so captured must be a z.b
                // and payload an i_2.
                val comp = p1 as f0.o_2
                val changed = (p2 as Number).toInt()
                if (comp.O(changed and 1, (changed and 3) != 2)) {
                    val pointer = payload as i_2
                    val scope = captured as z.b
                    z.m.a(scope, n0.c_2.d(1156688164, L_2(pointer, 10, scope), comp), comp, 384)
                } else {
                    comp.R()
                }
                Unit
            }
        }
    }
}
