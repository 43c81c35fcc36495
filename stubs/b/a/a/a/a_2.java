// Stand-in for libGDX AssetDescriptor (headless engine stand-in).
package b.a.a.a;

public class a_2<T> {
    public final String fileName;
    public final Class<T> type;
    public final c_2<T> params;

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
