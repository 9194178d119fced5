package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ExplosionEffect extends ParticleEffectActor {
    /**
     * Shared template that every ExplosionEffect passes to its superclass. It stays null until
     * initialize has run.
     */
    protected static ParticleEffect initialEffect;
    
    
    /**
     * Call this before building the first explosion. Calling it again disposes the previous
     * template and then loads a fresh one from the file, so the scaling below is never applied
     * twice.
     */
    public static void initialize(TextureAtlas particleRegions, TargetResolution resolution) {
        if(initialEffect != null)
            initialEffect.dispose();
        
        initialEffect = new ParticleEffect();
        initialEffect.load(Gdx.files.internal("data/Effects/Explosion.fx"), particleRegions);
        
        // Only the first two emitters are scaled, so the .fx file must contain at least two.
        ParticleEmitter emmiter = initialEffect.getEmitters().get(0);
        // Size, spawn offset and speed grow with numberScaler so the explosion keeps its
        // proportions. For example, numberScaler 2 turns a high scale of 10–20 into 20–40.
        emmiter.getXScale().setHigh(emmiter.getXScale().getHighMin() * resolution.numberScaler,
                                  emmiter.getXScale().getHighMax() * resolution.numberScaler);
        emmiter.getXOffsetValue().setLow(emmiter.getXOffsetValue().getLowMin() * resolution.numberScaler ,
                                        emmiter.getXOffsetValue().getLowMax() * resolution.numberScaler );
        emmiter.getYOffsetValue().setLow(emmiter.getYOffsetValue().getLowMin() * resolution.numberScaler ,
                                        emmiter.getYOffsetValue().getLowMax() * resolution.numberScaler );
        emmiter.getVelocity().setHigh(emmiter.getVelocity().getHighMin() * resolution.numberScaler,
                                  emmiter.getVelocity().getHighMax() * resolution.numberScaler);
        
        ParticleEmitter emmiter1 = initialEffect.getEmitters().get(1);
 
        emmiter1.getXScale().setHigh(emmiter1.getXScale().getHighMin() * resolution.numberScaler,
                                  emmiter1.getXScale().getHighMax() * resolution.numberScaler);     
        emmiter1.getXOffsetValue().setLow(emmiter1.getXOffsetValue().getLowMin() * resolution.numberScaler ,
                                        emmiter1.getXOffsetValue().getLowMax() * resolution.numberScaler );
        emmiter1.getYOffsetValue().setLow(emmiter1.getYOffsetValue().getLowMin() * resolution.numberScaler ,
                                        emmiter1.getYOffsetValue().getLowMax() * resolution.numberScaler );
        emmiter1.getVelocity().setHigh(emmiter1.getVelocity().getHighMin() * resolution.numberScaler,
                                  emmiter1.getVelocity().getHighMax() * resolution.numberScaler);
    } 

    public ExplosionEffect(TargetResolution resolution, Timer timer, float x, float y) {
       // initialize must have run before this, or the template passed on is null.
       super(initialEffect, timer, x, y);
    }
}
