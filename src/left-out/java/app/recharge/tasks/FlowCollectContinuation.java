/*
 * Holds the suspension state of an emit on a MultiCaseCollector, with a spare FlowCollector slot.
 * When the coroutines runtime resumes it, invokeSuspend stores the value in result, sets the sign
 * bit of label and calls emit again with a null value and this object.
 */
package app.recharge.tasks;

import app.viewmodel.flows.MultiCaseCollector;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public final MultiCaseCollector flow;
    public FlowCollector collector;
    public int label;

    public FlowCollectContinuation(MultiCaseCollector multiCaseCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.flow = multiCaseCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
