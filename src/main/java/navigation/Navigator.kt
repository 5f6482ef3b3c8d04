/*
 * A single-method callback for stepping back one screen; being a fun interface, it can be given as
 * a lambda.
 */
package navigation

/** Leaves the current screen for the one below it. */
fun interface Navigator {
    fun navigateUp()
}
