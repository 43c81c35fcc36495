// Stand-in for Google Play services OnCompleteListener (tasks complete at once).
package b.b.b.b.i;

public interface d_2<T> {

    void a(i<T> task);
}
