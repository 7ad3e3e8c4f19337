// Stand-in for the Fresco initializer under its generated name, written from this app's calls: a(application) makes image views ready; SimpleDraweeView here loads through ImageView, so it only records the application.
package d.e.g.b.a;

import android.app.Application;

public class b_2 {

    public static Application application;

    public static void a(Application app) {
        application = app;
    }
}
