/*
 * Full-screen background image with a particle flare effect drawn over it. The flares come from
 * the global asset pack, so that pack must already be loaded in the AssetManager. Each draw paints
 * the image first and then advances the effect by the shared timer's delta.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class GameBackground extends ScaledImage {
    private Timer timer;
    private ParticleEffect effect; 
    
    public GameBackground(Map<String, TextureRegion> assets, TargetResolution resolution, AssetManager assetManager, Timer timer) {
        super(assets.get("Background"), resolution);
        // The image is stretched to the screen size, so the centring below always gives x = 0 and
        // y = 0.
        width = resolution.screenInfo.width;
        height = resolution.screenInfo.height;
        x = (resolution.screenInfo.width / 2) - (width / 2);
        y = (resolution.screenInfo.height / 2) - (height / 2);
        this.timer = timer;
        
        effect = new ParticleEffect();
        
        effect.load(Gdx.files.internal("data/Effects/Flares.fx"),
                assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack", TextureAtlas.class));
        // The effect is placed at the horizontal centre, 30 × graphicsScaler units below the
        // bottom edge. For example, a graphicsScaler of 2 gives y = -60.
        effect.setPosition(x + width / 2, -30 * resolution.graphicsScaler);    
           
            ParticleEmitter emitter = effect.getEmitters().get(0);
            // Only emitter 0 is started, not the whole effect.
            emitter.start();
            emitter.getXScale().setHigh(emitter.getXScale().getHighMin() * resolution.numberScaler,
                                        emitter.getXScale().getHighMax() * resolution.numberScaler);
            // Velocity is doubled and then scaled. For example, a range of 50..100 with
            // numberScaler 1 becomes 100..200.
            emitter.getVelocity().setHigh(emitter.getVelocity().getHighMin() * 2 * resolution.numberScaler,
                                          emitter.getVelocity().getHighMax() * 2 * resolution.numberScaler);
            // The X offset spans from -width/2 to +width/2 around the centred position, so
            // particles spawn across the full screen width.
            emitter.getXOffsetValue().setLow(-width / 2, width / 2);
    }
    
    
    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Drawn after the image so the flares appear over the background.
        effect.draw(batch, timer.getDelta());
    }
}
