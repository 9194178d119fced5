/*
 * A completion listener that switches the game to a preset screen when the action it is attached
 * to finishes; the game and the target screen are both fixed at construction.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

public class OnActionCompletedChangeScreen implements OnActionCompleted {

	protected AbstractGame game;
	protected AbstractScreen screen;
	
	public OnActionCompletedChangeScreen(AbstractGame game, AbstractScreen screen) {
		this.game = game;
		this.screen = screen;
	}
	
	@Override
	public void completed(Action action) {
		game.changeScreen(screen);
	}

}
