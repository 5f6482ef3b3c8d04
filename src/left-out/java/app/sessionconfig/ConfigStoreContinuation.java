package app.sessionconfig;

import xa.ContinuationImpl;

/**
 * Continuation for ConfigStore.store, holding the label and resume value.
 */
public final class ConfigStoreContinuation extends ContinuationImpl {
    public Object pendingValue;
    public int label;
    public final ConfigStore owner;

    public ConfigStoreContinuation(ConfigStore configStore, ContinuationImpl completion) {
        super(completion);
        this.owner = configStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // Sets the sign bit so the owner's state machine knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The nulls are placeholders; on resume, store reads its state from this continuation, not
        // from the arguments.
        return this.owner.store(null, null, this);
    }
}
