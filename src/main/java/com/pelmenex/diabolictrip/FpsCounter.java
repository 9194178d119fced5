package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;

/**
 * A label that shows how many frames ran during each second of the shared timer's stateTime, and
 * re-places itself after every text change.
 */
public  class FpsCounter extends SizedLabel  {
    private Timer timer;
    private int countedFrames;
    private float updateTime;
    
    
    public FpsCounter(FontStyle labelStyle, Timer timer) {
        super("Speed: ", labelStyle);
        this.timer = timer;
        
        x = width / 2;
        y = height / 2;
        countedFrames = 0;
        // The next refresh is due one second of timer stateTime from now.
        updateTime = timer.stateTime + 1;
    }
    
    
    public void act(float delta) {
        // Each act call counts as one frame. For example, if 58 calls happen before stateTime
        // reaches updateTime, the label reads "Speed: 58" and the count restarts from zero.
        countedFrames++;
        if(timer.stateTime >= updateTime) {       
            updateText("Speed: " + countedFrames);
            // The position is recomputed from width and height after the text update.
            x = width / 2;
            y = height / 2;
            countedFrames = 0;
            updateTime = timer.stateTime + 1;
        }
    }
    
    
    /**
     * Returning true marks every touch on this label as handled.
     */
    public boolean touchDown(float x, float y, int pointer) {
        Gdx.app.log("counbter" , "asd");
        return true;
    }
}
