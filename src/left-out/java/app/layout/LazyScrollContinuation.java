/*
 * Suspend block that moves a PagerState straight to a fixed index when run with a ScrollScope.
 * invoke builds a fresh copy through create and runs invokeSuspend on it at once, returning Unit.
 * The copy carries only state and index, because create does not keep the value passed in.
 */
package app.layout;

import app.runtime.ScrollScope;

import base.Unit;

import continuations.SuspendBlock;

import coroutines.ContinuationCallback;

import functions.Function2;

import intrinsics.Suspension;

import results.ResultChecks;

public final class LazyScrollContinuation extends SuspendBlock implements Function2 {

    public final PagerState state;
    public final int index;

    public LazyScrollContinuation(PagerState state, int index, ContinuationCallback completion) {
        super(2, completion);
        this.state = state;
        this.index = index;
    }

    @Override
    public final ContinuationCallback create(Object value, ContinuationCallback completion) {
        return new LazyScrollContinuation(this.state, this.index, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LazyScrollContinuation continuation = (LazyScrollContinuation) this.create((ScrollScope) obj, (ContinuationCallback) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Suspension.suspended();
        // A failed result is rethrown before the state moves, so snapTo runs only on success.
        ResultChecks.throwOnFailure(result);
        this.state.snapTo(this.index);
        return Unit.INSTANCE;
    }
}
