/*
 * A "Back" text label on the game-over screen that works as a button. It keeps the shared objects
 * needed to build a MenuLoadingScreen, and a touch switches to that screen through the owning
 * GameOverScreen and gives a short vibration.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;

public class GameOverBackButton extends SizedLabel {
    protected Timer timer;
    protected TargetResolution resolution;
    protected AudioPlayer audioPlayer;
    protected AssetManager assetManager;
    protected AbstractGame game;
    protected Preferences gameInfo;
    protected GameOverScreen screen;
    
    
    public GameOverBackButton(FontStyle fontStyle, TargetResolution resolution, AudioPlayer audioPlayer, GameOverScreen screen,
                            AssetManager assetManager, Preferences gameInfo, AbstractGame game, Timer timer) {
        super("Back", fontStyle);
        this.timer = timer;    
        this.resolution = resolution;
        this.audioPlayer = audioPlayer;
        this.assetManager = assetManager;
        this.game = game;
        this.gameInfo = gameInfo;
        this.screen = screen;
        // Placed one fifteenth of the screen width from the left, with its bottom half its own
        // height above the screen bottom.
        x = (resolution.screenInfo.width / 15);
        y = height / 2;
    }
    
    
    /**
     * The touch coordinates are not used, so a touch anywhere on the label triggers the switch.
     * Vibration lasts 20 ms, and returning true marks the touch as handled.
     */
    public boolean touchDown(float x, float y, int pointer) {
        screen.changeScreen(new MenuLoadingScreen(game, gameInfo, audioPlayer, resolution,
                                            assetManager, timer));
        Gdx.input.vibrate(20);
        return true;
    }
}
