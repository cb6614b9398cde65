// Stand-in for AndEngine's IParticleInitializer (plain: sets up a particle of kind T).
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
