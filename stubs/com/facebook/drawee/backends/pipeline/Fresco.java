// Stand-in for the Fresco initializer: initialize(application) makes image views ready; SimpleDraweeView here loads through ImageView, so it only records the application.
package com.facebook.drawee.backends.pipeline;

import android.app.Application;

public class Fresco {

    public static Application application;

    public static void initialize(Application app) {
        application = app;
    }
}
