// Stand-in for RxAndroid's AndroidSchedulers (generated name h.b.f.a.a_2): a() posts to the main thread.
package h.b.f.a;

import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public static h.b.e_2 a() {
        return new h.b.e_2() {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void a(Runnable work) {
                handler.post(work);
            }
        };
    }
}
