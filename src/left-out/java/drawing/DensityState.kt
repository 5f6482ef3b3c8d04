/*
 * Keeps the draw block stored by recordDrawBlock in drawResult, and answers b() and h() by
 * forwarding to whatever density currently supplies.
 */
package drawing

import Q0.K_2
import Z1.a_2
import o1.c_2

class DensityState : c_2 {
    @JvmField
    var density: DrawTarget = DefaultDensity
    var drawResult: a_2? = null
    fun recordDrawBlock(block: ((K_2) -> Unit)): a_2 {
        val holder = a_2()
        holder.c = block
        this.drawResult = holder
        return holder
    }

    override fun b(): Float {
        return density.getDensityInfo().b()
    }

    override fun h(): Float {
        return this.density.getDensityInfo().h()
    }
}
