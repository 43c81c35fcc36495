// Stand-in for libGDX Preferences (headless engine stand-in).
package b.a.a;

public interface o {

    o putBoolean(String key, boolean value);

    o putInteger(String key, int value);

    o putLong(String key, long value);

    o putString(String key, String value);

    boolean getBoolean(String key, boolean defValue);

    int getInteger(String key, int defValue);

    long getLong(String key, long defValue);

    String getString(String key, String defValue);

    void remove(String key);

    void flush();
}
