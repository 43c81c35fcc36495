// Stand-in for libGDX BitmapFont (headless engine stand-in: metrics only).
package com.badlogic.gdx.graphics.g2d;

import b.a.a.e.b_2;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class d_2 implements Disposable {

    public static class Glyph {
        public int id;
        public int width;
        public int height;
        public int xadvance;
    }

    public static class BitmapFontData {
        public String[] imagePaths;
        b.a.a.d.b_2[] pageFiles;
        public float padTop;
        public float padRight;
        public float padBottom;
        public float padLeft;
        public float lineHeight;
        public float capHeight = 1;
        public float baseLine;
        public float spaceXadvance;
        public float scaleX = 1;
        public float scaleY = 1;
        final Map<Character, Glyph> glyphs = new HashMap<Character, Glyph>();

        public BitmapFontData(b.a.a.d.b_2 fontFile) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(fontFile.read(), StandardCharsets.UTF_8))) {
                String line;
                Map<Integer, String> pages = new HashMap<Integer, String>();
                int pageCount = 1;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.startsWith("info ")) {
                        String padding = attribute(line, "padding");
                        if (padding != null) {
                            String[] pads = padding.split(",");
                            if (pads.length == 4) {
                                padTop = Integer.parseInt(pads[0].trim());
                                padRight = Integer.parseInt(pads[1].trim());
                                padBottom = Integer.parseInt(pads[2].trim());
                                padLeft = Integer.parseInt(pads[3].trim());
                            }
                        }
                    } else if (line.startsWith("common ")) {
                        lineHeight = intAttribute(line, "lineHeight", 0);
                        baseLine = intAttribute(line, "base", 0);
                        pageCount = intAttribute(line, "pages", 1);
                    } else if (line.startsWith("page ")) {
                        String file = attribute(line, "file");
                        if (file != null) pages.put(intAttribute(line, "id", 0), file);
                    } else if (line.startsWith("char ")) {
                        Glyph glyph = new Glyph();
                        glyph.id = intAttribute(line, "id", 0);
                        glyph.width = intAttribute(line, "width", 0);
                        glyph.height = intAttribute(line, "height", 0);
                        glyph.xadvance = intAttribute(line, "xadvance", 0);
                        if (glyph.id <= Character.MAX_VALUE) glyphs.put((char) glyph.id, glyph);
                    }
                }
                imagePaths = new String[Math.max(pageCount, pages.size())];
                pageFiles = new b.a.a.d.b_2[imagePaths.length];
                b.a.a.d.b_2 dir = fontFile.parent();
                for (Map.Entry<Integer, String> page : pages.entrySet()) {
                    if (page.getKey() < imagePaths.length) {
                        pageFiles[page.getKey()] = dir.child(page.getValue());
                        imagePaths[page.getKey()] = pageFiles[page.getKey()].path();
                    }
                }
            } catch (IOException ex) {
                throw new GdxRuntimeException("Error loading font file: " + fontFile.path(), ex);
            } catch (NumberFormatException ex) {
                throw new GdxRuntimeException("Error loading font file: " + fontFile.path(), ex);
            }
            if (lineHeight <= 0) throw new GdxRuntimeException("Missing lineHeight in font file: " + fontFile.path());

            Glyph space = glyphs.get(' ');
            if (space != null) {
                spaceXadvance = space.xadvance;
            } else {
                Glyph narrow = glyphs.get('l');
                spaceXadvance = narrow != null ? narrow.xadvance : lineHeight / 4f;
            }
            Glyph capGlyph = glyphs.get('M');
            capHeight = capGlyph != null && capGlyph.height > 0 ? capGlyph.height - padTop - padBottom : baseLine;
            if (capHeight <= 0) capHeight = lineHeight;
        }

        private static String attribute(String line, String name) {
            String key = " " + name + "=";
            int start = line.indexOf(key);
            if (start < 0) return null;
            start += key.length();
            if (start < line.length() && line.charAt(start) == '"') {
                int end = line.indexOf('"', start + 1);
                return end < 0 ? line.substring(start + 1) : line.substring(start + 1, end);
            }
            int end = line.indexOf(' ', start);
            return end < 0 ? line.substring(start) : line.substring(start, end);
        }

        private static int intAttribute(String line, String name, int defaultValue) {
            String value = attribute(line, name);
            return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value.trim());
        }

        public float advance(char ch) {
            if (ch == ' ') return spaceXadvance * scaleX;
            Glyph glyph = glyphs.get(ch);
            return glyph == null ? 0 : glyph.xadvance * scaleX;
        }
    }

    private final BitmapFontData data;
    private final q region;
    private final b_2 color = new b_2(1f, 1f, 1f, 1f);
    private final String path;

    public d_2(b.a.a.d.b_2 fontFile) {
        this.path = fontFile.path();
        this.data = new BitmapFontData(fontFile);
        if (data.pageFiles.length == 0 || data.pageFiles[0] == null) {
            throw new GdxRuntimeException("Missing page file in font file: " + path);
        }
        this.region = new q(new b.a.a.e.p(data.pageFiles[0]));
    }

    public BitmapFontData getData() {
        return data;
    }

    public q p() {
        return region;
    }

    public float getScaleX() {
        return data.scaleX;
    }

    public float getScaleY() {
        return data.scaleY;
    }

    @Override
    public void dispose() {
        region.e().dispose();
    }

    @Override
    public String toString() {
        return path;
    }
}
