package min3d.core;

import javax.microedition.khronos.opengles.GL10;

import unnamed.RenderStep;

/**
 * A stateless shared singleton that unbinds texture 0 and disables 2D texturing and the coordinate
 * array on the current active unit.
 */
public final class TextureUnbindState extends RenderStep {
	
	private final int clientStateEnum = GL10.GL_TEXTURE_COORD_ARRAY;
	private final int texture2d = GL10.GL_TEXTURE_2D;

	private static final TextureUnbindState INSTANCE = new TextureUnbindState();
	
	private TextureUnbindState() {
		super();
	}

	public static TextureUnbindState getInstance() {
		return INSTANCE;
	}
	
	@Override
	public final void apply(GL10 gl) {
		gl.glBindTexture(texture2d, 0);
        gl.glDisable(texture2d);
        gl.glDisableClientState(clientStateEnum);
	}

}
