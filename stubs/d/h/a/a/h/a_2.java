// Stand-in for the image picker library's thread pool, written from ImagePickerFragment's calls.
package d.h.a.a.h;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class a_2 {
    private static a_2 instance;
    public final Executor a = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "image-scanner");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
