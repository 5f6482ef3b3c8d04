/*
 * Suspension record for a ProductsMappingCollector emit, shaped like ProductCollectContinuation.
 * On resumption invokeSuspend stores the value in result, sets the top bit of label and calls emit
 * again with null and this continuation.
 */
package app.recharge.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProductStateContinuation extends ContinuationImpl {
    public Object result;
    public final ProductsMappingCollector flow;
    public int label;

    public ProductStateContinuation(ProductsMappingCollector productsMappingCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.flow = productsMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
