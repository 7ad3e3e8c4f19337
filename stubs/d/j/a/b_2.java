// Stand-in for the app's activity base (generated name d.j.a.b_2); e() would show an interstitial ad, which this stand-in leaves out.
package d.j.a;

public class b_2 extends b.b.k.m_2 {
    public void e() {
    }
}
