/*
 * Process-wide mutable flag recording whether particles are loaded; starts false.
 */
package com.pelmenex.diabolictrip;

public class Global {
	public static boolean particlesLoaded = false;
}
