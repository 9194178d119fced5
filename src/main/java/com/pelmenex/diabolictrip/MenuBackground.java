/*
 * Full-screen menu background that fades in, draws a rising flare particle effect over itself, and
 * can fade out. The flare effect is advanced and drawn together inside draw, using the shared
 * Timer's delta, so the flares only progress while the actor is drawn. The emitter is started
 * immediately and rescaled to the resolution, with its velocity doubled.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateInterpolator;

import java.util.Map;

public class MenuBackground extends ScaledImage implements AnimatedUiElement {
	private Timer timer;
	private ParticleEffect effect;
	
	public MenuBackground(Map<String, TextureRegion> assets, TargetResolution resolution, TextureAtlas particleRegions, Timer timer) {
		super(assets.get("Background"), resolution);
		
		// Forcing the size to the screen overrides the scaled region size, so the centring below
		// always yields x and y of 0.
		width = resolution.screenInfo.width;
		height = resolution.screenInfo.height;
		x = resolution.screenInfo.width/2 - width/2;
		y = resolution.screenInfo.height/2 - height/2;
		
		this.timer = timer;
		
		effect = new ParticleEffect();
		
		effect.load(Gdx.files.internal("data/Effects/Flares.fx"), particleRegions);
		// The emitter origin sits at the horizontal centre, 30 scaled units below the bottom edge,
		// so flares enter from off screen.
		effect.setPosition(x + width/2, -30 * resolution.graphicsScaler);
		
		ParticleEmitter emitter = effect.getEmitters().get(0);
		emitter.start();
		
		emitter.getXScale().setHigh(emitter.getXScale().getHighMin() * resolution.numberScaler, emitter.getXScale().getHighMax() * resolution.numberScaler);
		// Velocity gets an extra factor of 2 on top of the resolution scaling; x-scale is only
		// resolution-scaled.
		emitter.getVelocity().setHigh(emitter.getVelocity().getHighMin() * 2 * resolution.numberScaler, emitter.getVelocity().getHighMax() * 2 * resolution.numberScaler);
		// Spreads spawn positions across the whole background width, from -width/2 to +width/2
		// around the centred origin.
		emitter.getXOffsetValue().setLow(-width/2, width/2);
	
		beginAnimation();
	}
	
	public void beginAnimation() {
		color.a = 0; 
		
		FadeIn fadeAnimation = FadeIn.$(.5f);
		fadeAnimation.setInterpolator(AccelerateInterpolator.$());
		
		action(fadeAnimation);
	}

	/**
	 * The background has no looping animation, so this is empty.
	 */
	public void toggleAnimation() {}
	
	public void endAnimation() {
		originX = width/2;
		originY = height/2;
		
		FadeOut fadeAnimation = FadeOut.$(0.5f);
		fadeAnimation.setInterpolator(AccelerateInterpolator.$());
		
		action(fadeAnimation);
	}
	
	@Override
	public void draw (SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		// Drawn after the image so the flares appear over the background.
		effect.draw(batch, timer.getDelta());
	}
}
