// Stand-in for libGDX AssetDescriptor (headless engine stand-in).
package b.a.a.a;

import b.a.a.d.b_2;

public class a_2<T> {
    public final String fileName;
    public final Class<T> type;
    public final c_2<T> params;
    public b_2 file;

    public a_2(String fileName, Class<T> type) {
        this(fileName, type, null);
    }

    public a_2(String fileName, Class<T> type, c_2<T> params) {
        this.fileName = fileName.replace('\\', '/');
        this.type = type;
        this.params = params;
    }

    @Override
    public String toString() {
        return fileName + ", " + type.getName();
    }
}
