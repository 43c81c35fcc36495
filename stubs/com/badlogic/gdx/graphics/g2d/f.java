// Stand-in for libGDX GlyphLayout (headless engine stand-in: measures text with the font metrics).
package com.badlogic.gdx.graphics.g2d;

import b.a.a.e.b_2;

import com.badlogic.gdx.utils.D;

import java.util.ArrayList;
import java.util.List;

public class f implements D.a_2 {

    public float width;
    public float b_4;
    public float height;
    public float c;
    public int lineCount;

    public f() {
    }

    public f(d_2 font, CharSequence text) {
        a(font, text);
    }

    public f(d_2 font, CharSequence text, b_2 color, float targetWidth, int halign, boolean wrap) {
        setText(font, text, color, targetWidth, halign, wrap);
    }

    public void a(d_2 font, CharSequence text) {
        setText(font, text, null, 0f, 8, false);
    }

    public void setText(d_2 font, CharSequence text) {
        a(font, text);
    }

    public void setText(d_2 font, CharSequence text, b_2 color, float targetWidth, int halign, boolean wrap) {
        d_2.BitmapFontData data = font.getData();
        String value = text == null ? "" : text.toString();
        List<Float> lineWidths = new ArrayList<Float>();
        for (String line : value.split("\n", -1)) {
            if (wrap && targetWidth > 0) {
                wrapLine(data, line, targetWidth, lineWidths);
            } else {
                lineWidths.add(measure(data, line));
            }
        }
        float maxWidth = 0f;
        for (float lineWidth : lineWidths) {
            maxWidth = Math.max(maxWidth, lineWidth);
        }
        lineCount = value.isEmpty() ? 0 : lineWidths.size();
        width = maxWidth;
        b_4 = maxWidth;
        height = data.capHeight + Math.max(0, lineCount - 1) * data.lineHeight;
        c = height;
    }

    private static float measure(d_2.BitmapFontData data, CharSequence text) {
        float sum = 0f;
        for (int i = 0, n = text.length(); i < n; i++) {
            sum += data.advance(text.charAt(i));
        }
        return sum;
    }

    private static void wrapLine(d_2.BitmapFontData data, String line, float targetWidth, List<Float> lineWidths) {
        float current = 0f;
        float pendingSpace = 0f;
        boolean empty = true;
        int index = 0;
        int length = line.length();
        while (index < length) {
            if (Character.isWhitespace(line.charAt(index))) {
                if (!empty) pendingSpace += data.advance(line.charAt(index));
                index++;
                continue;
            }
            int end = index;
            while (end < length && !Character.isWhitespace(line.charAt(end))) end++;
            float word = measure(data, line.substring(index, end));
            if (!empty && current + pendingSpace + word > targetWidth) {
                lineWidths.add(current);
                current = 0f;
                empty = true;
            }
            if (empty && word > targetWidth) {
                for (int i = index; i < end; i++) {
                    float glyph = data.advance(line.charAt(i));
                    if (!empty && current + glyph > targetWidth) {
                        lineWidths.add(current);
                        current = 0f;
                    }
                    current += glyph;
                    empty = false;
                }
            } else {
                current += (empty ? 0f : pendingSpace) + word;
                empty = false;
            }
            pendingSpace = 0f;
            index = end;
        }
        lineWidths.add(current);
    }

    @Override
    public void reset() {
        width = 0f;
        b_4 = 0f;
        height = 0f;
        c = 0f;
        lineCount = 0;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
