// Stand-in for libGDX AndroidFiles: internal files are the activity's assets, local files its files folder.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

public class AndroidFiles implements Files {
    private final AssetManager assets;
    private final String localPath;

    public AndroidFiles(AssetManager assets, String localPath) {
        this.assets = assets;
        this.localPath = localPath.endsWith("/") ? localPath : localPath + "/";
    }

    @Override
    public FileHandle getFileHandle(String path, FileType type) {
        if (type == FileType.Local) return new AndroidFileHandle(null, localPath + path, FileType.Absolute);
        return new AndroidFileHandle(type == FileType.Internal ? assets : null, path, type);
    }

    @Override
    public FileHandle classpath(String path) {
        return getFileHandle(path, FileType.Classpath);
    }

    @Override
    public FileHandle internal(String path) {
        return getFileHandle(path, FileType.Internal);
    }

    @Override
    public FileHandle external(String path) {
        return getFileHandle(path, FileType.External);
    }

    @Override
    public FileHandle absolute(String path) {
        return getFileHandle(path, FileType.Absolute);
    }

    @Override
    public FileHandle local(String path) {
        return getFileHandle(path, FileType.Local);
    }

    /**
     * No external storage: this gives null and the next method false, while the real backend
     * returns the device's external storage when it is mounted.
     */
    @Override
    public String getExternalStoragePath() {
        return null;
    }

    @Override
    public boolean isExternalStorageAvailable() {
        return false;
    }

    @Override
    public String getLocalStoragePath() {
        return localPath;
    }

    @Override
    public boolean isLocalStorageAvailable() {
        return true;
    }
}
