/*
 * Composite pause control that groups a GamePauseButton with a GamePauseIcon that is given the
 * button, so both are added to the stage together.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class PauseButton extends Group
{
    public PauseButton( Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer, GameScreen screen, float alignY )
    {
        GamePauseButton pauseButton = new GamePauseButton( assets, resolution, audioPlayer, screen, alignY );
        GamePauseIcon pauseIcon = new GamePauseIcon( assets, resolution, audioPlayer, pauseButton );

        addActor( pauseButton );
        // Added after the button, so it draws on top.
        addActor( pauseIcon );
    }
}
