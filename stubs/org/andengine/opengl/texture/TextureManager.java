// Stand-in for AndEngine's TextureManager (plain: textures need no upload without a renderer).
package org.andengine.opengl.texture;

public class TextureManager {
}
