// Stand-in for libGDX FileHandle over Android assets (headless engine stand-in).
package b.a.a.d;

import android.content.res.AssetManager;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class b_2 {
    protected final String path;
    protected final AssetManager assets;

    public b_2(String path, AssetManager assets) {
        this.path = path.replace('\\', '/');
        this.assets = assets;
    }

    public b_2(String path) {
        this(path, null);
    }

    public String path() {
        return path;
    }

    public String name() {
        int index = path.lastIndexOf('/');
        return index < 0 ? path : path.substring(index + 1);
    }

    public b_2 parent() {
        int index = path.lastIndexOf('/');
        return new b_2(index < 0 ? "" : path.substring(0, index), assets);
    }

    public b_2 child(String name) {
        return new b_2(path.isEmpty() ? name : path + "/" + name, assets);
    }

    public b_2 sibling(String name) {
        return parent().child(name);
    }

    public boolean exists() {
        if (assets == null) return new File(path).isFile();
        try (InputStream in = assets.open(path)) {
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    public InputStream read() {
        try {
            if (assets == null) return new FileInputStream(path);
            return assets.open(path);
        } catch (IOException ex) {
            throw new GdxRuntimeException("Error reading file: " + path, ex);
        }
    }

    public byte[] readBytes() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } catch (IOException ex) {
            throw new GdxRuntimeException("Error reading file: " + path, ex);
        }
    }

    public byte[] k() {
        return readBytes();
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return path;
    }
}
