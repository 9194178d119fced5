/*
 * Static helpers that draw random numbers from libGDX MathUtils, whole or divided down to
 * fractions.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.math.MathUtils;

/**
 * Random numbers for the game, handed on to MathUtils.
 */
public class Random {
	/**
	 * A whole number from min to max, both included.
	 */
	public static int integer(int min, int max) {
		return MathUtils.random(min, max);
	}
	
	/**
	 * integer(min, max) divided by divisor, e.g. (10, 20, 10) gives 1 to 2.
	 */
	public static float floatingPoint(int min, int max, int divisor) {
		// The cast makes the division floating point, so (1, 3, 2) gives 0.5, 1 or 1.5.
		return integer(min, max) / (float) divisor;
	}
}
