// Stand-in for libGDX AndroidPreferences on SharedPreferences (headless engine stand-in).
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;
import b.a.a.o;

public class AndroidPreferences implements o {
    private final SharedPreferences sharedPrefs;
    private SharedPreferences.Editor editor;

    public AndroidPreferences(SharedPreferences preferences) {
        this.sharedPrefs = preferences;
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) editor = sharedPrefs.edit();
        return editor;
    }

    @Override
    public o putBoolean(String key, boolean value) {
        edit().putBoolean(key, value);
        return this;
    }

    @Override
    public o putInteger(String key, int value) {
        edit().putInt(key, value);
        return this;
    }

    @Override
    public o putLong(String key, long value) {
        edit().putLong(key, value);
        return this;
    }

    @Override
    public o putString(String key, String value) {
        edit().putString(key, value);
        return this;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return sharedPrefs.getBoolean(key, defValue);
    }

    @Override
    public int getInteger(String key, int defValue) {
        return sharedPrefs.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return sharedPrefs.getLong(key, defValue);
    }

    @Override
    public String getString(String key, String defValue) {
        return sharedPrefs.getString(key, defValue);
    }

    @Override
    public void remove(String key) {
        edit().remove(key);
    }

    @Override
    public void flush() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}
