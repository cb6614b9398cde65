// Stand-in for AndEngine's BatchedPseudoSpriteParticleSystem (plain: an entity that takes its
// emitter, initializers and modifiers, and neither makes nor draws particles).
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BatchedPseudoSpriteParticleSystem extends Entity {
	public BatchedPseudoSpriteParticleSystem(final RectangleParticleEmitter pParticleEmitter, final float pRateMinimum,
			final float pRateMaximum, final int pParticlesMaximum, final TextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		// Every argument is dropped and the entity has no size at 0,0. AndEngine's system spawns
		// particles from the emitter at the given rates.
		super(0, 0, 0, 0);
	}

	public void addParticleInitializer(final IParticleInitializer<UncoloredSprite> pParticleInitializer) {
	}

	public void addParticleModifier(final IParticleModifier<UncoloredSprite> pParticleModifier) {
	}
}
