/*
 * Starts the game on the LWJGL3 desktop backend in a portrait window.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Diabolic Trip");
		// A 480x800 window makes DiabolicTrip.create pick the 480x800 profile.
		config.setWindowedMode(480, 800);
		// The Lwjgl3Application constructor runs the game loop and returns only once the window
		// closes.
		new Lwjgl3Application(new DiabolicTrip(), config);
	}
}
