/*
 * Records the resumed result, sets the top bit of stateFlags to mark the resume, then calls back
 * into ScrollGestures.awaitEvent with this continuation.
 */
package app.runtime

class ScrollContinuation(d: va.d_2) : xa.d_2(d) {
    @JvmField
    var stateFlags: Int = 0
    @JvmField
    var scroller: K0.G_2? = null
    @JvmField
    var velocity: kotlin.jvm.internal.E_2? = null
    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        this.stateFlags = this.stateFlags or Integer.MIN_VALUE
        return ScrollGestures.awaitEvent(null, 0L, this)
    }
}
