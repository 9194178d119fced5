/*
 * A base for scrolling spawners. Each scroll call advances the distance counter, spawns one object
 * through the subclass's createObject when the counter reaches nextObjectDistance, then pushes
 * every child down and drops those fully below the screen. The height that createObject returns is
 * added to the random gap before the next spawn, and shake nudges every child sideways.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class ObjectMaster extends ScrollableGroup implements Shakable {
	
	protected TextureRegion[] regions;
	protected TargetResolution resolution;
	protected float minNextObjectDistance;
	protected float maxNextObjectDistance;
	protected float nextObjectDistance;
	protected int currentRegion;
	
	public ObjectMaster(float minNextObjectDistance, float maxNextObjectDistance,
			TargetResolution resolution, TextureRegion... regions) {
		this.regions = regions;
		this.resolution = resolution;
		this.minNextObjectDistance = minNextObjectDistance;
		this.maxNextObjectDistance = maxNextObjectDistance;
		nextObjectDistance = 0;
		currentRegion = 0;
	}
	
	protected TextureRegion getNextRegion() {
		int nextRegion = Random.integer(0, regions.length - 1);
		
		// Avoid picking the same region twice in a row
		if (currentRegion == nextRegion) {
			// Example: with 3 regions, a current index of 2 and a draw of 2, an offset of 2 gives
			// 4 % 3 = 1, which is a different index.
			nextRegion += Random.integer(1, regions.length - 1);
			nextRegion %= regions.length;
		}
		
		currentRegion = nextRegion;
		
		return regions[currentRegion];
	}
	
	protected void createNextObject() {
		generateNextObjectDistance(createObject(getNextRegion()));
	}
	
	protected abstract float createObject(TextureRegion region);
	
	protected void generateNextObjectDistance(float objectHeight) {
		// Example: currentDistance 1000, min 200, max 400 and height 50 put the next spawn point
		// between 1250 and 1450; the float bounds are truncated to int.
		nextObjectDistance = currentDistance + Random.integer((int) (minNextObjectDistance + objectHeight),
				(int) (maxNextObjectDistance + objectHeight));
	}
	
	@Override
	public void shake(float distance) {
		int actorsCount = getActors().size();
		
		for (int i = 0; i < actorsCount; i++) {
			getActors().get(i).x += distance;
		}
	}
	
	@Override
	public void scroll(float distance) {
		super.scroll(distance);
		
		// Only one object is created per call, even if the counter has passed several spawn
		// points.
		if (currentDistance >= nextObjectDistance) {
			createNextObject();
		}
		
		scrollActors(distance);
	}
	
	protected void scrollActors(float distance) {
		for (int i = 0; i < getActors().size(); i++) {
			Actor tActor = getActors().get(i);
			
			tActor.y -= distance;
			
			if (tActor.y <= -tActor.height) {
				tActor.remove();
				// Steps back because removal shifts the following actors down one index.
				i--;
			}
		}
	}
	
}
