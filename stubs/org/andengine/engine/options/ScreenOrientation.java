// Stand-in for AndEngine's ScreenOrientation (plain: nothing turns the screen here).
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * AndEngine's also has portrait and sensor values.
	 */
	LANDSCAPE_FIXED
}
