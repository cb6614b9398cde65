// Stand-in for AndEngine's IEntity: what modifiers and their listeners call on an entity.
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

public interface IEntity {
	void setY(float pY);

	void setPosition(float pX, float pY);

	void registerEntityModifier(IEntityModifier pEntityModifier);
}
