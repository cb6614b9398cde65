package com.quavalin.coloris.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric hosts MainActivity as a phone would, and this plays it from the commands
 * in -Dplay, separated by ';': "tap X Y" (a point of the 1000x600 camera), "wait S" (seconds of
 * game time), "show" (the scenes' entities), "back" (the back key).
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	private static final List<String> LOG_TAGS = List.of("Sound", "Ads", "AndEngine");

	@Test
	public void play() {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		int logsShown = 0;
		// An unset property gives one empty command, which is skipped; a tap or wait lacking its
		// numbers throws and ends the run.
		for (final String command : System.getProperty("play", "").split(";")) {
			final String[] words = command.trim().split("\\s+");
			if (words[0].equals("tap")) {
				tap(activity, Float.parseFloat(words[1]), Float.parseFloat(words[2]));
			} else if (words[0].equals("wait")) {
				play(Float.parseFloat(words[1]));
			} else if (words[0].equals("show")) {
				show(activity.getEngine().getScene());
			} else if (words[0].equals("back")) {
				back(activity);
			} else if (!words[0].isEmpty()) {
				System.out.println("unknown command: " + command.trim());
			}
			final List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
			// Only the logs a command added are printed, counted by logsShown.
			for (final ShadowLog.LogItem log : logs.subList(logsShown, logs.size())) {
				if (LOG_TAGS.contains(log.tag)) {
					System.out.println(log.tag + ": " + log.msg);
				}
			}
			logsShown = logs.size();
		}
		show(activity.getEngine().getScene());
		System.out.println("activity finishing: " + activity.isFinishing());
	}

	/** A touch down and up at a point of the camera, sent to the game's view in its pixels. */
	static void tap(final MainActivity pActivity, final float pX, final float pY) {
		// The game's view is the first child of the content frame.
		final View view = ((ViewGroup) pActivity.findViewById(android.R.id.content)).getChildAt(0);
		final long now = SystemClock.uptimeMillis();
		for (final int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// Camera to view pixels: x 500 on a 480-wide view is 240; the engine scales it back.
			final MotionEvent event = MotionEvent.obtain(now, now, action, pX * view.getWidth() / 1000f,
					pY * view.getHeight() / 600f, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	/** The back key, pressed and let go. */
	static void back(final MainActivity pActivity) {
		pActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		pActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Lets the game run for that many seconds of game time. */
	static void play(final float pSeconds) {
		// idleFor moves the clock and runs due posts, so 1 s gives the engine's 16 ms updates 62
		// runs; under 1 ms rounds to none.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	private static void show(final Scene pScene) {
		System.out.println("scene:");
		for (int i = 0; i < pScene.getChildCount(); i++) {
			final Entity entity = pScene.getChildByIndex(i);
			// Anonymous classes have an empty simple name, so their superclass is named.
			final Class<?> kind = entity.getClass().isAnonymousClass() ? entity.getClass().getSuperclass()
					: entity.getClass();
			final Color color = entity.getColor();
			System.out.printf("  %s at (%.1f, %.1f) size %.1f x %.1f colour (%.3f, %.3f, %.3f, %.2f)%s%n",
					kind.getSimpleName(), entity.getX(), entity.getY(), entity.getWidth(), entity.getHeight(),
					color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha(),
					entity instanceof Text ? " \"" + ((Text) entity).getText() + "\"" : "");
		}
		if (pScene.getChildScene() != null) {
			System.out.print("child ");
			show(pScene.getChildScene());
		}
	}
}
