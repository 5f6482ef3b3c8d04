/*
 * Holds one process-wide protobuf extension registry, initially empty; volatile makes a
 * replacement visible to all threads.
 */
package app.proto;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class RegistryHolder {
    public static volatile ExtensionRegistryLite globalRegistry = ExtensionRegistryLite.getEmptyRegistry();
}
