/*
 * Declares a scene2d actor that hit-testing always passes over, since hit returns null whatever
 * the point.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Actor that draws nothing and that touches never hit, so the actors beneath it still get them.
 */
public class InvisibleActor extends Actor {
	@Override
	public Actor hit(float x, float y) {
		return null;
	}
}
