// Stand-in for the AndroidX FragmentActivity under its real name; the work is in b.l.a.e_2.
package androidx.fragment.app;

public class FragmentActivity extends b.l.a.e_2 {
}
