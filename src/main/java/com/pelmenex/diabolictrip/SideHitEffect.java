package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class SideHitEffect extends ParticleEffectActor {
	protected static ParticleEffect initialEffect;
	
	/**
	 * Replaces the prototype shared by every SideHitEffect, disposing the old one first. It must
	 * run before any SideHitEffect is constructed, or the constructor passes null.
	 */
	public static void initialize(TextureAtlas particleRegions, TargetResolution targetResolution) {
		if (initialEffect != null) {
			initialEffect.dispose();
		}
		initialEffect = new ParticleEffect();
		initialEffect.load(Gdx.files.internal("data/Effects/SideHit.fx"), particleRegions);
		ParticleEmitter emmiter = initialEffect.getEmitters().get(0);
		// The first emitter's scale, offsets and velocity are multiplied by numberScaler, so a 1.5
		// scaler makes velocity 100–200 become 150–300.
		emmiter.getXScale().setHigh(emmiter.getXScale().getHighMin() * targetResolution.numberScaler, emmiter.getXScale().getHighMax() * targetResolution.numberScaler);
		emmiter.getXOffsetValue().setLow(emmiter.getXOffsetValue().getLowMin() * targetResolution.numberScaler, emmiter.getXOffsetValue().getLowMax() * targetResolution.numberScaler);
		emmiter.getYOffsetValue().setLow(emmiter.getYOffsetValue().getLowMin() * targetResolution.numberScaler, emmiter.getYOffsetValue().getLowMax() * targetResolution.numberScaler);
		emmiter.getVelocity().setHigh(emmiter.getVelocity().getHighMin() * targetResolution.numberScaler, emmiter.getVelocity().getHighMax() * targetResolution.numberScaler);
		// Unlike ShotEffect, gravity is scaled here too.
		emmiter.getGravity().setHigh(emmiter.getGravity().getHighMin() * targetResolution.numberScaler, emmiter.getGravity().getHighMax() * targetResolution.numberScaler);
	}
	
	public SideHitEffect(TargetResolution targetResolution, Timer gameTime, float x, float y) {
		super(initialEffect, gameTime, x, y);
	}

}
