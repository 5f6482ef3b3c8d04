/*
 * Holds the resume state for AppState.collectSessionChanges; invokeSuspend stores the result, sets
 * the sign bit of label and calls that method again with this object.
 */
package app.di;

public final class FlowContinuation extends xa.d_2 {
    public final AppState component;
    // Keeps the component across a suspension point.
    public AppState savedState;
    public Object result;
    public int label;

    public FlowContinuation(AppState component, xa.d_2 completion) {
        super(completion);
        this.component = component;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppState.collectSessionChanges(this.component, this);
    }
}
