// Stand-in for libGDX ShaderProgramLoader (headless engine stand-in).
package b.a.a.a.a;

import b.a.a.a.c_2;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;

public class k extends b_2<ShaderProgram, k.a_2> {
    private String vertexSource;
    private String fragmentSource;

    public k(e_2 resolver) {
        super(resolver);
    }

    @Override
    public Array<b.a.a.a.a_2> a(String fileName, b.a.a.d.b_2 file, a_2 parameter) {
        return null;
    }

    @Override
    public void a(b.a.a.a.e_2 manager, String fileName, b.a.a.d.b_2 file, a_2 parameter) {
        String vertexFile = parameter != null && parameter.b != null ? parameter.b : null;
        String fragmentFile = parameter != null && parameter.c != null ? parameter.c : null;
        if (vertexFile == null && fileName.endsWith(".frag")) {
            vertexFile = fileName.substring(0, fileName.length() - 5) + ".vert";
        }
        if (fragmentFile == null) fragmentFile = fileName;
        vertexSource = resolve(vertexFile != null ? vertexFile : fileName).readString();
        fragmentSource = fragmentFile.equals(fileName) ? file.readString() : resolve(fragmentFile).readString();
    }

    @Override
    public ShaderProgram b(b.a.a.a.e_2 manager, String fileName, b.a.a.d.b_2 file, a_2 parameter) {
        ShaderProgram program = new ShaderProgram(vertexSource, fragmentSource);
        vertexSource = null;
        fragmentSource = null;
        return program;
    }

    public static class a_2 extends c_2<ShaderProgram> {
        public String b;
        public String c;
    }
}
