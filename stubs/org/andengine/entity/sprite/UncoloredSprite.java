// Stand-in for AndEngine's UncoloredSprite: only named here as the kind of the snow's particles.
package org.andengine.entity.sprite;

public class UncoloredSprite {
}
