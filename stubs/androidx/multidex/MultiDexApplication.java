// Stand-in for the MultiDex application base: a plain Application (this host needs no extra dex loading).
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
