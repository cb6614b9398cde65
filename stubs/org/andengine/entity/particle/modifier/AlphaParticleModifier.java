// Stand-in for AndEngine's AlphaParticleModifier (plain: it fades no particle).
package org.andengine.entity.particle.modifier;

public class AlphaParticleModifier<T> implements IParticleModifier<T> {
	public AlphaParticleModifier(final float pFromTime, final float pToTime, final float pFromAlpha,
			final float pToAlpha) {
	}
}
