/*
 * A render step that points GL's texture coordinate array at the mesh's UVs, two floats per
 * vertex.
 */
package min3d.core;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import unnamed.RenderStep;

public final class TexCoordState extends RenderStep {
	
	private final SceneObject mesh;
	
	private final int glType = GL10.GL_FLOAT;

	public TexCoordState(SceneObject mesh) {
		this.mesh = mesh;
	}
	
	@Override
	public final void apply(GL10 gl) {
        FloatBuffer fb = mesh.vertexData.getUvs().getBuffer();
		// Rewound because glTexCoordPointer reads from the buffer's current position.
		fb.position(0);
		gl.glTexCoordPointer(2, glType, 0, fb);
	}

}
