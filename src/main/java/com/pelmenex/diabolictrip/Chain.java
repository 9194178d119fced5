/*
 * A chain image twice the screen width that is kept centred on a given x.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Chain extends ScaledImage 
{
	public Chain( TextureRegion region, TargetResolution resolution )
	{
		super( region, resolution );
		
		width = resolution.screenInfo.width * 2;
	}
	
	public void move( float x )
	{
		// Centres the chain on x; on a 480-wide screen it is 960 wide, so x = 240 puts its left
		// edge at -240.
		this.x = x - width / 2f;
	}
}
