// Stand-in for AndEngine's IEntity: what modifiers and their listeners call on an entity.
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public interface IEntity {
	float getX();

	float getY();

	void setY(float pY);

	void setPosition(float pX, float pY);

	void setColor(Color pColor);

	void registerEntityModifier(IEntityModifier pEntityModifier);
}
