// Stand-in for AndEngine's HoldDetector (plain: only its listener's callbacks).
package org.andengine.input.touch.detector;

/**
 * Nothing here ever calls these callbacks; AndEngine's detector calls them as a held touch starts,
 * lasts and ends.
 */
public class HoldDetector {
	public interface IHoldDetectorListener {
		void onHoldStarted(HoldDetector pHoldDetector, int pPointerID, float pHoldX, float pHoldY);

		void onHold(HoldDetector pHoldDetector, long pHoldTimeMilliseconds, int pPointerID, float pHoldX, float pHoldY);

		void onHoldFinished(HoldDetector pHoldDetector, long pHoldTimeMilliseconds, int pPointerID, float pHoldX,
				float pHoldY);
	}
}
