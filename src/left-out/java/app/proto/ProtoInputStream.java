/*
 * Exposes a protobuf message as an InputStream that is serialized lazily. While message is
 * non-null nothing has been serialized; the first read converts it to the byte array from i() and
 * clears message, after which byteStream serves the remaining bytes. A bulk read whose requested
 * length covers the whole message writes it directly into the caller's array with no intermediate
 * copy. At most one of message and byteStream is in use at a time, and once both are null every
 * read returns -1.
 */
package app.proto;

import K9.G_2;

import com.google.protobuf.c0_2;
import com.google.protobuf.l_2;
import com.google.protobuf.n_2;
import com.google.protobuf.z_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

public final class ProtoInputStream extends InputStream implements G_2 {
    public ByteArrayInputStream byteStream;
    public com.google.protobuf.a_2 message;
    public final c0_2 requestSchema;

    public ProtoInputStream(com.google.protobuf.a_2 message, c0_2 schema) {
        this.message = message;
        this.requestSchema = schema;
    }

    @Override // java.io.InputStream
    public final int available() {
        // Before serialization, the value from h(null) is reported; read treats that value as the
        // message's byte length.
        com.google.protobuf.a_2 current = this.message;
        if (current != null) {
            return ((z_2) current).h(null);
        }
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    @Override // java.io.InputStream
    public final int read() {
        if (this.message != null) {
            this.byteStream = new ByteArrayInputStream(this.message.i());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        // Both references are null once everything has been handed out or the message was empty,
        // so this signals end of stream.
        return -1;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        com.google.protobuf.a_2 current = this.message;
        if (current != null) {
            int h = ((z_2) current).h(null);
            // A zero-length message ends the stream at once and releases both references.
            if (h == 0) {
                this.message = null;
                this.byteStream = null;
                return -1;
            }
            // Example: with h = 10 and i2 = 16, ten bytes are written at offset i and 10 is
            // returned; with i2 = 4, control falls through to copy the bytes and return only the
            // first 4.
            if (i2 >= h) {
                // The whole message fits: serialize it straight into the caller's buffer
                Logger logger = n_2.d;
                l_2 output = new l_2(bArr, i, h);
                this.message.j(output);
                // A nonzero result from L() after writing is treated as a size mismatch and aborts
                // with IllegalStateException instead of returning h.
                if (output.L() != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                this.message = null;
                this.byteStream = null;
                return h;
            }
            // A partial read must keep the leftover bytes, so the message is converted to a byte
            // stream that later reads continue from.
            this.byteStream = new ByteArrayInputStream(this.message.i());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read(bArr, i, i2);
        }
        return -1;
    }
}
