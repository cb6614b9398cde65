/*
 * Shared constants for camera size, grid cells, the level threshold and colors; classes implement
 * the interface to use them unqualified.
 */
package com.quavalin.coloris.ui;

import org.andengine.util.color.Color;

public interface GameConstants {

	public static final int CAMERA_HEIGHT = 600;
	public static final int CAMERA_WIDTH = 1000;
	public static final int CELL_WIDTH = 40;
	public static final int CELL_HEIGHT = 40;
	/**
	 * Integer division: 1000 / 40 gives 25 columns and 600 / 40 gives 15 rows.
	 */
	public static final int CELLS_HORIZONTAL = CAMERA_WIDTH/CELL_WIDTH;
	public static final int CELLS_VERTICAL = CAMERA_HEIGHT/CELL_HEIGHT;
	
	/**
	 * Score threshold at which the second row of sensors appears and ColorisListener switches to
	 * the wider color range.
	 */
	public static final int PASSAGE_LEVEL = 50;

	/**
	 * Components are red, green and blue floats from 0 to 1, some written as a share of 255.
	 */
	public static final Color ORANGE = new Color(0.8f, 0.2f,
			0.4f);
	public static final Color VIOLET = new Color(0.2f,
			50f / 255f, 44f / 255f);
	public static final Color PISTACHE = new Color(0.52244896f,
			255f / 255f, 0f / 255f);
	public static final Color BLUE_CYGAN = new Color(
			0.0f, 1.0f, 1.0f);
	public static final Color JAUNE = new Color(
			1.0f, 1.0f, 0.0f);
	public static final Color ROUGE = new Color(
			1.0f, 0.0f, 0.0f);
	

}
