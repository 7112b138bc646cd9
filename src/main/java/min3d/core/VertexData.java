/*
 * Bundles per-vertex buffers of positions, UVs, normals and colors. The has-flags decide which
 * buffers addVertex fills, and copy clones each buffer into a new instance.
 */
package min3d.core;

import unnamed.Color;
import unnamed.Uv;
import unnamed.Vertex;

/** 
 * Holds the points, colors, normals and Uvs of a mesh.
 */
public final class VertexData
{
	private final AttributeBuffer vertices;
	private UvBuffer uvs;
	private AttributeBuffer normals;
	private final ColorBuffer colors;
	private final boolean hasUvs;
	private final boolean hasNormals;
	private final boolean hasColors;

	/**
	 * All three flags are true, and every buffer starts with initialSize capacity.
	 */
	public VertexData(int initialSize)
	{
		this.vertices = new AttributeBuffer(initialSize);

		hasUvs = true;
		hasNormals = true;
		hasColors = true;
		
		this.uvs = new UvBuffer(initialSize);
		this.normals = new AttributeBuffer(initialSize);
		this.colors = new ColorBuffer(initialSize);
	}
	
	/**
	 * The Boolean arguments are unboxed, so null throws NullPointerException. All buffers start at
	 * capacity 0.
	 */
	public VertexData(final Boolean hasUvs, final Boolean hasNormals, final Boolean hasColors)
	{
		this.vertices = new AttributeBuffer(0);

		this.hasUvs = hasUvs;
		this.hasNormals = hasNormals;
		this.hasColors = hasColors;
		
		this.uvs = new UvBuffer(0);
		this.normals = new AttributeBuffer(0);
		this.colors = new ColorBuffer(0);
	}

	/**
	 * Takes the given buffers without copying them; copy passes in fresh ones.
	 */
	private VertexData(final AttributeBuffer vertices, final UvBuffer uvs, final AttributeBuffer normals, final ColorBuffer colors, final boolean hasUvs, 
			final boolean hasNormals, final boolean hasColors) {
		
		this.vertices = vertices;

		this.hasUvs = hasUvs;
		this.hasNormals = hasNormals;
		this.hasColors = hasColors;
		
		this.uvs = uvs;
		this.normals = normals;
		this.colors = colors;
	}
	
	public final int getVertexCount() {
		return vertices.getSize();
	}
	
	/**
	 * Always appends a position, and appends the other attributes only when their flag is set.
	 * Ignored arguments may be null, but color must be non-null when hasColors is true.
	 */
	public final short addVertex(final Vertex point, final Uv uv, final Vertex normal, final Color color)
	{
		vertices.add(point);
		if(hasUvs) {
			uvs.add(uv);
		}
		if(hasNormals) {
			normals.add(normal);
		}
		if(hasColors) {
			colors.add(color.r, color.g, color.b, color.a);
		}
		
		// The index is the new vertex count minus one; above 32767 vertices, the cast wraps
		// negative.
		short index = (short)(vertices.getSize() - 1);
		return index;
	}

	public final void setVertices(final float[] coords) {
		vertices.set(coords);
	}

	public final void setNormals(final float[] coords) {
		normals.set(coords);
	}
	
	public final boolean hasUvsFlag() {
		return hasUvs;
	}
	public final boolean hasNormalsFlag() {
		return hasNormals;
	}
	public final boolean hasColorsFlag() {
		return hasColors;
	}
	

	public final AttributeBuffer getVertices() {
		return vertices;
	}

	public final AttributeBuffer getNormals() {
		return normals;
	}

	public final UvBuffer getUvs() {
		return uvs;
	}

	public final ColorBuffer getColors() {
		return colors;
	}

	@Override
	public final Object clone() {
		return copy();
	}

	/**
	 * Each buffer is copied, so edits to the copy leave this instance unchanged.
	 */
	public final VertexData copy() {
		return new VertexData(vertices.copy(), uvs.copy(), normals.copy(), colors.copy(), hasUvs, hasNormals, hasColors);
	}
	
	
	@Override
	public final String toString() {
		VertexDataLabels vertexDataLabels = VertexDataLabels.getInstance();
		
		AttributeBuffer pointsBuffer = vertices;
		AttributeBuffer normalsBuffer = normals;
		UvBuffer uvBuffer = uvs;
		
		//Add description to labels
		return vertexDataLabels.labelVertices +
		(vertexDataLabels.labelPoints + pointsBuffer.getSize()) + 
		(vertexDataLabels.labelNormals + normalsBuffer.getSize()) +
		(vertexDataLabels.labelUv + uvBuffer.getSize()) +
		(vertexDataLabels.labelHasUvs + hasUvs) +
		(vertexDataLabels.labelHasNormals + hasNormals) +
		(vertexDataLabels.labelHasColors + hasColors);
	}
}
