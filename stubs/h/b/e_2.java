// Stand-in for RxJava 2's Scheduler (generated name h.b.e_2): runs work somewhere.
package h.b;

public abstract class e_2 {
    public abstract void a(Runnable work);
}
