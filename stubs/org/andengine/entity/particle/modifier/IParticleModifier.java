// Stand-in for AndEngine's IParticleModifier (plain: changes a particle of kind T over its life).
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

public interface IParticleModifier<T> extends IParticleInitializer<T> {
}
