// Stand-in for RxJava 2's Schedulers (generated name h.b.l.b_2): a() is the background scheduler.
package h.b.l;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    /** one daemon thread: work runs in order, and a task submitted here finishes after all earlier ones */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "h.b background");
        t.setDaemon(true);
        return t;
    });

    private static final h.b.e_2 BACKGROUND = new h.b.e_2() {
        @Override
        public void a(Runnable work) {
            EXECUTOR.execute(work);
        }
    };

    public static h.b.e_2 a() {
        return BACKGROUND;
    }
}
