package whatsapp.custom.sticker.maker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lcw.library.imagepicker.executors.CommonExecutor;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** What the tests share: the start as the system does it, storage, images, and background work. */
final class TestSupport {

    /** One daemon thread for RxJava's io work, so idle() can wait for all of it. */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "rx-io");
        thread.setDaemon(true);
        return thread;
    });

    private TestSupport() {
    }

    /** Storage mounted and granted, AsyncTasks run in place, RxJava's io work on BACKGROUND. */
    static MainActivity startWithStorage() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(BACKGROUND));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(AppMain.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowPausedAsyncTask.overrideExecutor((Executor) Runnable::run);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Lets background tasks finish, then runs what they posted to the main thread. */
    static void idle() {
        for (int i = 0; i < 3; i++) {
            try {
                BACKGROUND.submit(() -> { }).get();
                CountDownLatch scanned = new CountDownLatch(1);
                CommonExecutor.getInstance().mExecutorService.execute(scanned::countDown);
                scanned.await();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T current(MainActivity activity) {
        return (T) activity.navigator.getCurrentFrag();
    }

    /** A solid PNG image of the given colour, like a photo on the device. */
    static File image(String name, int color, int width, int height) throws Exception {
        File dir = new File(AppMain.instance.getCacheDir(), "photos");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** The views of a list as laid out, one per item. */
    static View child(ViewGroup list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }
}
