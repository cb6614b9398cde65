// Stand-in for AndEngine's RectangleParticleEmitter (plain: the area particles would come from).
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter {
	public RectangleParticleEmitter(final float pCenterX, final float pCenterY, final float pWidth,
			final float pHeight) {
	}
}
