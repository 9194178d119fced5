/*
 * Loads one shared hit particle template, rescales it to the screen resolution, and builds
 * hit-effect actors from it. initialize must run before any HitEffect is constructed, because each
 * constructor hands the static template to ParticleEffectActor. Repeated initialize calls replace
 * the template.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class HitEffect extends ParticleEffectActor {
	protected static ParticleEffect initialEffect;
	
	public static void initialize(TextureAtlas particleRegions, TargetResolution resolution) {
		// Disposing and reloading from file means the numberScaler multiplications below start
		// from the file's values each time, instead of compounding on an already scaled template.
		if (initialEffect != null) initialEffect.dispose();
		
		initialEffect = new ParticleEffect();
		initialEffect.load(Gdx.files.internal("data/Effects/Hit.fx"), particleRegions);
		
		// Only the first emitter is rescaled: the high ranges of x-scale and velocity and the low
		// ranges of the x and y offsets are multiplied by numberScaler.
		ParticleEmitter emitter = initialEffect.getEmitters().get(0);

		emitter.getXScale().setHigh(emitter.getXScale().getHighMin() * resolution.numberScaler, emitter.getXScale().getHighMax() * resolution.numberScaler);
		emitter.getXOffsetValue().setLow(emitter.getXOffsetValue().getLowMin() * resolution.numberScaler, emitter.getXOffsetValue().getLowMax() * resolution.numberScaler);
		emitter.getYOffsetValue().setLow(emitter.getYOffsetValue().getLowMin() * resolution.numberScaler, emitter.getYOffsetValue().getLowMax() * resolution.numberScaler);
		emitter.getVelocity().setHigh(emitter.getVelocity().getHighMin() * resolution.numberScaler, emitter.getVelocity().getHighMax() * resolution.numberScaler);
	}
	
	public HitEffect(TargetResolution resolution, Timer timer, float x, float y) {
		super(initialEffect, timer, x, y);
	}
}
