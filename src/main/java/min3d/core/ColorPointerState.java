/*
 * A render step that points GL's color array at the mesh's color bytes, four unsigned bytes per
 * vertex, and enables that array.
 */
package min3d.core;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

import unnamed.RenderStep;

public final class ColorPointerState extends RenderStep {
	
	private final SceneObject mesh;
	
	private final int glType = GL10.GL_UNSIGNED_BYTE;
	private final int clientStateEnum = GL10.GL_COLOR_ARRAY;

	public ColorPointerState(final SceneObject mesh) {
		this.mesh = mesh;
	}
	
	@Override
	public final void apply(GL10 gl) {
        ByteBuffer bb = this.mesh.vertexData.getColors().getBuffer();
		// glColorPointer reads from the current position, and add and putColor leave it elsewhere.
		bb.position(0);

		//4 Components: Red, Green, Blue, Alpha
		gl.glColorPointer(4, glType, 0, bb);
		gl.glEnableClientState(clientStateEnum);
	}
}
