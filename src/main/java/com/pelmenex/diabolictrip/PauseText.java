/*
 * Label reading Paused, centered horizontally and vertically centered on the line three quarters
 * up the screen.
 */
package com.pelmenex.diabolictrip;

public class PauseText extends SizedLabel
{
    public PauseText( FontStyle fontStyle, TargetResolution resolution )
    {
        super( "Paused", fontStyle );

        x = resolution.screenInfo.width / 2 - width / 2f;
        y = resolution.screenInfo.height / 2 + resolution.screenInfo.height / 4 - height / 2f;
    }
}
