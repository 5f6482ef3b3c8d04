/*
 * Holds the paused state of SessionConfigFetcher.fetchConfig between resumptions. The label tracks
 * the step reached, the other fields keep values across suspension, and invokeSuspend calls
 * fetchConfig again with this same object.
 */
package app.sessionconfig;

import ab.SessionConfig;

import xa.ContinuationImpl;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public int label;
    public Object spilledValue;
    public Object pendingValue;
    /**
     * A config value kept here across a suspension point so that fetchConfig can read it after it
     * resumes.
     */
    public SessionConfig config;
    public final SessionConfigFetcher owner;

    public ConfigFetchContinuation(SessionConfigFetcher sessionConfigFetcher, ContinuationImpl completion) {
        super(completion);
        this.owner = sessionConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // Sets the sign bit so the owner's state machine knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(this);
    }
}
