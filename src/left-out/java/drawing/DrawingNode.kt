/*
 * Draws through a block recorded into the shared DensityState, which this node makes its density
 * source in init. On the first i() after a reset, it clears drawResult, passes f_2.t a j_2 built
 * from itself and the state, and throws if no block was recorded; later calls reuse that block. M,
 * a, p0 and t0 all route to clearAndDetach, so the next i() must record again.
 */
package drawing

import H.j_2
import La.K_2
import Q0.f_2
import Q0.n0_2
import Q0.q_2
import Z1.a_2
import f0.c0_2
import o1.c_2
import o1.m
import r0.o_2

class DrawingNode(val state: DensityState, block: Q0.K_2.() -> Unit) :
    o_2(), n0_2, DrawTarget, q_2 {
    var drawCallback: Q0.K_2.() -> Unit = block
    var drawn = false
    var pendingTask: SheetCallback? = null
    override fun D0() {
        pendingTask?.release()
    }

    init {
        this.state.density = this
        // The created instance is not stored.
        a_2(this, 19)
    }

    override fun M() {
        clearAndDetach()
    }

    override fun a() {
        clearAndDetach()
    }

    override fun getDensityInfo(): c_2 {
        return f_2.x(this).V
    }

    override fun getSize(): kotlin.Long {
        return K_2.O(f_2.v(this, 128).z)
    }

    override fun getLayoutDirection(): m {
        val layoutNode = f_2.x(this)
        val layoutDirection = layoutNode.W
        return layoutDirection
    }

    override fun i(drawScope: Q0.K_2) {
        val _state = this.state

        if (!drawn) {
            // Cleared first so the null check below sees only a block recorded during this call.
            _state.drawResult = null
            f_2.t(
                this,
                j_2(
                    this, 24, _state
                )
            )
            if (_state.drawResult == null) {
                throw c0_2.r(
                    "DrawResult not defined, did you forget to call onDraw?"
                )
            }
            this.drawn = true
        }

        val holder = _state.drawResult!!
        val block = holder.c

        block(drawScope)
    }

    override fun p0() {
        clearAndDetach()
    }

    override fun t0() {
        clearAndDetach()
    }

    fun clearAndDetach() {
        pendingTask?.release()
        drawn = false
        this.state.drawResult = null
        f_2.m(this)
    }
}
