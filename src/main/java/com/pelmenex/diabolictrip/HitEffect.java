package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class HitEffect extends ParticleEffectActor {
	protected static ParticleEffect initialEffect;
	
	/**
	 * Builds the shared template. Must run before any HitEffect is created, or the constructor
	 * passes null to ParticleEffectActor.
	 */
	public static void initialize(TextureAtlas particleRegions, TargetResolution resolution) {
		// Repeated calls dispose the previous template, so the old one does not leak.
		if (initialEffect != null) initialEffect.dispose();
		
		initialEffect = new ParticleEffect();
		initialEffect.load(Gdx.files.internal("data/Effects/Hit.fx"), particleRegions);
		
		ParticleEmitter emmiter = initialEffect.getEmitters().get(0);

		// Only the first emitter is rescaled: size, spawn offset and speed are multiplied by
		// numberScaler, e.g. scaler 2 turns a scale of 10–20 into 20–40.
		emmiter.getXScale().setHigh(emmiter.getXScale().getHighMin() * resolution.numberScaler, emmiter.getXScale().getHighMax() * resolution.numberScaler);
		emmiter.getXOffsetValue().setLow(emmiter.getXOffsetValue().getLowMin() * resolution.numberScaler, emmiter.getXOffsetValue().getLowMax() * resolution.numberScaler);
		emmiter.getYOffsetValue().setLow(emmiter.getYOffsetValue().getLowMin() * resolution.numberScaler, emmiter.getYOffsetValue().getLowMax() * resolution.numberScaler);
		emmiter.getVelocity().setHigh(emmiter.getVelocity().getHighMin() * resolution.numberScaler, emmiter.getVelocity().getHighMax() * resolution.numberScaler);
	}
	
	public HitEffect(TargetResolution resolution, Timer timer, float x, float y) {
		super(initialEffect, timer, x, y);
	}
}
