/*
 * A render step that draws the mesh's vertex arrays with its render type, from vertex 0 through
 * the vertex data's vertex count.
 */
package min3d.core;

import javax.microedition.khronos.opengles.GL10;

import unnamed.RenderStep;

public final class DrawArraysState extends RenderStep {
	
	private final SceneObject mesh;

	public DrawArraysState(SceneObject mesh) {
		this.mesh = mesh;
	}
	
	@Override
	public final void apply(GL10 gl) {
        gl.glDrawArrays(this.mesh.getRenderType(), 0, this.mesh.vertexData.getVertexCount());
	}

}
