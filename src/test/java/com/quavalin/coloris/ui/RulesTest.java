/*
 * Checks the rules MainActivity plays by without starting the activity. It restarts a lone falling
 * rectangle through ColorisListener and reads back its colour and speed, exercises the pickers in
 * Utils, and checks how they swap positions. The static score is set before each call and cleared
 * after each test.
 */
package com.quavalin.coloris.ui;

import static org.junit.Assert.assertEquals;

import com.quavalin.coloris.entity.Coloris;
import com.quavalin.coloris.listeners.ColorisListener;
import com.quavalin.coloris.utils.Utils;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.util.color.Color;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the game rests on: the falls' colours and durations, random picks, swaps. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest implements GameConstants {
	/**
	 * The list order follows randomColor's mapping, so randomColor(i) is entry i − 1. A colour
	 * outside the list gives index -1.
	 */
	private static final List<Color> COLOURS = Arrays.asList(PISTACHE, ORANGE, VIOLET, ROUGE, BLUE_CYGAN, JAUNE);
	private final Rectangle falling = new Rectangle(333, 650, 333, 50, null);

	@After
	public void resetScore() {
		MainActivity.score = 0;
	}

	/**
	 * Three hundred restarts make it all but certain that every reachable colour turns up at least
	 * once.
	 */
	private Set<Integer> fallColoursAt(final int pScore) {
		MainActivity.score = pScore;
		final Set<Integer> colours = new TreeSet<Integer>();
		for (int i = 0; i < 300; i++) {
			new ColorisListener().onModifierFinished(null, falling);
			colours.add(COLOURS.indexOf(falling.getColor()));
		}
		return colours;
	}

	@Test
	public void aNewFallTakesOneOfThreeColoursUpToFiftyThenOneOfSix() {
		// At PASSAGE_LEVEL itself only the first three colours occur. One point higher, all six
		// do.
		assertEquals(Set.of(0, 1, 2), fallColoursAt(PASSAGE_LEVEL));
		assertEquals(Set.of(0, 1, 2, 3, 4, 5), fallColoursAt(PASSAGE_LEVEL + 1));
	}

	@Test
	public void aNewFallIsFasterAsTheScoreGrows() {
		final int[] scores = { 0, 4, 5, 9, 10, 14, 15, 19, 20, 24, 25, 29, 30, 34, 35, 44, 45, 89, 90 };
		final float[] durations = { 1.9f, 1.9f, 1.8f, 1.8f, 1.7f, 1.7f, 1.6f, 1.6f, 1.5f, 1.5f, 1.4f, 1.4f, 1.3f,
				1.3f, 1.2f, 1.2f, 1.1f, 1.1f, 1.0f };
		for (int i = 0; i < scores.length; i++) {
			MainActivity.score = scores[i];
			new ColorisListener().onModifierFinished(null, falling);
			assertEquals(-50, falling.getY(), 0);
			falling.onUpdate(0.5f);
			// Each fall covers 700 units, from -50 to 650, so the distance covered in 0.5 seconds
			// is 350 divided by the duration. For example, at 1.9 seconds the block is at about
			// 134.2 after 0.5 seconds.
			assertEquals("score " + scores[i], durations[i], 350 / (falling.getY() + 50), 0.001f);
			falling.onUpdate(durations[i]);
		}
	}

	@Test
	public void randomNumberRunsFromMinToBelowMax() {
		final Set<Integer> numbers = new TreeSet<Integer>();
		for (int i = 0; i < 300; i++) {
			numbers.add(Utils.randomNumber(1, 4));
		}
		// The max of 4 is never drawn.
		assertEquals(Set.of(1, 2, 3), numbers);
	}

	@Test
	public void randomColorMapsOneToSixAndFallsBackToPistache() {
		for (int i = 1; i <= 6; i++) {
			assertEquals(COLOURS.get(i - 1), Utils.randomColor(i));
		}
		// 0 and 7 lie outside 1 to 6 and fall back to PISTACHE.
		assertEquals(PISTACHE, Utils.randomColor(0));
		assertEquals(PISTACHE, Utils.randomColor(7));
	}

	@Test
	public void permutColorsSwapsPositionsAndLeavesThemWithNull() {
		final Coloris bottom = new Coloris(0, 520, 333, 80, null, null, null);
		final Coloris top = new Coloris(333, 440, 333, 80, null, null, null);
		Utils.permutColors(bottom, top);
		assertEquals(333, bottom.getX(), 0);
		assertEquals(440, bottom.getY(), 0);
		assertEquals(0, top.getX(), 0);
		assertEquals(520, top.getY(), 0);
		// With a null partner, bottom keeps the position it got from the swap.
		Utils.permutColors(bottom, null);
		assertEquals(440, bottom.getY(), 0);
	}
}
