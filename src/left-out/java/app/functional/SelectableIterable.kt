/*
 * Builds an iterator over source in one of four ways chosen by kind, casting source again on each
 * call.
 */
package app.functional

class SelectableIterable(val source: Any?, val kind: Int) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> (source as ScreenLambda).iterator()
        1 -> eb.i_2(source as gb.w_2)
        2 -> (source as Array<*>).iterator()
        else -> RechargeRouteFactory((source as Function0<*>).invoke() as Iterator<*>)
    }
}
