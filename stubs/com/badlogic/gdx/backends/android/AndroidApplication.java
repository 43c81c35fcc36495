// Stand-in for libGDX AndroidApplication: runs the game's frame loop on the main looper (headless engine stand-in).
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import b.a.a.ApplicationListener;
import b.a.a.InputProcessor;
import b.a.a.g_2;
import b.a.a.o;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class AndroidApplication extends Activity implements Application {
    private static final long FRAME_MILLIS = 16;

    protected ApplicationListener listener;
    protected AndroidGraphics graphics;
    protected AndroidInput input;
    protected AndroidFiles files;
    private final Map<String, o> preferences = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::renderFrame;
    private boolean running;
    private boolean paused;
    private long lastFrameTime;

    public void initialize(ApplicationListener listener) {
        this.listener = listener;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        graphics = new AndroidGraphics(metrics.widthPixels, metrics.heightPixels, metrics.density);
        input = new AndroidInput();
        files = new AndroidFiles(getAssets());
        g_2.set(this, graphics, input, files, createGL20());
        listener.create();
        listener.resize(graphics.width, graphics.height);
        startLoop();
    }

    private static GL20 createGL20() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    if (type == float.class) return 0f;
                    if (type == long.class) return 0L;
                    if (type == String.class) return "";
                    if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                    if (method.getName().equals("equals")) return proxy == args[0];
                    return null;
                });
    }

    private void startLoop() {
        if (running || listener == null) return;
        running = true;
        lastFrameTime = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    private void stopLoop() {
        running = false;
        handler.removeCallbacks(frame);
    }

    private void renderFrame() {
        if (!running) return;
        long now = SystemClock.uptimeMillis();
        graphics.deltaTime = (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
        listener.render();
        if (running) handler.postDelayed(frame, FRAME_MILLIS);
    }

    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    protected void onPause() {
        if (listener != null && !paused) {
            paused = true;
            stopLoop();
            listener.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener != null && paused) {
            paused = false;
            g_2.set(this, graphics, input, files, g_2.g);
            listener.resume();
            startLoop();
        }
    }

    @Override
    protected void onDestroy() {
        if (listener != null) {
            stopLoop();
            listener.dispose();
            listener = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        InputProcessor processor = input == null ? null : input.getInputProcessor();
        if (processor == null) return super.dispatchTouchEvent(event);
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                processor.touchDown((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                processor.touchUp((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    processor.touchUp((int) event.getX(i), (int) event.getY(i), event.getPointerId(i), 0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keycode = event.getKeyCode();
        if (input != null && input.isCatchKey(keycode)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) keyDown(keycode);
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyDown(keycode)) return true;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (input != null && input.isCatchKey(keyCode)) {
            keyDown(keyCode);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean keyDown(int keycode) {
        InputProcessor processor = input == null ? null : input.getInputProcessor();
        return processor != null && processor.c(keycode);
    }

    @Override
    public o getPreferences(String name) {
        o prefs = preferences.get(name);
        if (prefs == null) {
            prefs = new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
            preferences.put(name, prefs);
        }
        return prefs;
    }

    @Override
    public o a(String name) {
        return getPreferences(name);
    }

    @Override
    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void b(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public void exit() {
        runOnUiThread(this::finish);
    }
}
