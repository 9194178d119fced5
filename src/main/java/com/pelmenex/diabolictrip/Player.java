/*
 * The player's imp sprite. It swaps among seven texture regions according to its movement state,
 * draws a glow particle effect centered on itself, and moves through scene2d actions. A hit
 * detected by isCollision clears the running actions and starts a parallel horizontal and vertical
 * push away from the point of impact. When the vertical part finishes, PlayerFall calls
 * startFalling, which runs an accelerating drop off the bottom of the screen. Difficulty updates
 * arrive through DifficultyListener and scale both rise distance and fall time. disable and fall
 * end play: they hide the sprite, let the glow finish and drop all actions.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateInterpolator;
import com.badlogic.gdx.scenes.scene2d.interpolators.DecelerateInterpolator;

import java.util.Map;

public class Player extends ScaledImage implements DifficultyListener
{
    /**
     * Base duration of the fall action; fallMultiplier shortens it as difficulty rises.
     */
    protected static final float INITIAL_FALL_TIME = 0.7f;

    /**
     * These codes record which region is showing, so each setter can skip its work when the state
     * is unchanged.
     */
    protected static final int NORMAL_STATE = 0;
    protected static final int UP_STATE = 1;
    protected static final int DOWN_STATE = 2;
    protected static final int LEFT_NORMAL_STATE = 3;
    protected static final int RIGHT_NORMAL_STATE = 4;
    protected static final int LEFT_FAST_STATE = 5;
    protected static final int RIGHT_FAST_STATE = 6;

    /**
     * Static, so every Player shares it; each constructor sets it to the current height, and the
     * last one built wins.
     */
    public static float maxHeight;

    protected GameScreen screen;
    protected AudioPlayer audioPlayer;

    protected Timer timer;

    protected ParticleEffectCreator particleEffectCreator;

    protected TextureRegion normalRegion;
    protected TextureRegion upRegion;
    protected TextureRegion downRegion;
    protected TextureRegion leftNormalRegion;
    protected TextureRegion rightNormalRegion;
    protected TextureRegion leftFastRegion;
    protected TextureRegion rightFastRegion;

    protected Scroller scroller;

    protected Shaker shaker;

    /**
     * While true, the sprite is hidden and collisions are ignored, but the glow still draws.
     */
    public boolean disabled;

    protected TargetResolution resolution;

    /**
     * Passed to every PlayerMovementV action this class creates.
     */
    protected float maxY;

    /** One of {@link #NORMAL_STATE}, {@link #UP_STATE}, {@link #DOWN_STATE},
     * {@link #LEFT_NORMAL_STATE}, {@link #RIGHT_NORMAL_STATE}, {@link #LEFT_FAST_STATE}
     * or {@link #RIGHT_FAST_STATE}.*/
    protected int state;

    /**
     * Only the up, down and normal setters check this flag; the left and right setters ignore it.
     */
    protected boolean showVerticalRegions;

    /**
     * Both start at 1, which matches difficulty 1 in setDifficulty.
     */
    protected float fallMultiplier;
    protected float riseMultiplier;

    protected ParticleEffect particleEffect;
    protected ParticleEmitter particleEmitter;

    public Player(
            Map<String, TextureRegion> assets,
            TargetResolution resolution,
            float maxY,
            Scroller scroller,
            Shaker shaker,
            ParticleEffectCreator particleEffectCreator,
            AssetManager assetManager,
            Timer timer,
            DifficultyChanger difficultyChanger,
            AudioPlayer audioPlayer,
            GameScreen screen
    )
    {
        // The image is sized from the normal region first, so the height read just below belongs
        // to that region.
        super( assets.get( "ImpNormal" ), resolution );

        maxHeight = height;

        this.screen = screen;

        this.audioPlayer = audioPlayer;

        this.timer = timer;

        this.particleEffectCreator = particleEffectCreator;

        normalRegion = assets.get( "ImpNormal" );
        upRegion = assets.get( "ImpUp" );
        downRegion = assets.get( "ImpDown" );
        leftNormalRegion = assets.get( "ImpLeftLight" );
        rightNormalRegion = assets.get( "ImpRightLight" );
        leftFastRegion = assets.get( "ImpLeftHard" );
        rightFastRegion = assets.get( "ImpRightHard" );

        this.scroller = scroller;
        this.shaker = shaker;

        disabled = false;

        setRegion( normalRegion );

        this.resolution = resolution;
        this.maxY = maxY;
        // Registering only adds this object to the list, so the multipliers set to 1 below hold
        // until the first difficulty change.
        difficultyChanger.listeners.add( this );

        originY = height / 2f;

        // Starts one full height below the screen. The MoveTo below then slides it up to
        // mid-screen in 0.3 seconds, slowing as it arrives.
        y = -height;
        x = resolution.screenInfo.width / 2 - width / 2f;

        state = NORMAL_STATE;

        showVerticalRegions = true;

        fallMultiplier = 1f;
        riseMultiplier = 1f;

        MoveTo moveAnimation = MoveTo.$( x, resolution.screenInfo.height / 2, 0.3f );
        moveAnimation.setInterpolator( DecelerateInterpolator.$() );

        action( moveAnimation );

        particleEffect = new ParticleEffect();
        particleEffect.load(
                Gdx.files.internal( "data/Effects/Glow.fx" ),
                assetManager.get( "data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class )
        );

        // Only emitter 0 is rescaled here and later given gravity in setGravity.
        particleEmitter = particleEffect.getEmitters().get( 0 );

        // Size, spawn-offset and speed ranges are multiplied by numberScaler so the glow matches
        // the resolution. For example, with numberScaler 2 an X scale high range of 10 to 20
        // becomes 20 to 40.
        particleEmitter.getXScale().setHigh(
            particleEmitter.getXScale().getHighMin() * resolution.numberScaler,
            particleEmitter.getXScale().getHighMax() * resolution.numberScaler
        );

        particleEmitter.getXOffsetValue().setLow(
            particleEmitter.getXOffsetValue().getLowMin() * resolution.numberScaler,
            particleEmitter.getXOffsetValue().getLowMax() * resolution.numberScaler
        );

        particleEmitter.getYOffsetValue().setLow(
            particleEmitter.getYOffsetValue().getLowMin() * resolution.numberScaler,
            particleEmitter.getYOffsetValue().getLowMax() * resolution.numberScaler
        );

        particleEmitter.getVelocity().setHigh(
            particleEmitter.getVelocity().getHighMin() * resolution.numberScaler,
            particleEmitter.getVelocity().getHighMax() * resolution.numberScaler
        );

        particleEffect.start();
    }

    @Override
    public void draw( SpriteBatch batch, float parentAlpha )
    {
        // The glow is centered on the sprite and drawn before it, so it sits underneath. It keeps
        // drawing while the player is disabled, so its remaining particles can finish.
        particleEffect.setPosition( x + width / 2f, y + height / 2f );
        particleEffect.draw( batch, timer.getDelta() );

        if ( !disabled )
        {
            super.draw( batch, parentAlpha );
        }
    }

    public void setGravity( float gravity )
    {
        // Only the minimum of the high gravity range is set, and it is set to the negated value.
        particleEmitter.getGravity().setHighMin( -gravity );
    }

    public void setScroller( Scroller scroller )
    {
        this.scroller = scroller;
    }

    public void setDifficulty( float difficulty )
    {
        // Both are linear in difficulty. At 1 both multipliers are 1; at 6.5, fallMultiplier is 1
        // - 5.5/11 = 0.5 and riseMultiplier is 5.5/5.5 + 1 = 2, so the fall is twice as fast and
        // the rise twice as far.
        fallMultiplier = 1 - ( difficulty - 1f ) / 11f;
        riseMultiplier = ( difficulty - 1f ) / 5.5f + 1f;
    }

    public void flipRegion()
    {
        // Mirrors a horizontal state to the opposite side at the same speed; the up, down and
        // normal states are left unchanged.
        switch (state)
        {
            case LEFT_NORMAL_STATE:
            {
                setRightNormalRegion();

                break;
            }
            case RIGHT_NORMAL_STATE:
            {
                setLeftNormalRegion();

                break;
            }
            case LEFT_FAST_STATE:
            {
                setRightFastRegion();

                break;
            }
            case RIGHT_FAST_STATE:
            {
                setLeftFastRegion();
            }
        }
    }

    public void setUpRegion()
    {
        // Does nothing when vertical regions are denied or this region is already showing, so
        // repeated calls neither re-anchor nor rescale.
        if ( showVerticalRegions && state != UP_STATE )
        {
            // Each region setter records the top edge before swapping and re-derives y from it. If
            // the new region has a different height, the sprite stays anchored at its top rather
            // than its bottom.
            float topY = y + height;

            state = UP_STATE;
            setRegion( upRegion );

            y = topY - height;

            scaleImage();
        }
    }

    public void setDownRegion()
    {
        if ( showVerticalRegions && state != DOWN_STATE )
        {
            float topY = y + height;

            state = DOWN_STATE;
            setRegion( downRegion );

            y = topY - height;

            scaleImage();
        }
    }

    public void setNormalRegion()
    {
        if ( showVerticalRegions && state != NORMAL_STATE )
        {
            float topY = y + height;

            state = NORMAL_STATE;
            setRegion( normalRegion );

            y = topY - height;

            scaleImage();
        }
    }

    public void applyVerticalRegions()
    {
        showVerticalRegions = true;
    }

    public void denyVerticalRegions()
    {
        showVerticalRegions = false;
    }

    /**
     * There is no showVerticalRegions check here, so a horizontal region can replace the current
     * one even while vertical regions are denied.
     */
    public void setLeftFastRegion()
    {
        if ( state != LEFT_FAST_STATE )
        {
            float topY = y + height;

            state = LEFT_FAST_STATE;
            setRegion( leftFastRegion );

            y = topY - height;

            scaleImage();
        }
    }

    public void setLeftNormalRegion()
    {
        if ( state != LEFT_NORMAL_STATE )
        {
            float topY = y + height;

            state = LEFT_NORMAL_STATE;
            setRegion( leftNormalRegion );

            y = topY - height;

            scaleImage();
        }
    }

    public void setRightNormalRegion()
    {
        if ( state != RIGHT_NORMAL_STATE )
        {
            float topY = y + height;

            state = RIGHT_NORMAL_STATE;
            setRegion( rightNormalRegion );

            y = topY - height;

            scaleImage();
        }
    }

    public void setRightFastRegion()
    {
        if ( state != RIGHT_FAST_STATE )
        {
            float topY = y + height;

            state = RIGHT_FAST_STATE;
            setRegion( rightFastRegion );

            y = topY - height;

            scaleImage();
        }
    }

    /**
     * x is the horizontal point of impact. The push goes the opposite way from the impact's offset
     * to the sprite's center and is eight times that offset (-12/1.5 = -8). With the center at 120
     * and the impact at 130, distance is 10 and distanceX is -80, a push to the left. The
     * horizontal action's last argument is 80 divided by the screen width.
     */
    private void doHit( float x )
    {
        float distance = x - ( this.x + width / 2f );

        // Drops any running rise or fall so the new push does not run alongside it.
        actions.clear();

        float distanceX = -12f * distance / 1.5f;

        PlayerMovementH horizontalAnimation = PlayerMovementH.$(
                distanceX,
                this,
                audioPlayer,
                particleEffectCreator,
                Math.abs( distanceX ) / resolution.screenInfo.width,
                resolution
        );
        horizontalAnimation.setInterpolator( DecelerateInterpolator.$() );

        // The rise shrinks as the impact moves off center. With screen height 800, numberScaler 1
        // and distance 10, distanceY is 800 - 8 = 792; the rise is 792 times riseMultiplier, and
        // its last argument is 792/800 = 0.99.
        float distanceY = resolution.screenInfo.height - Math.abs( distance ) * ( 0.8f * resolution.numberScaler );

        PlayerMovementV verticalAnimation = PlayerMovementV.$( riseMultiplier * distanceY, maxY, this, distanceY / resolution.screenInfo.height );
        verticalAnimation.setInterpolator( DecelerateInterpolator.$() );
        // When the rise ends, PlayerFall calls startFalling, so every bounce is followed by a
        // drop.
        verticalAnimation.setCompletionListener( new PlayerFall( this ) );

        action( Parallel.$(
                horizontalAnimation,
                verticalAnimation
        ) );
    }

    public boolean isCollision( Rectangle rectangle )
    {
        // The impact point depends on where the obstacle's center lies: left of the sprite uses
        // the obstacle's right edge, right of the sprite uses its left edge, and anything else
        // uses its center. For example, an obstacle at x 40 with width 40 (center 60) against a
        // sprite at x 100 gives an impact at 80.
        if ( Intersector.overlaps( rectangle, new Rectangle( x, y, width, height ) ) && !disabled )
        {
            if ( rectangle.x + rectangle.width / 2f < x )
            {
                doHit( rectangle.x + rectangle.width );
            }
            else if ( rectangle.x + rectangle.width / 2f > x + width )
            {
                doHit( rectangle.x );
            }
            else
            {
                doHit( rectangle.x + rectangle.width / 2f );
            }

            return true;
        }

        return false;
    }

    /**
     * Pure overlap test; unlike isCollision it starts no movement.
     */
    public boolean isColliding( Rectangle rectangle )
    {
        return Intersector.overlaps( rectangle, new Rectangle( x, y, width, height ) ) && !disabled;
    }

    public void startFalling()
    {
        // A distance of -y - 2·height ends at y = -2·height, below the screen. From y 300 with
        // height 50 the move is -400, ending at -100. The duration is 0.7 seconds times
        // fallMultiplier, and the accelerating interpolator makes the drop speed up.
        PlayerMovementV animation = PlayerMovementV.$(
                -y - height * 2f,
                maxY,
                this,
                INITIAL_FALL_TIME * fallMultiplier
        );
        animation.setInterpolator( AccelerateInterpolator.$() );

        action( animation );
    }

    public void scroll( float distance )
    {
        // Forwards to whichever Scroller was set last, either in the constructor or through
        // setScroller.
        scroller.scroll( distance );
    }

    public void startShaking( float distance )
    {
        shaker.shake( distance );
    }

    public void disable()
    {
        disabled = true;

        // Lets the glow's existing particles finish instead of vanishing at once.
        particleEffect.allowCompletion();

        actions.clear();
    }

    public void fall()
    {
        // Hides the sprite and stops its movement before telling the screen the game is over.
        disable();

        actions.clear();

        screen.gameOverFall();
    }
}
