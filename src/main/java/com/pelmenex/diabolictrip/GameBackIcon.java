/*
 * Back-arrow icon drawn over a GameBackButton. Clicks on the icon are passed on to that button.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class GameBackIcon extends ActionButton {
    protected GameBackButton button;
    
    public GameBackIcon(Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer, GameBackButton button) {
        super(assets.get("BackIcon"), resolution, audioPlayer);
        this.button = button;
        // Centres the icon on the button using the button's position at construction time, so the
        // button must already be placed. A later move of the button does not move the icon.
        x = button.x + (button.width / 2) - (width / 2); 
        y = button.y + (button.height / 2) - (height / 2);
    }
    
    
    public void clickAction() {
        button.clickAction();
    }
}
