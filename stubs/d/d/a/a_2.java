// Stand-in for the Crashlytics kit (generated name d.d.a.a_2): plain stand-in.
package d.d.a;

public class a_2 {
}
