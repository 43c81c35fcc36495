// Stand-in for libGDX Texture (headless engine stand-in).
package b.a.a.e;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class p implements Disposable {

    public enum a_2 {
        Linear
    }

    private final String path;
    private final int width;
    private final int height;

    public p(b.a.a.d.b_2 file) {
        this.path = file.path();
        int[] size;
        InputStream in = null;
        try {
            in = file.read();
            size = readSize(new DataInputStream(in));
        } catch (IOException ex) {
            throw new GdxRuntimeException("Couldn't load file: " + path, ex);
        } catch (RuntimeException ex) {
            throw new GdxRuntimeException("Couldn't load file: " + path, ex);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        this.width = size[0];
        this.height = size[1];
    }

    private int[] readSize(DataInputStream in) throws IOException {
        int b0 = in.readUnsignedByte();
        int b1 = in.readUnsignedByte();
        if (b0 == 0x89 && b1 == 'P') {
            // signature (8 bytes), IHDR length and type (8 bytes), then width and height
            in.readFully(new byte[14]);
            int w = in.readInt();
            int h = in.readInt();
            return new int[] {w, h};
        }
        if (b0 == 0xFF && b1 == 0xD8) {
            while (true) {
                int marker = in.readUnsignedByte();
                if (marker != 0xFF) throw new IOException("Bad JPEG marker in " + path);
                int type = in.readUnsignedByte();
                while (type == 0xFF) type = in.readUnsignedByte();
                if (type == 0xD8 || type == 0x01 || (type >= 0xD0 && type <= 0xD7)) continue;
                int length = in.readUnsignedShort();
                boolean frame = type >= 0xC0 && type <= 0xCF && type != 0xC4 && type != 0xC8 && type != 0xCC;
                if (frame) {
                    in.readUnsignedByte();
                    int h = in.readUnsignedShort();
                    int w = in.readUnsignedShort();
                    return new int[] {w, h};
                }
                in.readFully(new byte[length - 2]);
            }
        }
        throw new IOException("Unknown image format: " + path);
    }

    public int w() {
        return width;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void a(a_2 minFilter, a_2 magFilter) {
        setFilter(minFilter, magFilter);
    }

    public void setFilter(a_2 minFilter, a_2 magFilter) {
    }

    public void c() {
        dispose();
    }

    @Override
    public void dispose() {
    }

    @Override
    public String toString() {
        return path != null ? path : super.toString();
    }
}
