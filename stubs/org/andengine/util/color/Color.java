// Stand-in for AndEngine's Color: red, green, blue and alpha, equal by value.
package org.andengine.util.color;

import java.util.Arrays;

public class Color {
	private float mRed, mGreen, mBlue, mAlpha;

	public Color(final float pRed, final float pGreen, final float pBlue) {
		this.set(pRed, pGreen, pBlue, 1);
	}

	public void set(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
		this.mAlpha = pAlpha;
	}

	public float getRed() {
		return this.mRed;
	}

	public float getGreen() {
		return this.mGreen;
	}

	public float getBlue() {
		return this.mBlue;
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	@Override
	public boolean equals(final Object pOther) {
		return pOther instanceof Color && Arrays.equals(this.values(), ((Color) pOther).values());
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(this.values());
	}

	private float[] values() {
		return new float[] { this.mRed, this.mGreen, this.mBlue, this.mAlpha };
	}
}
