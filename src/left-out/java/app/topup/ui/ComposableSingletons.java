/*
 * Keeps one static ComposableLambda wrapping ReviewDialogNoButtonContent.INSTANCE, created at
 * class initialization.
 */
package app.topup.ui;

import lambdas.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda cachedLambda = new ComposableLambda(741447538, ReviewDialogNoButtonContent.INSTANCE, false);
}
