// Stand-in for libGDX TextureAtlas (headless engine stand-in).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class p implements Disposable {

    public static class a_2 extends q {
        public int index = -1;
        public String name;
        public float offsetX;
        public float offsetY;
        public int packedWidth;
        public int packedHeight;
        public int originalWidth;
        public int originalHeight;
        public boolean rotate;
        public int[] splits;

        public a_2(b.a.a.e.p texture, int x, int y, int width, int height) {
            super(texture, x, y, width, height);
            this.originalWidth = width;
            this.originalHeight = height;
            this.packedWidth = width;
            this.packedHeight = height;
        }

        public a_2(a_2 region) {
            a(region);
            this.index = region.index;
            this.name = region.name;
            this.offsetX = region.offsetX;
            this.offsetY = region.offsetY;
            this.packedWidth = region.packedWidth;
            this.packedHeight = region.packedHeight;
            this.originalWidth = region.originalWidth;
            this.originalHeight = region.originalHeight;
            this.rotate = region.rotate;
            this.splits = region.splits;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private final Array<b.a.a.e.p> textures = new Array<b.a.a.e.p>();
    private final Array<a_2> regions = new Array<a_2>();

    public p() {
    }

    public p(b.a.a.d.b_2 packFile) {
        List<String> lines = new ArrayList<String>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(packFile.read(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException ex) {
            throw new GdxRuntimeException("Error reading pack file: " + packFile.path(), ex);
        }
        b.a.a.d.b_2 imagesDir = packFile.parent();
        List<a_2> loaded = new ArrayList<a_2>();
        b.a.a.e.p page = null;
        boolean pageHeader = false;
        a_2 region = null;
        for (String line : lines) {
            String trimmed = line.trim();
            if (trimmed.isEmpty()) {
                page = null;
                region = null;
                continue;
            }
            if (page == null) {
                page = new b.a.a.e.p(imagesDir.child(trimmed));
                textures.add(page);
                pageHeader = true;
                continue;
            }
            int colon = trimmed.indexOf(':');
            boolean indented = Character.isWhitespace(line.charAt(0));
            if (pageHeader && !indented && colon > 0) {
                continue;
            }
            if (!indented) {
                pageHeader = false;
                region = new a_2(page, 0, 0, 0, 0);
                region.name = trimmed;
                loaded.add(region);
                continue;
            }
            if (region == null || colon < 0) {
                throw new GdxRuntimeException("Invalid line in pack file " + packFile.path() + ": " + line);
            }
            String key = trimmed.substring(0, colon).trim();
            int[] values = parseInts(trimmed.substring(colon + 1));
            if (key.equals("rotate")) {
                String value = trimmed.substring(colon + 1).trim();
                region.rotate = value.equals("true") || value.equals("90");
            } else if (key.equals("xy")) {
                region.setRegion(values[0], values[1], region.regionWidth, region.regionHeight);
            } else if (key.equals("size")) {
                region.setRegion(region.regionX, region.regionY, values[0], values[1]);
                region.packedWidth = values[0];
                region.packedHeight = values[1];
                region.originalWidth = values[0];
                region.originalHeight = values[1];
            } else if (key.equals("bounds")) {
                region.setRegion(values[0], values[1], values[2], values[3]);
                region.packedWidth = values[2];
                region.packedHeight = values[3];
                region.originalWidth = values[2];
                region.originalHeight = values[3];
            } else if (key.equals("split")) {
                region.splits = values;
            } else if (key.equals("orig")) {
                region.originalWidth = values[0];
                region.originalHeight = values[1];
            } else if (key.equals("offset")) {
                region.offsetX = values[0];
                region.offsetY = values[1];
            } else if (key.equals("offsets")) {
                region.offsetX = values[0];
                region.offsetY = values[1];
                region.originalWidth = values[2];
                region.originalHeight = values[3];
            } else if (key.equals("index")) {
                region.index = values[0];
            }
        }
        Collections.sort(loaded, new Comparator<a_2>() {
            @Override
            public int compare(a_2 first, a_2 second) {
                int i1 = first.index == -1 ? Integer.MAX_VALUE : first.index;
                int i2 = second.index == -1 ? Integer.MAX_VALUE : second.index;
                return Integer.compare(i1, i2);
            }
        });
        for (a_2 each : loaded) {
            regions.add(each);
        }
    }

    private static int[] parseInts(String text) {
        String[] parts = text.split(",");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].trim();
            try {
                values[i] = Integer.parseInt(part);
            } catch (NumberFormatException ex) {
                values[i] = 0;
            }
        }
        return values;
    }

    public a_2 c(String name) {
        for (int i = 0, n = regions.size; i < n; i++) {
            if (regions.get(i).name.equals(name)) return regions.get(i);
        }

        return null;
    }

    public Array<a_2> findRegions(String name) {
        Array<a_2> matched = new Array<a_2>();
        for (int i = 0, n = regions.size; i < n; i++) {
            a_2 region = regions.get(i);
            if (region.name.equals(name)) matched.add(new a_2(region));
        }
        return matched;
    }

    public g createPatch(String name) {
        a_2 region = c(name);
        if (region == null) return null;
        if (region.splits == null) throw new IllegalArgumentException("Region does not have ninepatch splits: " + name);
        int[] splits = region.splits;
        g patch = new g(region, splits[0], splits[1], splits[2], splits[3]);
        return patch;
    }

    @Override
    public void dispose() {
        for (int i = 0, n = textures.size; i < n; i++) {
            textures.get(i).dispose();
        }
        textures.clear();
    }
}
