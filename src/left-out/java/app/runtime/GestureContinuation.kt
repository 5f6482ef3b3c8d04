/*
 * Holds the state of a suspended call into androidx.compose.foundation.gestures.a_2.a.
 * invokeSuspend records the resumed value and re-enters that function with itself as the
 * continuation.
 */
package app.runtime

import A.h1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class GestureContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var state: Int = 0
    @JvmField var result: Any? = null
    @JvmField var offsetRef: Ref.FloatRef? = null
    @JvmField var owner: h1_2? = null

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // The sign bit marks the call as a resumption of this continuation.
        state = state or Int.MIN_VALUE
        return androidx.compose.foundation.gestures.a_2.a(null, 0L, this)
    }
}
