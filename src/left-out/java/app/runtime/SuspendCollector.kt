/*
 * Runs one awaited collection as a resumable state machine. invoke clones the constructor
 * arguments into a fresh instance through create, then starts it. invokeSuspend starts a1_2.c on
 * inputScope with an F_2 built from the blocks, state, pointer and host.N. label records whether
 * that call has started, and scope keeps the coroutine scope for the resumed half.
 */
package app.runtime

import A.F_2
import A.H_2
import A.K_2
import A.L_2
import A.T_2
import A.a1_2
import A.i_2
import A.u_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body that awaits [a1_2.c] on [inputScope]. On cancellation the host channel is
 * notified and the exception is rethrown only when `Sa.A_2.d` returns false for the scope.
 */
class SuspendCollector(
    @JvmField val host: T_2,
    @JvmField val inputScope: K0.t_2,
    @JvmField val state: L_2,
    @JvmField val pointer: i_2,
    @JvmField val startBlock: K_2,
    @JvmField val endBlock: K_2,
    @JvmField val sourceBlock: ComposeLambda,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = SuspendCollector(
            host, inputScope, state, pointer, startBlock, endBlock, sourceBlock,
            completion as Continuation<Any?>?
        )
        // The scope argument handed to invoke is stored here so that invokeSuspend can read it
        // when it starts.
        collector.scope = value
        return collector as Continuation<Unit>
    }

    /**
     * Every invoke builds a new instance with label 0, so each call starts the body from the
     * beginning.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Sa.z_2, p2 as Continuation<*>) as SuspendCollector).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val coroutineScope: Sa.z_2
        val caught: CancellationException
        // A resumption with label 1 only passes the result to I0.c_2.z and finishes with Unit; any
        // other nonzero label throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            coroutineScope = scope as Sa.z_2
            caught = try {
                I0.c_2.z(result)
                return unit
            } catch (ex: CancellationException) {
                ex
            }
        } else {
            I0.c_2.z(result)
            coroutineScope = scope as Sa.z_2
            caught = try {
                val handler = host.N
                scope = coroutineScope
                // label and scope are set before a1_2.c runs, so a resumption after suspension
                // takes the label-1 path with the same scope.
                label = 1
                H_2.a
                val ref = kotlin.jvm.internal.E_2()
                val collected = a1_2.c(
                    inputScope,
                    F_2(endBlock, ref, handler, state, sourceBlock, startBlock, pointer, null),
                    this
                )
                // Any non-suspending result is replaced by Unit, so the body returns only the
                // suspension marker or Unit.
                val outcome = if (collected !== COROUTINE_SUSPENDED) unit else collected
                if (outcome === suspended) {
                    return suspended
                }
                return unit
            } catch (ex: CancellationException) {
                ex
            }
        }
        host.R?.k(u_2.a)
        if (!Sa.A_2.d(coroutineScope)) {
            throw caught
        }
        return unit
    }
}
