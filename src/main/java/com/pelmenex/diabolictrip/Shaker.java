/*
 * Invisible actor that shakes its shakables. shake starts a run unless one is going. Then every
 * SHAKE_INTERVAL of timer time, act passes an alternating, shrinking offset to each shakable, for
 * 40 steps.
 */
package com.pelmenex.diabolictrip;

import java.util.ArrayList;

public class Shaker extends InvisibleActor implements Shakable {
    public ArrayList<Shakable> shakables = new ArrayList<Shakable>();

    private float shakeSize;
    private float shakeDistance;
    private float shakeAccel;
    private float shakeTime;
    private int timesShaked;
    private boolean shakeOpposite;
    private boolean shake;

    protected Timer timer;
    protected AudioPlayer audioPlayer;
    protected TargetResolution resolution;

    private static final float SHAKE_INTERVAL = 0.01f;

    public Shaker(Timer timer, AudioPlayer audioPlayer, TargetResolution resolution) {
        super();
        this.timer = timer;
        shake = false;
        this.audioPlayer = audioPlayer;
        this.resolution = resolution;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (shake) {
            if (timer.stateTime >= shakeTime) {
                // 40 steps: shakeSize 20, doubled.
                if (timesShaked == (shakeSize * 2)) {
                    shake = false;
                    return;
                }

                for (int i = 0; i < shakables.size(); i++) {
                    shakables.get(i).shake(shakeDistance);
                }

                // Shrinks only on odd steps; e.g. starting at 10 the values are 10, -10, -9.5,
                // 9.5, 9, -9, so each pair cancels out.
                shakeDistance -= (shakeOpposite ? 1 : 0) * shakeAccel;

                shakeDistance = (shakeOpposite ? 1 : -1) * shakeDistance;
                shakeAccel *= (shakeOpposite ? 1 : -1);

                shakeOpposite = !shakeOpposite;
                timesShaked++;

                // Timed from the timer, not from delta, so a slow frame gives at most one step.
                shakeTime = timer.stateTime + SHAKE_INTERVAL;
            }
        }
    }

    @Override
    public void shake(float shakeDistance) {
        // A request during a running shake is ignored, not restarted.
        if (shake) return;

        shakeSize = 20.0f;
        this.shakeDistance = shakeDistance;
        shakeAccel = this.shakeDistance / shakeSize;
        shake = true;
        shakeOpposite = false;
        timesShaked = 0;

        shakeTime = timer.stateTime + SHAKE_INTERVAL;
    }
}
