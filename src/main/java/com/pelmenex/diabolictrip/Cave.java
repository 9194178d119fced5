/*
 * A cave image stretched to 1.2 screen widths and placed centred just above the top edge, which
 * rocks around its centre forever.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.RotateBy;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Cave extends Image
{
	public Cave( TextureRegion region, TargetResolution resolution )
	{
		super( region );
		
		// This uses the texture's own width before width is overwritten below. A region half the
		// screen wide gives 2.1 - 0.5 = 1.6 as the height factor.
		float scale = 2.1f - width / resolution.screenInfo.width;
		
		width = resolution.screenInfo.width * 1.2f;
		height *= scale;
		
		x = resolution.screenInfo.width / 2 - width / 2f;
		// Starts at the top edge of the screen, above the visible area.
		y = resolution.screenInfo.height;
		
		// A centred origin makes the rotation below sway about the middle of the cave; its +6, -3,
		// -3 degree steps add up to zero, so each 2 s cycle ends where it began.
		originX = width / 2f;
		originY = height / 2f;
		
		//make it rotate!
		action( Forever.$( Sequence.$( RotateBy.$( 6f, 1f ), RotateBy.$( -3f, 0.5f ), RotateBy.$( -3f, 0.5f ) ) ) );
	}
}
