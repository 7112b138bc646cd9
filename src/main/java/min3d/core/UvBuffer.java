/*
 * A growable-by-count store of (u, v) pairs in a direct, native-ordered float buffer. The size
 * field counts pairs, and each write position is derived from it.
 */
package min3d.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import unnamed.Uv;

/**
 * Holds texture coordinates (u, v) in a direct float buffer.
 */
public final class UvBuffer {

	public final int componentCount = 2;
	public final int bytesPerFloat = 4;
	
	private FloatBuffer buffer;
	
	private int size = 0;

	public UvBuffer(int initialSize) {
		// Two floats of 4 bytes per UV, so 10 UVs need 80 bytes; adding beyond that throws
		// BufferOverflowException.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(initialSize * componentCount * bytesPerFloat);
		byteBuffer.order(ByteOrder.nativeOrder());
        buffer = byteBuffer.asFloatBuffer();
	}

	private UvBuffer(final FloatBuffer floatBuffer, final int size) {
		// Allocates limit floats times 4 bytes, then copies from the source's position, which copy
		// sets to 0.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(floatBuffer.limit() * bytesPerFloat);
		byteBuffer.order(ByteOrder.nativeOrder());
        buffer = byteBuffer.asFloatBuffer();
		buffer.put(floatBuffer);
		
		this.size = size;
	}

	public final int getSize() {
		return size;
	}
	
	public final void add(final Uv uv)
	{
		// With size 3, the pair is written at float indices 6 and 7.
		int position = size * componentCount;
		buffer.position(position);
		buffer.put(uv.u);
		buffer.put(uv.v);
		size ++;
	}
	
	public final void release() {
		buffer.clear();
	}

	public final FloatBuffer getBuffer() {
		return buffer;
	}

	@Override
	public final Object clone() {
		return copy();
	}

	public final UvBuffer copy() {
		buffer.position(0);
		return new UvBuffer(buffer, size);
	}
	
}
