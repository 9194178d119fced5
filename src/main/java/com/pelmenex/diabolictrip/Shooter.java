/*
 * Image that starts just below the screen, centred, and slides up to y 0 in 0.3 s with
 * deceleration. It carries a chain that sits centred on it a third of the way up. move centres it
 * on a given x and passes that x to the chain.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.interpolators.DecelerateInterpolator;

public class Shooter extends ScaledImage {
    private Chain chain;

    public Shooter(TextureRegion region, Chain chain, TargetResolution resolution) {
        super(region, resolution);

        this.x = resolution.screenInfo.width / 2 - this.width / 2;
        this.y = -this.height;

        this.chain = chain;

        this.chain.x = this.x + this.width / 2 - this.chain.width / 2;
        this.chain.y = this.y + this.height / 3 - this.chain.height / 2;

        MoveTo moveAnimationShooter = MoveTo.$(x, 0, 0.3f);
        moveAnimationShooter.setInterpolator(DecelerateInterpolator.$());

        // The chain's target uses the shooter's final y of 0, so both end aligned.
        MoveTo moveAnimationChain = MoveTo.$(this.chain.x, this.height / 3 - this.chain.height / 2, 0.3f);
        moveAnimationChain.setInterpolator(DecelerateInterpolator.$());

        this.chain.action(moveAnimationChain);
        this.action(moveAnimationShooter);
    }

    public void move(float x) {
        // x is the centre, not the left edge.
        this.x = x - width / 2;
        chain.move(x);
    }
}
