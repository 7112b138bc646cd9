/*
 * Makes small direct float buffers of three or four values for GL; each is filled and then rewound
 * so readers start at its first value.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Float buffers that GL can read: direct and in the platform's byte order.
 */
public final class Buffers {

    private static final Buffers INSTANCE = new Buffers();

    private Buffers() {
    }

    public static Buffers getInstance() {
        return INSTANCE;
    }

    public static FloatBuffer createBuffer3(final float x, final float y, final float z) {
        final FloatBuffer buffer = allocate(3);
        // The puts leave the position just past the last value, so the rewind that follows is what
        // lets a reader see all three.
        buffer.put(x).put(y).put(z);
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static FloatBuffer createBuffer4(final float a, final float b, final float c, final float d) {
        final FloatBuffer buffer = allocate(4);
        buffer.put(a).put(b).put(c).put(d);
        ((Buffer) buffer).position(0);
        return buffer;
    }

    private static FloatBuffer allocate(final int floats) {
        // Each float takes four bytes, so three floats need 12 bytes; native order lets GL read
        // the raw bytes as floats.
        return ByteBuffer.allocateDirect(floats * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }
}
