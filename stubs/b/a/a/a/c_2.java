// Stand-in for libGDX AssetLoaderParameters (headless engine stand-in).
package b.a.a.a;

public class c_2<T> {
}
