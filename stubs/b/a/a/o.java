// Stand-in for libGDX Preferences (headless engine stand-in).
package b.a.a;

import java.util.Map;

public interface o {

    o putBoolean(String key, boolean value);

    o putInteger(String key, int value);

    o putLong(String key, long value);

    o putFloat(String key, float value);

    o putString(String key, String value);

    o put(Map<String, ?> values);

    boolean getBoolean(String key);

    int getInteger(String key);

    long getLong(String key);

    float getFloat(String key);

    String getString(String key);

    boolean getBoolean(String key, boolean defValue);

    int getInteger(String key, int defValue);

    long getLong(String key, long defValue);

    float getFloat(String key, float defValue);

    String getString(String key, String defValue);

    Map<String, ?> get();

    boolean contains(String key);

    void clear();

    void remove(String key);

    void flush();
}
