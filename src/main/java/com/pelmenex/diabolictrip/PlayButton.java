/*
 * Groups an animated play button with its icon and implements AnimatedUiElement by forwarding each
 * begin, end and toggle call to both, button first. The caller supplies the button, and the same
 * button is also passed to the icon, which is built here with the game and screen references.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class PlayButton extends Group implements AnimatedUiElement
{
    protected AnimatedPlayButton animatedPlayButton;
    protected AnimatedPlayIcon animatedPlayIcon;

    public PlayButton( Map<String, TextureRegion> assets, TargetResolution resolution, final AudioPlayer audioPlayer, AbstractGame game, AbstractScreen screen, AnimatedPlayButton animatedPlayButton )
    {
        this.animatedPlayButton = animatedPlayButton;
        animatedPlayIcon = new AnimatedPlayIcon( assets, resolution, audioPlayer, game, screen, animatedPlayButton );

        addActor(animatedPlayButton);
        addActor(animatedPlayIcon);
    }

    public void beginAnimation()
    {
        animatedPlayButton.beginAnimation();
        animatedPlayIcon.beginAnimation();
    }

    public void endAnimation()
    {
        animatedPlayButton.endAnimation();
        animatedPlayIcon.endAnimation();
    }

    public void toggleAnimation()
    {
        animatedPlayButton.toggleAnimation();
        animatedPlayIcon.toggleAnimation();
    }
}
