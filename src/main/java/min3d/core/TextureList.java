package min3d.core;

import unnamed.ObjectList;
import unnamed.TextureData;

/**
 * The textures of a scene object, one per texture unit in order.
 */
public final class TextureList {

	private final ObjectList textures = new ObjectList();

	public final void add(final TextureData texture) {
		textures.add(texture);
	}

	public final TextureData get(final int index) {
		return (TextureData) textures.get(index);
	}

	public final int size() {
		return textures.size();
	}

	/**
	 * A new list holding the same textures, so the copy can gain or lose textures on its own.
	 */
	public final TextureList copy() {
		TextureList copy = new TextureList();
		for (int i = 0, n = textures.size(); i < n; i++) {
			copy.add(get(i));
		}
		return copy;
	}

	@Override
	public final String toString() {
		return "Textures: " + textures.size();
	}
}
