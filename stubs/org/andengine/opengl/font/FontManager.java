// Stand-in for AndEngine's FontManager (plain: fonts need no upload without a renderer).
package org.andengine.opengl.font;

public class FontManager {
}
