/*
 * Builds the background imp scenery as two child groups, far and near, each holding its own
 * creator, which is given that same group to add its imps to.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class BackgroundImps extends Group
{
	public BackgroundImps( Map<String, TextureRegion> assets, TargetResolution resolution, Timer timer )
	{
		Group backgroundImpsFar = new Group();
		Group backgroundImpsNear = new Group();
		
		backgroundImpsFar.addActor( new BackgroundImpFarCreator( assets, resolution, timer, backgroundImpsFar ) );
		backgroundImpsNear.addActor( new BackgroundImpNearCreator( assets, resolution, timer, backgroundImpsNear ) );
		
		// scene2d draws children in the order they were added, so the near imps are drawn over the
		// far ones.
		addActor( backgroundImpsFar );
		addActor( backgroundImpsNear );
	}
}
