// Stand-in for Glide's entry class com.bumptech.glide.Glide: with(activity) hands on to the d.c.a stand-in.
package com.bumptech.glide;

import android.content.Context;

import d.c.a.k_2;

public class Glide {
    public static k_2 with(Context activity) {
        return d.c.a.b_2.c(activity);
    }
}
