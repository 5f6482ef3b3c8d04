package app.sessionconfig;

import xa.ContinuationImpl;

/**
 * Continuation for ConfigLoader.load; keeps the label and the resume value across suspension.
 */
public final class ConfigLoadContinuation extends ContinuationImpl {
    public int label;
    public Object pendingValue;
    public ConfigLoader loader;
    public final ConfigLoader owner;

    public ConfigLoadContinuation(ConfigLoader configLoader, ContinuationImpl completion) {
        super(completion);
        this.owner = configLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // Sets the sign bit so the owner's state machine knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters load with this object so it continues from the saved label.
        return this.owner.load(this);
    }
}
