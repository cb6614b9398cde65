/*
 * Runs MainActivity under Robolectric the way a host would start it, then plays it through Play by
 * tapping its view and advancing the main looper. Each test checks the scene's children by index,
 * the static score, the saved best score, and what the Sound and Ads stubs wrote to the log. At
 * start the children are: 0 the background sprite, 1 the snow particles, 2 the falling block, 3
 * the detector, 4 to 6 the bottom sensors, and 7 to 9 the texts. The second row, when present,
 * occupies 10 to 12.
 */
package com.quavalin.coloris.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.BatchedPseudoSpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The game, played as the host starts it: touches on its view, time on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest implements GameConstants {
	/**
	 * The X values are the centres of the three 333-wide columns of the 1000-wide camera.
	 * BOTTOM_ROW falls inside the sensors' 520 to 600 band and TOP_ROW inside the 440 to 520 band
	 * that the second row takes.
	 */
	private static final float BOTTOM_ROW = 560, TOP_ROW = 480, PISTACHE_X = 166, ORANGE_X = 500, VIOLET_X = 833;
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private Scene scene;

	/**
	 * These MainActivity fields are static, so without this reset a test's score and flags would
	 * carry into the next test.
	 */
	@After
	public void resetStatics() {
		MainActivity.score = 0;
		MainActivity.firstTime = true;
		MainActivity.touching = false;
	}

	/**
	 * Tests that call start more than once pause the previous controller first. The score is set
	 * before setup, so the new activity starts from that score.
	 */
	private void start(final int pScore) {
		if (controller != null) {
			controller.pause();
		}
		MainActivity.score = pScore;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		scene = activity.getEngine().getScene();
	}

	private Entity child(final int pIndex) {
		return scene.getChildByIndex(pIndex);
	}

	private String text(final int pIndex) {
		return ((Text) child(pIndex)).getText().toString();
	}

	/** Taps a bottom sensor, then plays the first fall (violet) past the detector. */
	private void firstFall(final float pSensorX) {
		// Two seconds carry the first fall past the detector but not to its end, which comes just
		// after 2.9 seconds.
		Play.tap(activity, pSensorX, BOTTOM_ROW);
		Play.play(2);
	}

	/**
	 * This reads the newest line that the Sound stub logged as "play <name> at volume v". It
	 * throws if nothing has been played yet.
	 */
	private String lastSound() {
		final List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Sound");
		return logs.get(logs.size() - 1).msg;
	}

	private SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@Test
	public void startBuildsTheSceneWithSnow() {
		start(0);
		assertEquals(10, scene.getChildCount());
		assertTrue(child(0) instanceof Sprite);
		assertEquals(CAMERA_WIDTH, child(0).getWidth(), 0);
		assertTrue(child(1) instanceof BatchedPseudoSpriteParticleSystem);
		assertEquals(VIOLET, child(2).getColor());
		// The block starts 50 above the camera's top edge, which is exactly its own height, so it
		// begins fully out of view.
		assertEquals(-50, child(2).getY(), 0);
		assertEquals(PISTACHE, child(4).getColor());
		assertEquals(ORANGE, child(5).getColor());
		assertEquals(VIOLET, child(6).getColor());
		assertEquals("Score : 0", text(7));
		assertEquals("> Pause <", text(8));
		assertEquals("Best score : 0", text(9));
	}

	@Test
	public void eachFallEndsAboveTheTopAndStartsAgain() {
		start(0);
		Play.play(2.9f);
		assertTrue(child(2).getY() > 550);
		Play.play(0.15f);
		assertTrue(child(2).getY() < 0);
		// The first fall ends between 2.9 and 3.05 seconds. The second is over within 1.9 more
		// seconds, the duration RulesTest finds at score 0.
		Play.play(1);
		assertTrue(child(2).getY() > 0);
		Play.play(0.9f);
		assertTrue(child(2).getY() < 0);
	}

	@Test
	public void aTapGivesTheDetectorTheSensorsColour() {
		start(0);
		Play.tap(activity, VIOLET_X, BOTTOM_ROW);
		assertEquals(VIOLET, child(3).getColor());
	}

	@Test
	public void aHitScoresOncePerFallWithTheOkSound() {
		start(0);
		firstFall(VIOLET_X);
		assertEquals(1, MainActivity.score);
		assertEquals("Score : 1", text(7));
		assertTrue(lastSound().startsWith("play ok_sound"));
	}

	@Test
	public void aMissLosesAPointWithTheNokSoundButNeverGoesBelowZero() {
		// From score 1 a miss brings the score down to 0. From score 0 it stays at 0.
		for (final int score : new int[] { 1, 0 }) {
			start(score);
			firstFall(ORANGE_X);
			assertEquals(0, MainActivity.score);
			assertEquals("Score : 0", text(7));
			assertTrue(lastSound().startsWith("play nok_sound"));
		}
	}

	@Test
	public void theBestScoreIsKeptAndShownOnlyWhenBeaten() {
		// The best score is kept as a string and must be committed before start so the new
		// activity reads it.
		preferences().edit().putString("bestScore", "9").commit();
		start(0);
		assertEquals("Best score : 9", text(9));
		// A hit from 0 gives 1, which is below 9, so the stored value stays "9".
		firstFall(VIOLET_X);
		assertEquals("9", preferences().getString("bestScore", null));
		// From 9 a hit gives 10, which beats 9, so both the stored value and the label change at
		// once.
		start(9);
		firstFall(VIOLET_X);
		assertEquals("10", preferences().getString("bestScore", null));
		assertEquals("Best score : 10", text(9));
		start(0);
		assertEquals("Best score : 10", text(9));
	}

	@Test
	public void theSecondRowAppearsOnceAtFiftyAndAgainAfterANewGame() {
		// PASSAGE_LEVEL is 50, so half a second of play at score 50 attaches three more children.
		start(50);
		Play.play(0.5f);
		assertEquals(13, scene.getChildCount());
		assertEquals(ROUGE, child(10).getColor());
		assertEquals(JAUNE, child(11).getColor());
		assertEquals(BLUE_CYGAN, child(12).getColor());
		// The left column of the second row is ROUGE, so a tap at the top row gives the detector
		// that colour.
		Play.tap(activity, PISTACHE_X, TOP_ROW);
		assertEquals(ROUGE, child(3).getColor());
		// The tap at y 245 opens the pause scene and the tap at 354 starts a new game, which
		// removes the second row.
		Play.tap(activity, 500, 245);
		Play.tap(activity, 500, 354);
		assertEquals(10, scene.getChildCount());
		// Setting the score back to 50 shows the row again, so a new game resets the once-only
		// check.
		MainActivity.score = 50;
		Play.play(0.5f);
		assertEquals(13, scene.getChildCount());
	}

	@Test
	public void fromAHundredEachHitSwapsTheRows() {
		start(99);
		firstFall(VIOLET_X);
		assertEquals(100, MainActivity.score);
		// At 100 the swap puts the bottom sensors at y 440 and the second row at y 520.
		for (int bottom = 4; bottom <= 6; bottom++) {
			assertEquals(440, child(bottom).getY(), 0);
			assertEquals(520, child(bottom + 6).getY(), 0);
		}
		Play.tap(activity, 500, 245);
		Play.tap(activity, 500, 354);
		// After a new game, the violet tap at y 560 still sets the detector and the tap at y 480
		// changes nothing. So the bottom row is back in place and the second row is gone.
		Play.tap(activity, VIOLET_X, BOTTOM_ROW);
		Play.tap(activity, PISTACHE_X, TOP_ROW);
		assertEquals(VIOLET, child(3).getColor());
	}

	@Test
	public void theInterstitialShowsOnAHitAtThirtyFiveAndOnMissesInItsRanges() {
		start(35);
		firstFall(VIOLET_X);
		// The counts are cumulative because the log is kept across start calls. A hit at 35 shows
		// the ad, a miss at 12 shows it, and a miss at 20 does not.
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
		start(12);
		firstFall(ORANGE_X);
		assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
		start(20);
		firstFall(ORANGE_X);
		assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
	}

	@Test
	public void pauseStopsTheGameUntilResumeAndNewGameStartsAgain() {
		start(3);
		// The tap at y 245 opens the pause scene, and while it is open the block does not move.
		Play.tap(activity, 500, 245);
		assertNotNull(scene.getChildScene());
		final float y = child(2).getY();
		Play.play(1);
		assertEquals(y, child(2).getY(), 0);
		// The tap at y 300 closes the pause scene and play resumes.
		Play.tap(activity, 500, 300);
		assertNull(scene.getChildScene());
		Play.play(0.1f);
		assertTrue(child(2).getY() > y);
		Play.tap(activity, 500, 245);
		Play.tap(activity, 500, 354);
		assertNull(scene.getChildScene());
		assertEquals(0, MainActivity.score);
		// After a new game the score text is found at index 4, not at 7 as at start.
		assertEquals("Score : 0", text(4));
	}

	@Test
	public void backStartsANewGameAndFinishes() {
		start(5);
		Play.back(activity);
		assertEquals(0, MainActivity.score);
		assertTrue(activity.isFinishing());
	}
}
