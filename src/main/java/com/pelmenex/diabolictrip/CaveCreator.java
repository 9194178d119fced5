/*
 * Feeds caves to ObjectMaster, passing a range from a third of the screen height up to the full
 * height along with eight cave regions. Each cave is created from a region ObjectMaster supplies,
 * and a GameCave is added at once. Scrolling moves at a third of the given distance and shaking at
 * half of it.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class CaveCreator extends ObjectMaster
{	
	public CaveCreator( Map<String, TextureRegion> assets, TargetResolution resolution )
	{
		super
		( 
			resolution.screenInfo.height / 3, 
			resolution.screenInfo.height,
			
			resolution,
		
			assets.get( "Cave" ),
			assets.get( "Cave1" ),
			assets.get( "Cave2" ),
			assets.get( "Cave3" ),
			assets.get( "Cave4" ),
			assets.get( "Cave5" ),
			assets.get( "Cave6" ),
			assets.get( "Cave7" )
			
		);
		
		// Added in the constructor, so a GameCave exists before any cave is created.
		addActor( new GameCave( assets.get( "Cave" ), resolution ) );
	}

	@Override
	protected float createObject( TextureRegion region )
	{
		Cave tCave = new Cave( region, resolution );
		addActor( tCave );
		// The cave's scaled height, not its texture height, is returned to ObjectMaster.
		return tCave.height;
	}
	 
	//the caves scroll at a third of the given distance
	@Override
	public void scroll( float distance )
	{
		super.scroll( distance / 3f );
	}
		
	@Override
	public void shake( float distance )
	{
		// Halving the shake keeps the caves steadier than the full shake distance.
		super.shake( distance / 2f );
	}
}
