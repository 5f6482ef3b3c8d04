/*
 * Continuation that stores its resumption value in result and re-enters the owner's scroll,
 * passing itself as the continuation.
 */
package app.layout;

import continuations.ContinuationBase;

import coroutines.ContinuationCallback;

import functions.Function2;

import mutation.MutationPriority;

public final class LazyStateContinuation extends ContinuationBase {

    public int labelBits;
    public PagerState lazyState;
    public Function2 block;
    public MutationPriority layer;
    public final PagerState outerOwner;
    public Object result;

    public LazyStateContinuation(PagerState outerOwner, ContinuationCallback completion) {
        super(completion);
        this.outerOwner = outerOwner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The top bit of labelBits is set before scroll is re-entered.
        labelBits |= 0x80000000;
        return this.outerOwner.scroll(null, null, this);
    }
}
