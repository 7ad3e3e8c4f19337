// Stand-in for the Crashlytics kit: plain stand-in.
package com.crashlytics.android;

public class Crashlytics {
}
