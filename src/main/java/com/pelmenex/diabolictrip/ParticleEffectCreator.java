/*
 * Scene group that spawns short particle effects at given points. It holds two child groups:
 * effects routed through particleEffectScroller are shifted as the world scrolls, while those
 * added to particleEffects stay where they were created. The constructor gives each effect type
 * its static texture data from atlases that the AssetManager must already hold, so it has to run
 * before any create method is called.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ParticleEffectCreator extends Group
{
    protected TargetResolution resolution;

    protected ParticleEffectScroller particleEffectScroller;
    protected ParticleEffects particleEffects;

    protected Timer timer;

    public ParticleEffectCreator( AssetManager assetManager, TargetResolution resolution, Timer timer, Scroller scroller )
    {
        this.resolution = resolution;

        particleEffectScroller = new ParticleEffectScroller( scroller );
        particleEffects = new ParticleEffects();

        this.timer = timer;

        scroller.scrollables.add( particleEffectScroller );

        // Children draw in insertion order, so scrolling effects render beneath the fixed ones.
        addActor( particleEffectScroller );
        addActor( particleEffects );

        // Four effect types take their textures from the GameAssets pack; CoinEffect below uses
        // the GlobalAssets pack instead.
        ExplosionEffect.initialize(
                assetManager.get( "data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class ),
                resolution
        );
        ShotEffect.initialize(
                assetManager.get( "data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class ),
                resolution
        );
        HitEffect.initialize(
                assetManager.get( "data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class ),
                resolution
        );
        SideHitEffect.initialize(
                assetManager.get( "data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class ),
                resolution
        );
        CoinEffect.initialize(
                assetManager.get( "data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack", TextureAtlas.class ),
                resolution
        );
    }

    public void createExplosionEffect(float x, float y)
    {
        particleEffects.addActor( new ExplosionEffect( resolution, timer, x, y ) );
    }

    public void createCoinEffect( float x, float y )
    {
        // Only coin effects go to the scroller, so only they drift with the scrolling world; the
        // other types stay fixed in screen space.
        particleEffectScroller.addParticleEffect( new CoinEffect( resolution, timer, x, y ) );
    }

    public void createShotEffect(float x, float y)
    {
        particleEffects.addActor( new ShotEffect( resolution, timer, x, y ) );
    }

    public void createPowerupEffect(float x, float y)
    {

    }

    public void createSideHitEffect( float x, float y )
    {
        particleEffects.addActor( new SideHitEffect( resolution, timer, x, y ) );
    }

    public void createHitEffect( float x, float y )
    {
        particleEffects.addActor( new HitEffect( resolution, timer, x, y ) );
    }
}
