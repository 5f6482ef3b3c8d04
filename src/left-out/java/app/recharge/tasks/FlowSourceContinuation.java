/*
 * Holds the suspension state of an emit on a SourceCollector. When the coroutines runtime resumes
 * it, invokeSuspend saves the value in result, sets the sign bit of label and re-enters the
 * collector's emit with a null value.
 */
package app.recharge.tasks;

import collectors.SourceCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowSourceContinuation extends ContinuationImpl {
    public Object result;
    public final SourceCollector flow;
    public int label;

    public FlowSourceContinuation(SourceCollector sourceCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.flow = sourceCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
