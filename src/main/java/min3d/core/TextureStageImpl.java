/*
 * Sets up one texture unit for a mesh. It loads the texture coordinate pointer, binds the indexed
 * texture, enables 2D texturing and the coordinate array, applies the filter, environment and wrap
 * parameters, and then hands over to the texture's own apply.
 */
package min3d.core;

import javax.microedition.khronos.opengles.GL10;

import unnamed.ObjectList;
import unnamed.TexEnvEntry;
import unnamed.TextureData;

public final class TextureStageImpl extends RenderPass {
	
	private final int texCoordArrayEnum = GL10.GL_TEXTURE_COORD_ARRAY;
	
	private final int minFilter = GL10.GL_TEXTURE_MIN_FILTER;
	private final int magFilter = GL10.GL_TEXTURE_MAG_FILTER;
	private final int linear = GL10.GL_LINEAR;
	private final int envTarget = GL10.GL_TEXTURE_ENV;
	private final int wrapS = GL10.GL_TEXTURE_WRAP_S;
	private final int wrapT = GL10.GL_TEXTURE_WRAP_T;
	private final int texture2d = GL10.GL_TEXTURE_2D;

	@Override
	public final void applyTexture(GL10 gl, SceneObject mesh, int i) {
		// The coordinate pointer is set before binding, on the client unit that TextureUnitState
		// already selected.
		mesh.getTexCoordStep().apply(gl);
		TextureData textureData = mesh.textures.get(i);

		//Set Texture Context
		gl.glBindTexture(texture2d, textureData.textureId);		
		
		gl.glEnable(texture2d);
        gl.glEnableClientState(texCoordArrayEnum);
        gl.glTexParameterf(texture2d, minFilter, textureData.minFilterValue);
        // The minification filter comes from the texture data, while magnification is always
        // linear.
        gl.glTexParameterf(texture2d, magFilter, linear);	
		
		//Set environment
		ObjectList values = textureData.texEnvs; 
		// The environment entries are applied from last to first; an empty list applies none.
		int index = values.size();
	    while(--index >= 0) {
	    	TexEnvEntry entry = (TexEnvEntry)values.get(index);
			gl.glTexEnvx(envTarget, entry.pname, entry.param);		
		}

		gl.glTexParameterx(texture2d, wrapS, textureData.wrapS);
		gl.glTexParameterx(texture2d, wrapT, textureData.wrapT);

		textureData.apply(gl);
	}
}
