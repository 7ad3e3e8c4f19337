// Stand-in for RxJava 2's Observer (generated name h.b.d_2).
package h.b;

public interface d_2<T> {
    /** onSubscribe */
    void a(h.b.g.b_2 disposable);

    /** onNext */
    void a(T value);

    /** onError */
    void a(Throwable error);

    /** onComplete */
    void b();
}
