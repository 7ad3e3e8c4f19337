// Stand-in for the MultiDex application base under its generated name, written from this app's calls: a plain Application (this host needs no extra dex loading).
package b.q;

import android.app.Application;

public class b_2 extends Application {
}
