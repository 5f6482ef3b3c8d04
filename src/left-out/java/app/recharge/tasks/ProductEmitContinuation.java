/*
 * Keeps what an OperatorGroupCollector emit must carry across a suspension, beyond label: two
 * iterators, the current element and an OperatorGroup. On resumption invokeSuspend saves the value
 * in savedResult rather than in value. It then sets the sign bit of label and re-enters emit with
 * null and this object.
 */
package app.recharge.tasks;

import app.recharge.OperatorGroup;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

// Suspension state of OperatorGroupCollector.emit
public final class ProductEmitContinuation extends ContinuationImpl {
    public Object value;
    public final OperatorGroupCollector owner;
    public Iterator iterator;
    public Iterator currentIterator;
    public Object savedResult;
    public int label;
    public Object element;
    public OperatorGroup group;

    public ProductEmitContinuation(OperatorGroupCollector operatorGroupCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = operatorGroupCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
