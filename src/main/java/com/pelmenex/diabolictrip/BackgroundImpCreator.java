/*
 * Spawns background imps on a random schedule driven by the Timer's stateTime. Each act compares
 * the clock with the next due time, adds one imp from the subclass's getImpObject to
 * backgroundImpGroup rather than to this group, and draws a fresh due time.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public abstract class BackgroundImpCreator extends Group {
	protected Map<String, TextureRegion> assets;
	protected TargetResolution resolution;
	protected Timer timer;
	protected Group backgroundImpGroup;
	
	protected int creationIntervalMin;
	protected int creationIntervalMax;
	protected int finalImpCount;
	protected int currentImpCount;
	
	protected float creationTime;
	
	public BackgroundImpCreator(Map<String, TextureRegion> assets, TargetResolution resolution,
			Timer timer, Group backgroundImpGroup, int creationIntervalMin, int creationIntervalMax, int finalImpCount) {
		this.assets = assets;
		this.resolution = resolution;
		this.timer = timer;
		this.backgroundImpGroup = backgroundImpGroup;
		
		this.creationIntervalMin = creationIntervalMin;
		this.creationIntervalMax = creationIntervalMax;
		this.finalImpCount = finalImpCount;
		
		currentImpCount = 0;
		
		// The first imp is due one random interval after the clock's value at construction.
		creationTime = timer.stateTime + Random.floatingPoint(creationIntervalMin, creationIntervalMax, 100);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		if (timer.stateTime >= creationTime) {
			backgroundImpGroup.addActor(getImpObject());
			
			// The next interval counts from the current time, not from the missed due time, so a
			// late frame spawns one imp and never a burst.
			creationTime = timer.stateTime + Random.floatingPoint(creationIntervalMin, creationIntervalMax, 100);
		}
	}
	
	protected abstract BackgroundImp getImpObject();
}
