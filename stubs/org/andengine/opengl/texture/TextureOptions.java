// Stand-in for AndEngine's TextureOptions (plain: the filtering a renderer would use).
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
}
