package app.proto;

import com.google.protobuf.c0_2;
import com.google.protobuf.z_2;

import h4.s_2;

/**
 * This holds a message's default instance together with the parser taken from it.
 */
public final class MessageHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();
    public final c0_2 parser;

    public MessageHolder(z_2 defaultInstance) {
        // Fails here if given null, so defaultInstance is never null afterwards.
        s_2.n("defaultInstance cannot be null", defaultInstance);
        this.defaultInstance = defaultInstance;
        this.parser = (c0_2) defaultInstance.l(7);
    }

    public final int cachedSize = -1;
    public final z_2 defaultInstance;
}
