/*
 * Mutable holder for two MutableState references, both null until assigned.
 */
package app.layout;

import androidx.compose.runtime.MutableState;

public final class LazyPair {
    public MutableState first;
    public MutableState second;
}
