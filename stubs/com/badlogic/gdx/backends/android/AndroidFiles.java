// Stand-in for libGDX AndroidFiles: internal files are the activity's assets (headless engine stand-in).
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;
import b.a.a.Files;
import b.a.a.d.b_2;

public class AndroidFiles implements Files {
    private final AssetManager assets;

    public AndroidFiles(AssetManager assets) {
        this.assets = assets;
    }

    @Override
    public b_2 internal(String path) {
        return new b_2(path, assets);
    }

    @Override
    public b_2 a(String path) {
        return internal(path);
    }
}
