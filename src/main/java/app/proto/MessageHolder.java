/*
 * Holds a protobuf message's default instance with the parser obtained from it, rejecting a null
 * instance before getParserForType is called; cachedSize is fixed at -1, and threadLocal is one
 * static shared by every instance.
 */
package app.proto;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import com.google.common.base.Preconditions;

public final class MessageHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();
    public final Parser parser;

    public MessageHolder(GeneratedMessageLite defaultInstance) {
        Preconditions.checkNotNull(defaultInstance, "defaultInstance cannot be null");
        this.defaultInstance = defaultInstance;
        this.parser = defaultInstance.getParserForType();
    }

    public final int cachedSize = -1;
    public final GeneratedMessageLite defaultInstance;
}
