package min3d.core;

/**
 * Holds the fixed label strings that VertexData.toString joins with buffer sizes and flags;
 * getInstance returns the shared instance, although the public constructor also allows others.
 */
public final class VertexDataLabels {

	public final String labelVertices = "Vertices: ";
	public final String labelPoints = "Points Size: ";
	public final String labelNormals = " Normals Size: ";
	public final String labelUv = " Uv Size: ";
	public final String labelHasUvs = " hasUvs: ";
	public final String labelHasNormals = " hasNormals: ";
	public final String labelHasColors = " hasColors: ";
	
	private static final VertexDataLabels INSTANCE = new VertexDataLabels();
	
	public VertexDataLabels() {
		super();
	}

	public static VertexDataLabels getInstance() {
		return INSTANCE;
	}
}
