/*
 * Suspension record for a MultiCaseCollector emit that, unlike FlowCollectContinuation, keeps no
 * collector field. On resumption it stores the value in result, sets the sign bit of label and
 * calls emit again with null and itself.
 */
package app.recharge.tasks;

import app.viewmodel.flows.MultiCaseCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProfileFlowContinuation extends ContinuationImpl {
    public Object result;
    public final MultiCaseCollector flow;
    public int label;

    public ProfileFlowContinuation(MultiCaseCollector multiCaseCollector, Continuation continuationCallback) {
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
