// Stand-in for libGDX Scaling (headless engine stand-in).
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector2;

public enum J {
    fit, fill, fillX, fillY, stretch, stretchX, stretchY, none;

    private static final Vector2 temp = new Vector2();

    public Vector2 a(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
        switch (this) {
            case fit: {
                float scale = targetHeight / targetWidth > sourceHeight / sourceWidth
                        ? targetWidth / sourceWidth : targetHeight / sourceHeight;
                temp.d = sourceWidth * scale;
                temp.e = sourceHeight * scale;
                break;
            }
            case fill: {
                float scale = targetHeight / targetWidth < sourceHeight / sourceWidth
                        ? targetWidth / sourceWidth : targetHeight / sourceHeight;
                temp.d = sourceWidth * scale;
                temp.e = sourceHeight * scale;
                break;
            }
            case fillX: {
                float scale = targetWidth / sourceWidth;
                temp.d = sourceWidth * scale;
                temp.e = sourceHeight * scale;
                break;
            }
            case fillY: {
                float scale = targetHeight / sourceHeight;
                temp.d = sourceWidth * scale;
                temp.e = sourceHeight * scale;
                break;
            }
            case stretch:
                temp.d = targetWidth;
                temp.e = targetHeight;
                break;
            case stretchX:
                temp.d = targetWidth;
                temp.e = sourceHeight;
                break;
            case stretchY:
                temp.d = sourceWidth;
                temp.e = targetHeight;
                break;
            default:
                temp.d = sourceWidth;
                temp.e = sourceHeight;
                break;
        }
        return temp;
    }
}
