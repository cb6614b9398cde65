// Stand-in for AndEngine's BitmapTextureAtlas (plain: nothing is uploaded without a renderer).
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight) {
		this(pTextureManager, pWidth, pHeight, TextureOptions.BILINEAR);
	}

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
	}

	/**
	 * Empty, and the constructors keep nothing; AndEngine's atlas loads through its texture
	 * manager.
	 */
	public void load() {
	}
}
