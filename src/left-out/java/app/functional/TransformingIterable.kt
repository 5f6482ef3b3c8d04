/*
 * Pairs a source with a transformer, and each iterator call builds a fresh TransformingIterator.
 */
package app.functional

class TransformingIterable(val source: ScreenLambda, val transformer: Function1<Any?, Any?>) : ScreenLambda {
    override fun iterator(): Iterator<*> = TransformingIterator(this)
}
