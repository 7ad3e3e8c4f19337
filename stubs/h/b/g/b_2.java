// Stand-in for RxJava 2's Disposable (generated name h.b.g.b_2).
package h.b.g;

public class b_2 {
    private volatile boolean disposed;

    /** dispose: later results are not delivered */
    public void a() {
        disposed = true;
    }

    /** isDisposed */
    public boolean b() {
        return disposed;
    }
}
