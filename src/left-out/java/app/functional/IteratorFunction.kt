/*
 * Adapts a ScreenLambda into a function that returns that lambda's iterator.
 */
package app.functional

object IteratorFunction : Function1<ScreenLambda, Iterator<*>> {
    override fun invoke(p1: ScreenLambda): Iterator<*> = (p1.iterator())
}
