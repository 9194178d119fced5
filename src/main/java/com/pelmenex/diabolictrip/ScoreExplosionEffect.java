/*
 * Loads the score particle effect once into a static template and scales its first emitter's x
 * scale, offsets and velocity by numberScaler. Each instance passes that template to
 * ParticleEffectActor with a timer and position. initialize must run before the first instance is
 * built, or the template is null.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ScoreExplosionEffect extends ParticleEffectActor {
    protected static ParticleEffect initialEffect;

    public static void initialize(TextureAtlas particleRegions, TargetResolution resolution) {
        initialEffect = new ParticleEffect();
        initialEffect.load(Gdx.files.internal("data/Effects/Score.fx"), particleRegions);

        // Only the first emitter is scaled; any others keep their file values.
        ParticleEmitter emitter = initialEffect.getEmitters().get(0);

        // Both the minimum and maximum of the high range are multiplied, keeping their ratio; the
        // offsets below scale their low ranges instead.
        emitter.getXScale().setHigh(emitter.getXScale().getHighMin() * resolution.numberScaler,
                emitter.getXScale().getHighMax() * resolution.numberScaler);

        emitter.getXOffsetValue().setLow(emitter.getXOffsetValue().getLowMin() * resolution.numberScaler,
                emitter.getXOffsetValue().getLowMax() * resolution.numberScaler);
        emitter.getYOffsetValue().setLow(emitter.getYOffsetValue().getLowMin() * resolution.numberScaler,
                emitter.getYOffsetValue().getLowMax() * resolution.numberScaler);

        emitter.getVelocity().setHigh(emitter.getVelocity().getHighMin() * resolution.numberScaler,
                emitter.getVelocity().getHighMax() * resolution.numberScaler);
    }

    public ScoreExplosionEffect(TargetResolution resolution, Timer timer, float x, float y) {
        super(initialEffect, timer, x, y);
    }
}
