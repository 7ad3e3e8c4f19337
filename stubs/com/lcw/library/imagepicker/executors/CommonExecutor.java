// Stand-in for the image picker library's thread pool.
package com.lcw.library.imagepicker.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CommonExecutor {
    private static CommonExecutor instance;
    public final Executor mExecutorService = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "image-scanner");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized CommonExecutor getInstance() {
        if (instance == null) {
            instance = new CommonExecutor();
        }
        return instance;
    }
}
