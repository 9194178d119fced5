/*
 * Loads one shared particle template from the Shot effect file and spawns actors that play it at a
 * given position. Call initialize before constructing any instance, because every constructor
 * passes that static template to ParticleEffectActor. Calling initialize again disposes the old
 * template and loads and rescales a fresh one.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ShotEffect extends ParticleEffectActor {
	protected static ParticleEffect initialEffect;
	
	public static void initialize(TextureAtlas particleRegions, TargetResolution targetResolution) {
		if (initialEffect != null) {
			initialEffect.dispose();
		}
		initialEffect = new ParticleEffect();
		initialEffect.load(Gdx.files.internal("data/Effects/Shot.fx"), particleRegions);
		ParticleEmitter emitter = initialEffect.getEmitters().get(0);
		// Only the first emitter is rescaled. Its high X-scale and velocity ranges and its low X
		// and Y offset ranges are multiplied by numberScaler, so a scaler of 1.5 turns a velocity
		// range of 100..200 into 150..300.
		emitter.getXScale().setHigh(emitter.getXScale().getHighMin() * targetResolution.numberScaler, emitter.getXScale().getHighMax() * targetResolution.numberScaler);
		emitter.getXOffsetValue().setLow(emitter.getXOffsetValue().getLowMin() * targetResolution.numberScaler, emitter.getXOffsetValue().getLowMax() * targetResolution.numberScaler);
		emitter.getYOffsetValue().setLow(emitter.getYOffsetValue().getLowMin() * targetResolution.numberScaler, emitter.getYOffsetValue().getLowMax() * targetResolution.numberScaler);
		emitter.getVelocity().setHigh(emitter.getVelocity().getHighMin() * targetResolution.numberScaler, emitter.getVelocity().getHighMax() * targetResolution.numberScaler);
	}
	
	public ShotEffect(TargetResolution targetResolution, Timer gameTime, float x, float y) {
		super(initialEffect, gameTime, x, y);
	}

}
