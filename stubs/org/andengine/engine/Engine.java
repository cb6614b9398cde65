// Stand-in for AndEngine's Engine: runs the scene's updates on the main looper and hands it the
// view's touches in camera coordinates. It renders nothing.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.locks.ReentrantLock;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine implements Runnable, View.OnTouchListener {
	private static final long UPDATE_MILLISECONDS = 16;

	private final EngineOptions mEngineOptions;
	private final SoundManager mSoundManager;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final EngineLock mEngineLock = new EngineLock();
	private Scene mScene;
	private long mLastUpdate;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
		this.mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
	}

	public EngineLock getEngineLock() {
		return this.mEngineLock;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	/**
	 * Updates run every 16 milliseconds as posts on the main looper, so Robolectric's idled clock
	 * drives the game. AndEngine's engine ticks on its own update thread instead.
	 */
	public void start() {
		this.mHandler.removeCallbacks(this);
		this.mLastUpdate = SystemClock.uptimeMillis();
		this.mHandler.postDelayed(this, UPDATE_MILLISECONDS);
	}

	public void stop() {
		this.mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		final long now = SystemClock.uptimeMillis();
		if (this.mScene != null) {
			this.mScene.onUpdate((now - this.mLastUpdate) / 1000f);
		}
		this.mLastUpdate = now;
		this.mHandler.postDelayed(this, UPDATE_MILLISECONDS);
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final Camera camera = this.mEngineOptions.getCamera();
		if (this.mScene != null) {
			this.mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getX() * camera.getWidth() / pView.getWidth(),
					pMotionEvent.getY() * camera.getHeight() / pView.getHeight()));
		}
		return true;
	}

	/** Held by whoever changes the scene; here updates and touches all run on the main looper. */
	public static class EngineLock extends ReentrantLock {
	}
}
