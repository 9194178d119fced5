package com.pelmenex.diabolictrip;

/**
 * Timeout that changes the game to the given screen once its time has run.
 */
public class ScreenChangeTimeout extends Timeout {
    public ScreenChangeTimeout(AbstractGame game, AbstractScreen screen, float time) {
        super(time, new OnActionCompletedChangeScreen(game, screen));
    }
}
