package min3d.core;

import javax.microedition.khronos.opengles.GL10;

import unnamed.AppConfig;
import unnamed.FeatureChecker;
import unnamed.RenderStep;

/**
 * Applies each of the mesh's textures to successive texture units through the RenderPass chosen at
 * construction.
 */
public final class TextureUnitState extends RenderStep {
	
	private final SceneObject mesh;
	
	private final int baseUnit = GL10.GL_TEXTURE0;
	private final RenderPass stage; 

	public TextureUnitState(SceneObject mesh) {
		super();

		// The feature check runs once per instance, so the choice of pass is fixed for its
		// lifetime.
		if(FeatureChecker.getInstance().isEnabled(AppConfig.getInstance().textureFeature)) {
			this.stage = new TextureStageImpl();
		} else {
			this.stage = new TextureRenderPass();
		}
		
		this.mesh = mesh;
	}
	
	@Override
	public final void apply(GL10 gl) {

		int textureCount = this.mesh.textures.size();

		for (int i = 0; i < textureCount; ++i)
		{		
			// Unit i maps to GL_TEXTURE0 + i, so i=2 gives GL_TEXTURE2. Setting both the active
			// and the client active unit keeps parameters and coordinate pointers on the same
			// unit.
			int texUnit = baseUnit + i;
			gl.glActiveTexture(texUnit);
			gl.glClientActiveTexture(texUnit);

			stage.applyTexture(gl, this.mesh, i);
		}

	}
}
