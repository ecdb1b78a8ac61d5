/*
 * Supplies a new zero-capacity heap ByteBuffer on every call.
 */
package io.evdezo.buffer;

import java.nio.ByteBuffer;

public final class EmptyBuffers {

    public static ByteBuffer emptyBuffer() {
        // Each call allocates its own buffer, so callers never share one.
        return ByteBuffer.allocate(0);
    }
}
