// Stand-in for libGDX I18NBundle (headless engine stand-in).
package com.badlogic.gdx.utils;

import b.a.a.d.b_2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;

public class I18NBundle {
    private static boolean simpleFormatter;

    private final Properties properties;
    private final Locale locale;

    public I18NBundle(Properties properties, Locale locale) {
        this.properties = properties;
        this.locale = locale;
    }

    public static void a(boolean enabled) {
        simpleFormatter = enabled;
    }

    public static I18NBundle createBundle(b_2 baseFileHandle) {
        return createBundle(baseFileHandle, Locale.getDefault());
    }

    public static I18NBundle createBundle(b_2 baseFileHandle, Locale locale) {
        String baseName = baseFileHandle.name();
        String[] candidates = {
                baseName + "_" + locale.getLanguage() + "_" + locale.getCountry(),
                baseName + "_" + locale.getLanguage(),
                baseName
        };
        for (String candidate : candidates) {
            if (candidate.endsWith("_")) continue;
            b_2 file = baseFileHandle.sibling(candidate + ".properties");
            if (file.exists()) return new I18NBundle(load(file), locale);
        }
        throw new GdxRuntimeException("Can't find bundle for base file handle " + baseFileHandle.path() + ", locale " + locale);
    }

    private static Properties load(b_2 file) {
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(file.read(), StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (IOException ex) {
            throw new GdxRuntimeException("Error reading bundle: " + file.path(), ex);
        }
        return properties;
    }

    public String get(String key) {
        String value = properties.getProperty(key);
        return value != null ? value : "???" + key + "???";
    }

    public String format(String key, Object... args) {
        String pattern = get(key);
        if (!simpleFormatter) {
            return new MessageFormat(pattern.replace("'", "''"), locale).format(args);
        }
        return simpleFormat(pattern, args);
    }

    private static String simpleFormat(String pattern, Object... args) {
        java.lang.StringBuilder buffer = new java.lang.StringBuilder(pattern.length() + 16);
        int length = pattern.length();
        for (int i = 0; i < length; i++) {
            char ch = pattern.charAt(i);
            if (ch != '{') {
                buffer.append(ch);
                continue;
            }
            if (i + 1 < length && pattern.charAt(i + 1) == '{') {
                buffer.append('{');
                i++;
                continue;
            }
            int close = pattern.indexOf('}', i + 1);
            int index = -1;
            if (close > i + 1) {
                try {
                    index = Integer.parseInt(pattern.substring(i + 1, close).trim());
                } catch (NumberFormatException ex) {
                    index = -1;
                }
            }
            if (index < 0) {
                buffer.append(ch);
                continue;
            }
            buffer.append(index < args.length ? String.valueOf(args[index]) : "{" + index + "}");
            i = close;
        }
        return buffer.toString();
    }
}
