// Stand-in for Glide's RequestManagerRetriever: get(activity).
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.RequestManager;

/**
 * Returns a new manager on every call, whereas Glide reuses one for each activity.
 */
public class RequestManagerRetriever {
    public RequestManager get(Context activity) {
        return new RequestManager();
    }
}
