/*
 * Keeps a falling item looping. Each time its path ends, the item is moved above the top edge,
 * given a random color and sent down again on a new path whose duration shrinks as the score
 * grows. The touching flag in MainActivity is cleared when a path starts and after each new one is
 * registered.
 */
package com.quavalin.coloris.listeners;

import com.quavalin.coloris.ui.GameConstants;
import com.quavalin.coloris.ui.MainActivity;
import com.quavalin.coloris.utils.Utils;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.util.modifier.IModifier;

public class ColorisListener implements IEntityModifier.IEntityModifierListener, GameConstants {

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		MainActivity.touching = false;
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

		pItem.setY(-((Rectangle) pItem).getHeight());

		// Runs straight down from just above the screen to just below it, so an item 40 high goes
		// from -40 to 640.
		final PathModifier.Path ourPath = new PathModifier.Path(2).to(pItem.getX(),
				pItem.getY()).to(pItem.getX(),
						((Rectangle) pItem).getHeight() + CAMERA_HEIGHT);

		if (MainActivity.score <= PASSAGE_LEVEL)
			pItem.setColor(Utils.randomColor(Utils.randomNumber(1, 4)));
		else
			pItem.setColor(Utils.randomColor(Utils.randomNumber(0, 7)));

		float speed;

		// Duration in seconds, so higher scores mean faster falls; a score of 12 gives 1.7.
		if (MainActivity.score < 5)
			speed = 1.9f;
		else if (MainActivity.score < 10)
			speed = 1.8f;
		else if (MainActivity.score < 15)
			speed = 1.7f;
		else if (MainActivity.score < 20)
			speed = 1.6f;
		else if (MainActivity.score < 25)
			speed = 1.5f;
		else if (MainActivity.score < 30)
			speed = 1.4f;
		else if (MainActivity.score < 35)
			speed = 1.3f;
		else if (MainActivity.score < 45)
			speed = 1.2f;
		else if (MainActivity.score < 90)
			speed = 1.1f;
		else
			speed = 1.0f;

		// Passing this listener restarts the cycle when the new path ends.
		pItem.registerEntityModifier(new PathModifier(speed, ourPath, this));
		MainActivity.touching = false;

	}
}
