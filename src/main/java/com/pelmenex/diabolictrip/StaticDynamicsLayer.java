/*
 * Builds the game's backdrop group. Background, background imps, cave creator and rock creator are
 * added in that order, which is their back-to-front drawing order.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class StaticDynamicsLayer extends Group {
	protected GameBackground background;
	
	protected BackgroundImps backgroundImps;
	
	protected CaveCreator caveCreator;
	
	protected RockCreator rockCreator;
	
	public StaticDynamicsLayer(TargetResolution targetResolution, Map<String, TextureRegion> assets, AssetManager assetManager, Timer gameTime, Scroller scroller, Shaker shaker) {
		this.background = new GameBackground(assets, targetResolution, assetManager, gameTime);
		this.backgroundImps = new BackgroundImps(assets, targetResolution, gameTime);
		this.caveCreator = new CaveCreator(assets, targetResolution);
		this.rockCreator = new RockCreator(assets, targetResolution);
		
		addActor(this.background);
		addActor(this.backgroundImps);
		addActor(caveCreator);
		addActor(rockCreator);
		
		// Only the cave and rock creators are registered here with the scroller and shaker. The
		// background and the imps are not registered through this layer.
		scroller.scrollables.add(caveCreator);
		scroller.scrollables.add(rockCreator);
		shaker.shakables.add(caveCreator);
		shaker.shakables.add(rockCreator);
	}
}
