/*
 * Loads the coin particle effect template once and scales its size, offsets and speed by the
 * resolution's numberScaler. Each CoinEffect actor is then built from that shared template at a
 * given point. initialize must run before any CoinEffect is constructed, or the constructor hands
 * a null template to ParticleEffectActor.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class CoinEffect extends ParticleEffectActor
{
	/**
	 * A static template shared by all coin effects; initialize replaces it.
	 */
	protected static ParticleEffect initialEffect;
	
	public static void initialize( TextureAtlas particleRegions, TargetResolution resolution )
	{
		// Reloading from the file each time means a second initialize scales the original values
		// again instead of multiplying already-scaled ones.
		initialEffect = new ParticleEffect();
		initialEffect.load
		( 
			Gdx.files.internal
			(
				"data/Effects/Coin.fx"
			),
			particleRegions
		);
		
		// Only the first emitter is rescaled.
		ParticleEmitter emitter = initialEffect.getEmitters().get( 0 );
		
		// With numberScaler 2, a high scale range of 10 to 15 becomes 20 to 30; the offsets and
		// velocity below scale the same way.
		emitter.getXScale().setHigh
		( 
			emitter.getXScale().getHighMin() * resolution.numberScaler,
			emitter.getXScale().getHighMax() * resolution.numberScaler
		);
		
		emitter.getXOffsetValue().setLow
		( 
			emitter.getXOffsetValue().getLowMin() * resolution.numberScaler,
			emitter.getXOffsetValue().getLowMax() * resolution.numberScaler
		);
		
		emitter.getYOffsetValue().setLow
		( 
			emitter.getYOffsetValue().getLowMin() * resolution.numberScaler,
			emitter.getYOffsetValue().getLowMax() * resolution.numberScaler
		);
		
		emitter.getVelocity().setHigh
		( 
			emitter.getVelocity().getHighMin() * resolution.numberScaler,
			emitter.getVelocity().getHighMax() * resolution.numberScaler
		);
	}
	
	public CoinEffect( TargetResolution resolution, Timer timer, float x, float y )
	{
		super( initialEffect, timer, x, y );
	}
}
