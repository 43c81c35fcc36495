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
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

public class AndroidApplication extends Activity implements Application {
    private static final long FRAME_MILLIS = 16;

    protected ApplicationListener listener;
    protected AndroidGraphics graphics;
    protected AndroidInput input;
    protected AndroidFiles files;
    protected Audio audio;
    private int logLevel = LOG_INFO;
    private final Map<String, Preferences> preferences = new HashMap<>();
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
        files = new AndroidFiles(getAssets(), getFilesDir().getAbsolutePath());
        // Plays no sound, unlike the real backend's Android audio.
        audio = new MockAudio();
        GdxNativesLoader.load();
        setGdx(createGL20());
        listener.create();
        listener.resize(graphics.width, graphics.height);
        startLoop();
    }

    private void setGdx(GL20 gl) {
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.audio = audio;
        Gdx.gl = Gdx.gl20 = gl;
        graphics.setGL20(gl);
    }

    private static GL20 createGL20() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> {
                    if (method.getName().startsWith("glGet") && args != null && args[args.length - 1] instanceof IntBuffer
                            && args[args.length - 2] instanceof Integer) {
                        int pname = (Integer) args[args.length - 2];
                        boolean ok = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
                        ((IntBuffer) args[args.length - 1]).put(0, ok ? 1 : 0);
                    }
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return false;
                    if (type == int.class) return method.getName().startsWith("glCreate") || method.getName().startsWith("glGen") ? 1 : 0;
                    if (type == float.class) return 0f;
                    if (type == long.class) return 0L;
                    if (type == String.class) return "";
                    if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                    if (method.getName().equals("equals")) return proxy == args[0];
                    return null;
                });
    }

    /**
     * Frames run on the main looper every 16 ms through a Handler, where the real backend renders
     * on a separate GL thread.
     */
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
            setGdx(Gdx.gl);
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

    /**
     * Calls the input processor at once on the main thread, always with button 0. The real backend
     * queues touch events for the render thread.
     */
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
        return processor != null && processor.keyDown(keycode);
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public Files getFiles() {
        return files;
    }

    /**
     * Returns null, unlike the real backend, which provides networking.
     */
    @Override
    public Net getNet() {
        return null;
    }

    @Override
    public Preferences getPreferences(String name) {
        Preferences prefs = preferences.get(name);
        if (prefs == null) {
            prefs = new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
            preferences.put(name, prefs);
        }
        return prefs;
    }

    /**
     * Returns null where the real backend gives an Android clipboard.
     */
    @Override
    public Clipboard getClipboard() {
        return null;
    }

    @Override
    public void log(String tag, String message) {
        if (logLevel >= LOG_INFO) Log.i(tag, message);
    }

    @Override
    public void log(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_INFO) Log.i(tag, message, exception);
    }

    @Override
    public void error(String tag, String message) {
        if (logLevel >= LOG_ERROR) Log.e(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_ERROR) Log.e(tag, message, exception);
    }

    @Override
    public void debug(String tag, String message) {
        if (logLevel >= LOG_DEBUG) Log.d(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_DEBUG) Log.d(tag, message, exception);
    }

    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    /**
     * Ignores the logger; the real backend stores it and returns it from getApplicationLogger,
     * which here gives null.
     */
    @Override
    public void setApplicationLogger(ApplicationLogger logger) {
    }

    @Override
    public ApplicationLogger getApplicationLogger() {
        return null;
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public int getVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    @Override
    public long getJavaHeap() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    /**
     * Always 0, where the real backend reports the native heap size.
     */
    @Override
    public long getNativeHeap() {
        return 0;
    }

    @Override
    public void postRunnable(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public void exit() {
        runOnUiThread(this::finish);
    }

    /**
     * Listeners are dropped and never told of pause, resume or dispose, unlike the real backend.
     */
    @Override
    public void addLifecycleListener(LifecycleListener listener) {
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
    }
}
