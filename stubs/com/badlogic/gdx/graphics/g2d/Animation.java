// Stand-in for libGDX Animation (headless engine stand-in).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

public class Animation<T> {

    public enum PlayMode {
        NORMAL, REVERSED, LOOP, LOOP_REVERSED, LOOP_PINGPONG, LOOP_RANDOM
    }

    private Object[] keyFrames;
    private float frameDuration;
    private int lastFrameNumber;
    private float lastStateTime;
    private PlayMode playMode = PlayMode.NORMAL;

    public Animation(float frameDuration, Array<? extends T> keyFrames) {
        this.frameDuration = frameDuration;
        Object[] frames = new Object[keyFrames.size];
        for (int i = 0, n = keyFrames.size; i < n; i++) {
            frames[i] = keyFrames.get(i);
        }
        setKeyFrames(frames);
    }

    public Animation(float frameDuration, Array<? extends T> keyFrames, PlayMode playMode) {
        this(frameDuration, keyFrames);
        setPlayMode(playMode);
    }

    @SafeVarargs
    public Animation(float frameDuration, T... keyFrames) {
        this.frameDuration = frameDuration;
        setKeyFrames(keyFrames.clone());
    }

    private void setKeyFrames(Object[] frames) {
        this.keyFrames = frames;
    }

    public T getKeyFrame(float stateTime, boolean looping) {
        PlayMode oldPlayMode = playMode;
        if (looping && (playMode == PlayMode.NORMAL || playMode == PlayMode.REVERSED)) {
            playMode = playMode == PlayMode.NORMAL ? PlayMode.LOOP : PlayMode.LOOP_REVERSED;
        } else if (!looping && !(playMode == PlayMode.NORMAL || playMode == PlayMode.REVERSED)) {
            playMode = playMode == PlayMode.LOOP_REVERSED ? PlayMode.REVERSED : PlayMode.LOOP;
        }
        T frame = getKeyFrame(stateTime);
        playMode = oldPlayMode;
        return frame;
    }

    @SuppressWarnings("unchecked")
    public T getKeyFrame(float stateTime) {
        return (T) keyFrames[getKeyFrameIndex(stateTime)];
    }

    public int getKeyFrameIndex(float stateTime) {
        if (keyFrames.length == 1) return 0;
        int frameNumber = (int) (stateTime / frameDuration);
        switch (playMode) {
            case NORMAL:
                frameNumber = Math.min(keyFrames.length - 1, frameNumber);
                break;
            case LOOP:
                frameNumber = frameNumber % keyFrames.length;
                break;
            case LOOP_PINGPONG:
                frameNumber = frameNumber % ((keyFrames.length * 2) - 2);
                if (frameNumber >= keyFrames.length) {
                    frameNumber = keyFrames.length - 2 - (frameNumber - keyFrames.length);
                }
                break;
            case LOOP_RANDOM:
                int lastFrameNumber = (int) (lastStateTime / frameDuration);
                if (lastFrameNumber != frameNumber) {
                    frameNumber = com.badlogic.gdx.math.t.a(0, keyFrames.length - 1);
                } else {
                    frameNumber = this.lastFrameNumber;
                }
                break;
            case REVERSED:
                frameNumber = Math.max(keyFrames.length - frameNumber - 1, 0);
                break;
            case LOOP_REVERSED:
                frameNumber = frameNumber % keyFrames.length;
                frameNumber = keyFrames.length - frameNumber - 1;
                break;
        }
        this.lastFrameNumber = frameNumber;
        this.lastStateTime = stateTime;
        return frameNumber;
    }

    public boolean isAnimationFinished(float stateTime) {
        int frameNumber = (int) (stateTime / frameDuration);
        return keyFrames.length - 1 < frameNumber;
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
    }
}
