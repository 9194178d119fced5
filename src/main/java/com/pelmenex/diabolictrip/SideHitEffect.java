/*
 * Loads one shared particle template from the SideHit effect file and spawns actors that play it
 * at a given position. Call initialize before constructing any instance, because every constructor
 * hands the static template to ParticleEffectActor. Calling initialize again disposes the previous
 * template before loading a new one.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class SideHitEffect extends ParticleEffectActor {
	protected static ParticleEffect initialEffect;
	
	public static void initialize(TextureAtlas particleRegions, TargetResolution targetResolution) {
		if (initialEffect != null) {
			initialEffect.dispose();
		}
		initialEffect = new ParticleEffect();
		initialEffect.load(Gdx.files.internal("data/Effects/SideHit.fx"), particleRegions);
		ParticleEmitter emitter = initialEffect.getEmitters().get(0);
		// Only the first emitter is adjusted. Its high scale, velocity and gravity ranges and its
		// low offset ranges are multiplied by numberScaler, so a scaler of 0.5 turns a gravity
		// range of -40..-80 into -20..-40.
		emitter.getXScale().setHigh(emitter.getXScale().getHighMin() * targetResolution.numberScaler, emitter.getXScale().getHighMax() * targetResolution.numberScaler);
		emitter.getXOffsetValue().setLow(emitter.getXOffsetValue().getLowMin() * targetResolution.numberScaler, emitter.getXOffsetValue().getLowMax() * targetResolution.numberScaler);
		emitter.getYOffsetValue().setLow(emitter.getYOffsetValue().getLowMin() * targetResolution.numberScaler, emitter.getYOffsetValue().getLowMax() * targetResolution.numberScaler);
		emitter.getVelocity().setHigh(emitter.getVelocity().getHighMin() * targetResolution.numberScaler, emitter.getVelocity().getHighMax() * targetResolution.numberScaler);
		emitter.getGravity().setHigh(emitter.getGravity().getHighMin() * targetResolution.numberScaler, emitter.getGravity().getHighMax() * targetResolution.numberScaler);
	}
	
	public SideHitEffect(TargetResolution targetResolution, Timer gameTime, float x, float y) {
		super(initialEffect, gameTime, x, y);
	}

}
