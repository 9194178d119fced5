package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Particle template loaded once; initialize must run before any instance is created.
 */
public class ScoreExplosionEffect extends ParticleEffectActor {
    protected static ParticleEffect initialEffect;

    public static void initialize(TextureAtlas particleRegions, TargetResolution resolution) {
        initialEffect = new ParticleEffect();
        initialEffect.load(Gdx.files.internal("data/Effects/Score.fx"), particleRegions);

        // Only the first emitter is scaled.
        ParticleEmitter emmiter = initialEffect.getEmitters().get(0);

        // High scale, low offsets and high velocity are multiplied by numberScaler, so size and
        // spread follow the screen.
        emmiter.getXScale().setHigh(emmiter.getXScale().getHighMin() * resolution.numberScaler,
                emmiter.getXScale().getHighMax() * resolution.numberScaler);

        emmiter.getXOffsetValue().setLow(emmiter.getXOffsetValue().getLowMin() * resolution.numberScaler,
                emmiter.getXOffsetValue().getLowMax() * resolution.numberScaler);
        emmiter.getYOffsetValue().setLow(emmiter.getYOffsetValue().getLowMin() * resolution.numberScaler,
                emmiter.getYOffsetValue().getLowMax() * resolution.numberScaler);

        emmiter.getVelocity().setHigh(emmiter.getVelocity().getHighMin() * resolution.numberScaler,
                emmiter.getVelocity().getHighMax() * resolution.numberScaler);
    }

    public ScoreExplosionEffect(TargetResolution resolution, Timer timer, float x, float y) {
        super(initialEffect, timer, x, y);
    }
}
