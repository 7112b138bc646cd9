package min3d.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import unnamed.Vertex;

/**
 * Holds 3D points or normals (x, y, z) in a direct float buffer.
 */
public final class AttributeBuffer {

	public final int componentCount = 3;
	public final int bytesPerFloat = 4;

	private FloatBuffer buffer;

	private int size = 0;

	public AttributeBuffer(int initialSize) {
		// Three floats of 4 bytes each per entry: 12 bytes per entry.
		buffer = allocate(initialSize * componentCount);
	}

	private AttributeBuffer(final FloatBuffer floatBuffer, final int size) {
		buffer = allocate(floatBuffer.limit());
		// Copies the source from its position, which copy() sets to the start, to its limit.
		buffer.put(floatBuffer);

		this.size = size;
	}

	private FloatBuffer allocate(final int floats) {
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(floats * bytesPerFloat);
		byteBuffer.order(ByteOrder.nativeOrder());
		return byteBuffer.asFloatBuffer();
	}

	public final int getSize() {
		return size;
	}

	public final void add(final Vertex vertex)
	{
		// Entry n starts at float n * 3, whatever the current position.
		buffer.position(size * componentCount);
		buffer.put(vertex.x);
		buffer.put(vertex.y);
		buffer.put(vertex.z);
		size ++;
	}

	/**
	 * Replaces every entry with coords, three floats per entry, growing the buffer if they do not
	 * fit.
	 */
	public final void set(final float[] coords) {
		if (coords.length > buffer.capacity()) {
			buffer = allocate(coords.length);
		}
		buffer.clear();
		buffer.put(coords);
		buffer.position(0);
		size = coords.length / componentCount;
	}

	/**
	 * Resets position and limit only, like UvBuffer.release; size is unchanged.
	 */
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

	public final AttributeBuffer copy() {
		buffer.position(0);
		return new AttributeBuffer(buffer, size);
	}
}
