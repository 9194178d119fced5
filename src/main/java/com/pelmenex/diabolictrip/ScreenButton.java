package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Scaled button whose click changes to the given screen through ScreenChangeClickListener.
 */
public class ScreenButton extends ScaledButton {
    public ScreenButton(TextureRegion region, TargetResolution resolution,
                        AudioPlayer audioPlayer,
                        AbstractGame game,
                        AbstractScreen screen) {
        super(region, resolution, new ScreenChangeClickListener(audioPlayer, game, screen));
    }
}
