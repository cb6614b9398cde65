// Stand-in for AndEngine's PathModifier: moves its entity along straight lines through the path's
// points over the duration, and tells its listener when it starts and when it finishes.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class PathModifier implements IEntityModifier {
	private final float mDuration;
	private final Path mPath;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;

	public PathModifier(final float pDuration, final Path pPath, final IEntityModifierListener pListener) {
		this.mDuration = pDuration;
		this.mPath = pPath;
		this.mListener = pListener;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		if (this.mFinished) {
			return;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.mListener.onModifierStarted(this, pEntity);
		}
		this.mSecondsElapsed = Math.min(this.mDuration, this.mSecondsElapsed + pSecondsElapsed);
		// Each segment gets an equal share of the duration. AndEngine's PathModifier splits the
		// time by segment length, so its speed stays constant along the path.
		final float position = this.mSecondsElapsed / this.mDuration * (this.mPath.mCount - 1);
		final int from = Math.min((int) position, this.mPath.mCount - 2);
		final float part = position - from;
		pEntity.setPosition(this.mPath.mX[from] + (this.mPath.mX[from + 1] - this.mPath.mX[from]) * part,
				this.mPath.mY[from] + (this.mPath.mY[from + 1] - this.mPath.mY[from]) * part);
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mFinished = true;
			this.mListener.onModifierFinished(this, pEntity);
		}
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	public static class Path {
		private final float[] mX, mY;
		private int mCount;

		public Path(final int pLength) {
			this.mX = new float[pLength];
			this.mY = new float[pLength];
		}

		public Path to(final float pX, final float pY) {
			this.mX[this.mCount] = pX;
			this.mY[this.mCount++] = pY;
			return this;
		}
	}
}
