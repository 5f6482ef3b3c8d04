package app.proto;

import com.google.protobuf.q_2;

public abstract class RegistryHolder {
    /**
     * Volatile, so a replaced registry is seen by all threads without locking.
     */
    public static volatile q_2 globalRegistry = q_2.a();
}
