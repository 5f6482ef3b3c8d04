/*
 * Carries the suspension state of an emit on a ProductsMappingCollector. When resumed,
 * invokeSuspend keeps the incoming value in result, ORs Integer.MIN_VALUE into label and calls the
 * collector's emit again, passing null and itself.
 */
package app.recharge.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProductCollectContinuation extends ContinuationImpl {
    public Object result;
    public final ProductsMappingCollector flow;
    public int label;

    public ProductCollectContinuation(ProductsMappingCollector productsMappingCollector, Continuation continuationCallback) {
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
