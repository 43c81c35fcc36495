// Stand-in for libGDX AndroidApplicationConfiguration (headless engine stand-in).
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean useAccelerometer = true;
    public boolean useCompass = true;
    public boolean useImmersiveMode = false;
    public int numSamples = 0;
}
