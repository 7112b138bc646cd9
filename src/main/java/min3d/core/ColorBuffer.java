/*
 * Stores RGBA colors as four bytes each in a direct, native-ordered ByteBuffer for GL color
 * pointers. The size field counts added colors, and write offsets are computed from it rather than
 * from the buffer's current position.
 */
package min3d.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import unnamed.Color;

public final class ColorBuffer {
	
	private ByteBuffer buffer;
	
	private int size;


	public ColorBuffer(int initialSize) {
		// Capacity is initialSize*4 bytes; adding past it throws BufferOverflowException.
		this.buffer = ByteBuffer.allocateDirect(initialSize * 4 * 1);
		this.buffer.order(ByteOrder.nativeOrder());
	}

	private ColorBuffer(final ByteBuffer byteBuffer, final int size) {
		buffer = ByteBuffer.allocateDirect(byteBuffer.limit() * 1);
		buffer.order(ByteOrder.nativeOrder());
		buffer.put(byteBuffer);
		
		this.size = size;
	}

	public final int getSize() {
		return size;
	}
	
	public final void add(final short r, final short g, final short b, final short a)
	{
		// With size 3, this writes bytes 12 to 15. Each component is narrowed to a byte, so 255 is
		// stored as -1, which GL reads as unsigned 255.
		int position = size * 4;
		buffer.position(position);
		buffer.put((byte)r);
		buffer.put((byte)g);
		buffer.put((byte)b);
		buffer.put((byte)a);
		size ++;
	}
	
	public final void release() {
		buffer.clear();
	}

	/**
	 * Overwrites the color at an existing index without changing size.
	 */
	public final void putColor(final int location, final Color color) {
		buffer.position(location * 4);
		buffer.put((byte)color.r);
		buffer.put((byte)color.g);
		buffer.put((byte)color.b);
		buffer.put((byte)color.a);
	}

	public final ByteBuffer getBuffer() {
		return buffer;
	}

	private final int bytesPerColor = 4;
	private final int stride = 1;
	
	@Override
	public final Object clone() {
		return copy();
	}

	/**
	 * Rewinds so the private constructor copies bytes 0 to limit; afterward the source is left
	 * positioned at its limit.
	 */
	public final ColorBuffer copy() {
		buffer.position(0);
		return new ColorBuffer(buffer, size);
	}
}
