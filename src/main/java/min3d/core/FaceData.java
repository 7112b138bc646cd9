package min3d.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Holds the triangles of a mesh as vertex indices, three unsigned shorts per face, and the range
 * of faces to draw when only a part of the mesh is drawn.
 */
public final class FaceData {

	private final ShortBuffer buffer;

	private int size;

	private boolean renderRange;
	private int renderOffset;
	private int renderCount;

	public FaceData(final int maxFaces) {
		buffer = allocate(maxFaces * 3);
	}

	private FaceData(final ShortBuffer shortBuffer, final FaceData source) {
		buffer = allocate(shortBuffer.limit());
		buffer.put(shortBuffer);
		size = source.size;
		renderRange = source.renderRange;
		renderOffset = source.renderOffset;
		renderCount = source.renderCount;
	}

	private static ShortBuffer allocate(final int shorts) {
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(shorts * 2);
		byteBuffer.order(ByteOrder.nativeOrder());
		return byteBuffer.asShortBuffer();
	}

	/**
	 * Adds a face of three indices, as VertexData.addVertex returns them.
	 */
	public final void add(final short a, final short b, final short c) {
		buffer.position(size * 3);
		buffer.put(a);
		buffer.put(b);
		buffer.put(c);
		size ++;
	}

	/** The number of faces. */
	public final int size() {
		return size;
	}

	public final ShortBuffer getBuffer() {
		return buffer;
	}

	/**
	 * From now on only count faces from offset are drawn.
	 */
	public final void setRenderRange(final int offset, final int count) {
		renderRange = true;
		renderOffset = offset;
		renderCount = count;
	}

	public final boolean hasRenderRange() {
		return renderRange;
	}

	/** The first face to draw, counted in faces. */
	public final int getRenderOffset() {
		return renderOffset;
	}

	public final int getRenderCount() {
		return renderCount;
	}

	public final FaceData copy() {
		buffer.position(0);
		return new FaceData(buffer, this);
	}
}
