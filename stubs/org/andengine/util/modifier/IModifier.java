// Stand-in for AndEngine's IModifier: a change of an item that runs over the engine's updates.
package org.andengine.util.modifier;

public interface IModifier<T> {
	/**
	 * AndEngine's returns float.
	 */
	void onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();
}
