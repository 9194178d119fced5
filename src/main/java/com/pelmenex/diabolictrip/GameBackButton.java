/*
 * An ActionButton in the game screen that leads back to the menu. It keeps every shared object
 * needed to build a MenuLoadingScreen and uses them only when clicked. The switch goes through the
 * owning GameScreen rather than straight to the game object.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class GameBackButton extends ActionButton {
    protected Timer timer;
    protected TargetResolution resolution;
    protected AudioPlayer audioPlayer;
    protected AssetManager assetManager;
    protected AbstractGame game;
    protected Preferences gameInfo;
    protected GameScreen screen;
    
    
    public GameBackButton(Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer, GameScreen screen,
                            AssetManager assetManager, Preferences gameInfo, AbstractGame game, Timer timer) {
        super(assets.get("SmallButtonBackground"), resolution, audioPlayer);
        this.timer = timer;    
        this.resolution = resolution;
        this.audioPlayer = audioPlayer;
        this.assetManager = assetManager;
        this.game = game;
        this.gameInfo = gameInfo;
        this.screen = screen;
        // Centres the button on the point at one fifth of the screen width and half its height.
        // For example, on an 800×480 screen with a 100×100 button, this gives x = 160 - 50 = 110
        // and y = 240 - 50 = 190.
        x = (resolution.screenInfo.width / 5) - (width / 2); 
        y = (resolution.screenInfo.height / 2) - (height / 2);
    }
    
    
    @Override
    public void clickAction() {
        // The switch is requested through the GameScreen that owns this button, not through the
        // game object directly.
        screen.changeScreen(new MenuLoadingScreen(game, gameInfo, audioPlayer, resolution,
                                            assetManager, timer));
    }
}
