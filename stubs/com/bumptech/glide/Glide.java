// Stand-in for Glide's entry class: with(context) gives a request manager, getRetriever(context) the retriever.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static RequestManagerRetriever getRetriever(Context context) {
        return new RequestManagerRetriever();
    }
}
