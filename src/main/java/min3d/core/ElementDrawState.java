package min3d.core;

import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import unnamed.RenderStep;

public final class ElementDrawState extends RenderStep {
	
	private final SceneObject mesh;
	
	private final int glType = GL10.GL_UNSIGNED_SHORT;

	public ElementDrawState(SceneObject mesh) {
		this.mesh = mesh;
	}
	
	@Override
	public final void apply(GL10 gl) {
		FaceData faceData = this.mesh.faces;
		
		//Render the object depending on the face data.. there are two ways to render
        //If default all faces will be rendered
        int elementStart;
        int faceCount;
        
        // With no range, all faces are drawn; a range offset counts faces, three indices each,
        // e.g. offset 4 and count 2 start at index 12 and draw 6 indices.
        if(!faceData.hasRenderRange()) {
        	elementStart = 0;
        	faceCount = faceData.size();
        } else {
        	elementStart = faceData.getRenderOffset() * 3;
        	faceCount = faceData.getRenderCount();
        }
		ShortBuffer sb = faceData.getBuffer();

		// GL reads indices from the buffer's position, so the start is set here.
		sb.position(elementStart);
		gl.glDrawElements(this.mesh.getRenderType(), faceCount * 3, glType, sb);
	}

}
