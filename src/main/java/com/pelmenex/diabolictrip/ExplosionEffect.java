/*
 * Builds one shared explosion particle template for all explosions. The static initialize method
 * loads the effect file from the given atlas and scales the first two emitters by the resolution's
 * numberScaler. The constructor then passes that template to ParticleEffectActor. Because of this,
 * initialize must run before the first ExplosionEffect is built, and again whenever the atlas or
 * resolution changes.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ExplosionEffect extends ParticleEffectActor {
    /**
     * Static template shared by every instance and replaced on each initialize call; null until
     * initialize first runs.
     */
    protected static ParticleEffect initialEffect;
    
    
    public static void initialize(TextureAtlas particleRegions, TargetResolution resolution) {
        // Calling initialize again disposes the previous template so its resources are released
        // before the replacement is loaded.
        if(initialEffect != null)
            initialEffect.dispose();
        
        initialEffect = new ParticleEffect();
        initialEffect.load(Gdx.files.internal("data/Effects/Explosion.fx"), particleRegions);
        
        // Each size-dependent value is multiplied by numberScaler. For example, with numberScaler
        // 1.5, an X scale range of 10..20 becomes 15..30. The effect file must contain at least
        // two emitters, since indexes 0 and 1 are both read.
        ParticleEmitter emitter = initialEffect.getEmitters().get(0);
        emitter.getXScale().setHigh(emitter.getXScale().getHighMin() * resolution.numberScaler,
                                  emitter.getXScale().getHighMax() * resolution.numberScaler);
        emitter.getXOffsetValue().setLow(emitter.getXOffsetValue().getLowMin() * resolution.numberScaler ,
                                        emitter.getXOffsetValue().getLowMax() * resolution.numberScaler );
        emitter.getYOffsetValue().setLow(emitter.getYOffsetValue().getLowMin() * resolution.numberScaler ,
                                        emitter.getYOffsetValue().getLowMax() * resolution.numberScaler );
        emitter.getVelocity().setHigh(emitter.getVelocity().getHighMin() * resolution.numberScaler,
                                  emitter.getVelocity().getHighMax() * resolution.numberScaler);
        
        ParticleEmitter emitter1 = initialEffect.getEmitters().get(1);
 
        emitter1.getXScale().setHigh(emitter1.getXScale().getHighMin() * resolution.numberScaler,
                                  emitter1.getXScale().getHighMax() * resolution.numberScaler);     
        emitter1.getXOffsetValue().setLow(emitter1.getXOffsetValue().getLowMin() * resolution.numberScaler ,
                                        emitter1.getXOffsetValue().getLowMax() * resolution.numberScaler );
        emitter1.getYOffsetValue().setLow(emitter1.getYOffsetValue().getLowMin() * resolution.numberScaler ,
                                        emitter1.getYOffsetValue().getLowMax() * resolution.numberScaler );
        emitter1.getVelocity().setHigh(emitter1.getVelocity().getHighMin() * resolution.numberScaler,
                                  emitter1.getVelocity().getHighMax() * resolution.numberScaler);
    } 

    /**
     * The resolution argument is not read here, because sizing was already applied to the shared
     * template in initialize.
     */
    public ExplosionEffect(TargetResolution resolution, Timer timer, float x, float y) {
       super(initialEffect, timer, x, y);
    }
}
