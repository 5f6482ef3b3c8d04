/*
 * Backs two unrelated uses, chosen by constructor: scroll and fling handling, and opening asset
 * files and posting messages on an executor. The fields are typed Any and cast inside each method,
 * so a method only works on an instance built by the constructor that filled those fields. For a
 * fling, trackVelocity feeds x and y deltas into the two trackers in velocityTracker. performFling
 * then merges the event with any deltas queued in the channel held in key, and runs the decay
 * animation while running is true. Afterwards it derives a release velocity and hands it to the
 * host's scroll node. settleFling waits a bounded time for the next delta and reports whether the
 * fling should continue.
 */
package app.runtime

import android.content.res.AssetManager
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ScrollController {

    @JvmField
    var running = false
    @JvmField
    var payload: Any? = null
    @JvmField
    val config: Any
    @JvmField
    val callbacks: Any
    @JvmField
    val host: Serializable?
    @JvmField
    var velocityTracker: Any? = null
    @JvmField
    var source: Any?
    @JvmField
    val key: Any

    constructor(
        flingDecay: FlingDecay,
        settings: V4.i_2,
        host: ScrollHost,
        decayAnimation: o1.c_2,
    ) {
        config = flingDecay
        this.callbacks = settings
        this.host = host
        this.source = decayAnimation
        // performFling casts this to Ua.e_2 and drains it through collectVelocity.
        key = u6.b.a(Integer.MAX_VALUE, 6, null)
        // trackVelocity uses this holder's c field as the x tracker and its y field as the y
        // tracker.
        velocityTracker = Q.p_2(1)
    }

    constructor(
        assetManager: AssetManager,
        executor: Executor,
        fontConfig: y2.c_2,
        fontFallback: String,
        file: File,
    ) {
        running = false
        config = executor
        this.callbacks = fontConfig
        this.key = fontFallback
        this.source = file

        // The version bytes depend on the platform level; older levels get none.
        val sdkInt = Build.VERSION.SDK_INT
        // For example, level 29 gets y2.d_2.e, level 33 gets y2.d_2.d, and level 27 gets null.
        host = if (sdkInt >= 31) {
            y2.d_2.d
        } else if (sdkInt != 28 && sdkInt != 29 && sdkInt != 30) {
            null
        } else {
            y2.d_2.e
        }
    }

    @Throws(IOException::class)
    fun openAssetStream(assetManager: AssetManager, fileName: String): FileInputStream? {
        return try {
            assetManager.openFd(fileName).createInputStream()
        } catch (e: FileNotFoundException) {
            // openFd cannot open compressed assets. When the message names that case, the
            // callback's g() runs first, and every FileNotFoundException ends in null.
            if (e.message?.contains("compressed") == true) {
                (callbacks as y2.c_2).g()
            }
            null
        }
    }

    fun postMessage(delayMs: Int, message: Serializable) {
        // The cast below needs config to hold the Executor from the asset constructor.
        val runnable = g.h_2(delayMs, 3, this, message)
        (config as Executor).execute(runnable)
    }

    fun trackVelocity(velocity: Velocity) {
        val timestamp = velocity.uptimeMillis
        val pair = velocityTracker as Q.p_2
        val packedValue = velocity.delta
        // delta packs x as float bits in the high 32 bits and y in the low 32. For example, x = 1f
        // puts 0x3F800000 in the upper word.
        val x = Float.intBitsToFloat((packedValue shr 32).toInt())
        (pair.c as L0.c_2).a(x, timestamp)
        val y = Float.intBitsToFloat((packedValue and 0xFFFFFFFFL).toInt())
        (pair.y as L0.c_2).a(y, timestamp)
    }

    suspend fun runAnimation(logic: FlingDecay, block: FlingAnimationBlock): Unit {
        running = true
        val wrapped = ScrollingBlock(logic, block, null)
        // Runs the block in a child scope that starts undispatched in the caller.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val scope = Sa.y0_2(continuation.context, continuation, 0)
            Y3.g_2.s(scope, scope, wrapped)
        }
        running = false
    }

    companion object {
        @JvmStatic
        fun dispatchScroll(state: ScrollController, scope: FlingDecayScope, delta: Float): Float {
            val logic = state.config as FlingDecay
            // The delta is oriented and turned into an offset, then scrolled on the scope's target
            // with source 1. The offset returned is mapped back to a scalar.
            val offset = logic.valueToOffset(logic.orientValue(delta))
            val target = scope.logic
            return logic.offsetToValue(
                logic.orientOffset(FlingDecay.performScroll(target, target.scrollSource, offset, 1))
            )
        }

        @JvmStatic
        fun collectVelocity(channel: Ua.e_2): Velocity? {
            val poll = ChannelPollBlock(channel, 0)
            var result: Velocity? = null
            // Every element available in the channel is merged left to right. The result is null
            // if none was queued.
            val iterator = w4.b.s(ChannelDrainBlock(poll, null))
            while (iterator.hasNext()) {
                val next = iterator.next() as Velocity
                result = result?.merge(next) ?: next
            }
            return result
        }

        @JvmStatic
        suspend fun performFling(
            state: ScrollController,
            logic: FlingDecay,
            event: Velocity,
            deltaLimit: Float,
            velocityLimit: Float,
        ): Unit {
            // These boxes are shared with FlingAnimationBlock, so the animation and settleFling
            // can replace the event, delta and animation in place.
            val eventRef = kotlin.jvm.internal.F_2<Any?>()
            eventRef.c = event
            state.trackVelocity(event)
            val queued = collectVelocity(state.key as Ua.e_2)
            if (queued != null) {
                state.trackVelocity(queued)
                eventRef.c = (eventRef.c as Velocity).merge(queued)
            }
            val deltaRef = kotlin.jvm.internal.C_2()
            deltaRef.c = logic.offsetToValue(logic.orientOffset((eventRef.c as Velocity).delta))
            // A negligible combined delta starts neither an animation nor a fling.
            if (ScrollMath.isNegligible(deltaRef.c)) return
            val animationRef = kotlin.jvm.internal.F_2<Any?>()
            animationRef.c = x.e_2.b(0f, 0f, 30)
            state.runAnimation(
                logic,
                FlingAnimationBlock(deltaRef, animationRef, eventRef, deltaLimit, state, velocityLimit, logic, null)
            )
            val tracker = state.velocityTracker as Q.p_2
            // Reads both trackers with Float.MAX_VALUE as the argument and combines them into one
            // long, the reverse of trackVelocity's split.
            var velocity = Y2.f_2.c(
                (tracker.c as L0.c_2).b(Float.MAX_VALUE),
                (tracker.y as L0.c_2).b(Float.MAX_VALUE)
            )
            // Without a tracked velocity, derive one from the last delta.
            if (velocity == 0L) {
                // For example, with deltaRef.c = 250 and velocityLimit = 5, scale is min(2.5, 5) =
                // 2.5. The speed is then orientValue(1) × 2500, placed on the x axis for
                // Horizontal and on y otherwise.
                val scale = Math.min(Math.abs(deltaRef.c) / 100, velocityLimit)
                val speed = logic.orientValue(Math.signum(deltaRef.c)) * scale * 1000
                velocity = if (speed == 0f) {
                    0L
                } else if (logic.orientation == Orientation.Horizontal) {
                    Y2.f_2.c(speed, 0f)
                } else {
                    Y2.f_2.c(0f, speed)
                }
            }
            val node = (state.host as ScrollHost).scrollNode as ScrollNode
            // The fling block runs in the scroll node's own coroutine scope, not in this call.
            Sa.D_2.m(node.scopeOwner.coroutineScope(), null, FlingLaunchBlock(node, velocity, null), 3)
        }

        @JvmStatic
        suspend fun settleFling(
            state: ScrollController,
            eventRef: kotlin.jvm.internal.F_2<Any?>,
            deltaRef: kotlin.jvm.internal.C_2,
            logic: FlingDecay,
            animationRef: kotlin.jvm.internal.F_2<Any?>,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout returns false at once without waiting.
            if (timeoutMillis < 0L) return false
            val received = Sa.D_2.u(timeoutMillis, ReceiveDeltaBlock(state, null)) as Velocity?
            var accepted = false
            if (received != null) {
                val precise = (eventRef.c as Velocity).precise
                val delta = received.delta
                // Keeps the previous event's precise flag but takes the new delta and time.
                eventRef.c = Velocity(delta, received.uptimeMillis, precise)
                deltaRef.c = logic.offsetToValue(logic.orientOffset(delta))
                // A fresh animation restarts the decay from zero for the new delta.
                animationRef.c = x.e_2.b(0f, 0f, 30)
                state.trackVelocity(received)
                // A timeout or a negligible delta both give false.
                accepted = !ScrollMath.isNegligible(deltaRef.c)
            }
            return accepted
        }
    }
}
