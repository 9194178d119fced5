/*
 * Button click listener with the "ButtonClick" sound that, after the base click handling, asks the
 * game's current screen to change to the stored screen.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ScreenChangeClickListener extends ButtonClickListener {
    protected AbstractGame game;
    protected AbstractScreen screen;

    public ScreenChangeClickListener(AudioPlayer audioPlayer, AbstractGame game, AbstractScreen screen) {
        super(audioPlayer, "ButtonClick");
        this.game = game;
        this.screen = screen;
    }

    @Override
    public void click(Actor actor, float x, float y) {
        super.click(actor, x, y);
        // Goes through the current screen at click time, not the one on show when the listener was
        // made.
        game.getCurrentScreen().changeScreen(screen);
    }
}
