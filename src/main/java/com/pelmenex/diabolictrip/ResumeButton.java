/*
 * Groups a resume button with an icon that is given that button. The icon is added second, so it
 * draws above the button.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class ResumeButton extends Group {
    public ResumeButton(Map<String, TextureRegion> textures, TargetResolution resolution,
                        AudioPlayer audioPlayer,
                        GameScreen gameScreen) {
        GameResumeButton gameResumeButton = new GameResumeButton(textures, resolution, audioPlayer, gameScreen);
        GameResumeIcon gameResumeIcon = new GameResumeIcon(textures, resolution, audioPlayer, gameResumeButton);

        addActor(gameResumeButton);
        addActor(gameResumeIcon);
    }
}
