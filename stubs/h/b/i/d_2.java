// Stand-in for RxJava 2's Function (generated name h.b.i.d_2).
package h.b.i;

public interface d_2<T, R> {
    R a(T value) throws Exception;
}
