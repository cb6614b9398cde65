/*
 * A rectangle that keeps a touched flag current from touch and hold callbacks, and holds two other
 * rectangles for a color-match check. Area touches and ongoing holds set the flag, a finished hold
 * clears it, and a started hold leaves it unchanged.
 */
package com.quavalin.coloris.entity;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.HoldDetector;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Coloris extends Rectangle implements HoldDetector.IHoldDetectorListener,
		IOnAreaTouchListener {

	private boolean isTouched = false;
	/**
	 * Either may be null; the color check then does nothing.
	 */
	private Rectangle itemDetector, dynamicItem;

	public Coloris(float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pRectangleVertexBufferObject,
			Rectangle _itemDetector, Rectangle _dynamicItem) {

		super(pX, pY, pWidth, pHeight, pRectangleVertexBufferObject);

		itemDetector = _itemDetector;
		dynamicItem = _dynamicItem;
	}

	public boolean isTouched() {
		return isTouched;
	}

	public void setTouched(boolean isTouched) {
		this.isTouched = isTouched;
	}

	/**
	 * Checks if the right item above the Detector or wrong !
	 */
	private void checkDetection() {

		if (itemDetector != null && dynamicItem != null) {
			if (dynamicItem.collidesWith(itemDetector)) {
				// Prints YES only when the rectangles overlap and their colors are equal, NO when
				// they overlap with different colors, and nothing otherwise.
				if (dynamicItem.getColor().equals(itemDetector.getColor()))
					System.out.println("############ YES ############");
				else
					System.out.println("############ NO ############");
			}
		}

	}

	@Override
	public void onHoldStarted(HoldDetector pHoldDetector, int pPointerID,
			float pHoldX, float pHoldY) {

	}

	@Override
	public void onHold(HoldDetector pHoldDetector, long pHoldTimeMilliseconds, int pPointerID,
			float pHoldX, float pHoldY) {

		// Set on every hold update, not only the first, so it stays true for the whole hold.
		isTouched = true;

	}

	@Override
	public void onHoldFinished(HoldDetector pHoldDetector, long pHoldTimeMilliseconds,
			int pPointerID, float pHoldX, float pHoldY) {

		isTouched = false;

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		isTouched = true;
		// Returning false leaves the touch unhandled, so other area listeners can still get it.
		return false;
	}
}
