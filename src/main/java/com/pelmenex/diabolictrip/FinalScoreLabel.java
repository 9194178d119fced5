/*
 * Shows the final score as a centred text label with a glowing particle effect behind it. The
 * constructor sets the label's position first, because the effect is then placed at the label's
 * centre. The effect is loaded from the game asset pack, so that pack must already be loaded in
 * the AssetManager, since get only returns loaded assets. Each draw advances the effect by the
 * shared timer's delta.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class FinalScoreLabel extends SizedLabel {        
    protected Timer timer;
    protected ParticleEffect particleEffect;
    
    public FinalScoreLabel(FontStyle labelStyle, TargetResolution resolution, int score, AssetManager assetManager, Timer timer) {
        super("Score: " + score, labelStyle);
        
        // Centres the label horizontally and puts its centre at 1/3.1 of the screen height. For
        // example, an 800-wide screen and a 200-wide label give x = 400 - 100 = 300.
        x = (resolution.screenInfo.width / 2) - width / 2;
        y = (resolution.screenInfo.height / 3.1f) - height / 2;
        this.timer = timer;
        particleEffect = new ParticleEffect();
        particleEffect.load(Gdx.files.internal("data/Effects/ScoreGlow.fx"),
                            assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class));
        // Multiplies emitter 0's X scale, offsets and velocity by numberScaler, so the glow
        // matches the resolution's scale.
        ParticleEmitter particleEmitter = particleEffect.getEmitters().get(0);
         
          particleEmitter.getXScale().setHigh(particleEmitter.getXScale().getHighMin() * resolution.numberScaler,
                                          particleEmitter.getXScale().getHighMax() * resolution.numberScaler);
         particleEmitter.getXOffsetValue().setLow(particleEmitter.getXOffsetValue().getLowMin() * resolution.numberScaler ,
                                             particleEmitter.getXOffsetValue().getLowMax() * resolution.numberScaler );
         particleEmitter.getYOffsetValue().setLow(particleEmitter.getYOffsetValue().getLowMin() * resolution.numberScaler ,
                                             particleEmitter.getYOffsetValue().getLowMax() * resolution.numberScaler );
         particleEmitter.getVelocity().setHigh(particleEmitter.getVelocity().getHighMin() * resolution.numberScaler,
                                          particleEmitter.getVelocity().getHighMax() * resolution.numberScaler);
         
         particleEffect.start();        
         // The position uses x, y, width and height, so it has to come after the label's position
         // is set above.
         particleEffect.setPosition(x + width / 2, y + height / 2);    
    }
    
    
    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        // The effect is drawn before the label so the text sits on top of the glow. It advances by
        // the shared timer's delta, not by a per-actor delta.
        particleEffect.draw(batch, timer.getDelta());
        super.draw(batch, parentAlpha);
    }
}
