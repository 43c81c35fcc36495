// Stand-in for Google Play services Task (a task that completes at once).
package b.b.b.b.i;

public class i<T> {
    public boolean e() {
        return true;
    }

    public i<T> a(d_2<T> listener) {
        listener.a(this);
        return this;
    }
}
