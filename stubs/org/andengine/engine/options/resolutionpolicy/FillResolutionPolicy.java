// Stand-in for AndEngine's FillResolutionPolicy (plain: the game's view fills the window).
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
