/*
 * Base game that remembers the screen it last switched to and keeps a stage handed over by a
 * hiding screen.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Stage;

public abstract class AbstractGame extends Game {
    protected AbstractScreen currentScreen;

    public Stage stage;
    public boolean disposeStage;

    public void changeScreen(AbstractScreen screen) {
        // Set before setScreen, so the new screen's show already sees itself as current.
        this.currentScreen = screen;
        this.setScreen(screen);
    }

    public AbstractScreen getCurrentScreen() {
        return currentScreen;
    }
}
