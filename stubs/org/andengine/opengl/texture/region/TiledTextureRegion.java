// Stand-in for AndEngine's TiledTextureRegion: an image region cut into tiles.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
	public TiledTextureRegion(final float pWidth, final float pHeight) {
		super(pWidth, pHeight);
	}
}
