/*
 * A pooled scene2d action that moves its target by a fixed offset over a duration, while also
 * carrying along any movement other actions give the target at the same time. $ takes an instance
 * from the pool and stores the offset, setTarget turns it into start and end positions, act
 * advances it each frame, and finish returns it to the pool.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.AnimationAction;
import com.badlogic.gdx.scenes.scene2d.actions.ActionResetingPool;

public class MoveRelativelyBy extends AnimationAction {

	/**
	 * The pool starts with room for 4 instances and keeps at most 100 freed ones.
	 */
	private static final ActionResetingPool<MoveRelativelyBy> pool = new ActionResetingPool<MoveRelativelyBy>(4, 100) {
		@Override
		protected MoveRelativelyBy newObject () {
			return new MoveRelativelyBy();
		}
	};

	protected float lastX, lastY;

	protected float startX, startY;

	protected float x, y;

	protected float deltaX, deltaY;

	/**
	 * x and y hold the offset until setTarget copies them into deltaX and deltaY; a zero duration
	 * makes invDuration infinite.
	 */
	public static MoveRelativelyBy $(float x, float y, float duration) {
		MoveRelativelyBy action = pool.obtain();

		action.x = x;
		action.y = y;
		action.duration = duration;
		action.invDuration = 1 / duration;

		return action;
	}

	@Override
	public void setTarget(Actor actor) {
		target = actor;
		startX = target.x;
		startY = target.y;
		lastX = startX;
		lastY = startY;
		// deltaX and deltaY must be copied before x and y are overwritten with the absolute end
		// point.
		deltaX = x;
		deltaY = y;
		x = startX + deltaX;
		y = startY + deltaY;
		taken = 0;
		done = false;
	}

	@Override
	public void act(float delta) {
		final float alpha = createInterpolatedAlpha(delta);

		// Follow any movement of the target made by other actions since the last step
		startX += target.x - lastX;
		startY += target.y - lastY;

		x = startX + deltaX;
		y = startY + deltaY;

		if (done) {
			target.x = x;
			target.y = y;
		}
		else {
			// Example: with startX 0, deltaX 100 and alpha 0.5, the target goes to 50; if another
			// action then moves it to 60, startX becomes 10 and alpha 0.6 gives 70.
			lastX = startX + deltaX * alpha;
			lastY = startY + deltaY * alpha;

			target.x = lastX;
			target.y = lastY;
		}
	}

	@Override
	public void finish() {
		super.finish();

		pool.free(this);
	}

	@Override
	public Action copy() {
		MoveRelativelyBy moveRelativelyBy = $(deltaX, deltaY, duration);

		if (interpolator != null) {
			moveRelativelyBy.setInterpolator(interpolator.copy());
		}

		return moveRelativelyBy;
	}

}
