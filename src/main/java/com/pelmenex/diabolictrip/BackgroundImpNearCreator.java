/*
 * Supplies the near layer of background imps: it hands BackgroundImpCreator the fixed constants
 * 200, 300 and 2, and builds each new imp as a BackgroundImpNear.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class BackgroundImpNearCreator extends BackgroundImpCreator 
{
	public BackgroundImpNearCreator( Map<String, TextureRegion> assets, TargetResolution resolution, Timer timer, Group backgroundImpGroup )
	{
		super( assets, resolution, timer, backgroundImpGroup, 200, 300, 2 );
	}
	
	@Override
	protected BackgroundImp getImpObject()
	{
		// Each call returns a fresh imp from the shared assets and resolution.
		return new BackgroundImpNear( assets, resolution );
	}
}
