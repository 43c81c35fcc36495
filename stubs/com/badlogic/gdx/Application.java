// Stand-in for libGDX Application (headless engine stand-in).
package com.badlogic.gdx;

import b.a.a.o;

public interface Application {

    enum ApplicationType {
        Android, Desktop, HeadlessDesktop
    }

    o getPreferences(String name);

    o a(String name);

    void log(String tag, String message);

    void b(String tag, String message);

    ApplicationType getType();

    void exit();
}
