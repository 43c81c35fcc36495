// Stand-in for libGDX AndroidFileHandle: reads internal files from the activity's assets.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AndroidFileHandle extends FileHandle {
    private final AssetManager assets;

    AndroidFileHandle(AssetManager assets, String path, FileType type) {
        super(path.replace('\\', '/'), type);
        this.assets = assets;
    }

    @Override
    public FileHandle child(String name) {
        String path = file.getPath().replace('\\', '/');
        return new AndroidFileHandle(assets, path.isEmpty() ? name : path + "/" + name, type);
    }

    @Override
    public FileHandle sibling(String name) {
        return parent().child(name);
    }

    @Override
    public FileHandle parent() {
        File parent = file.getParentFile();
        return new AndroidFileHandle(assets, parent == null ? "" : parent.getPath(), type);
    }

    @Override
    public InputStream read() {
        if (assets == null) return super.read();
        try {
            return assets.open(path());
        } catch (IOException ex) {
            throw new GdxRuntimeException("Error reading file: " + file + " (" + type + ")", ex);
        }
    }

    @Override
    public boolean exists() {
        if (assets == null) return super.exists();
        try (InputStream in = assets.open(path())) {
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    @Override
    public String readString(String charset) {
        return super.readString(charset == null ? "UTF-8" : charset);
    }

    @Override
    public long length() {
        // Asset files report length 0 here, while the real handle measures the asset.
        return assets == null ? super.length() : 0;
    }
}
