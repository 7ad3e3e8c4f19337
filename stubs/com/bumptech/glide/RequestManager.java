// Stand-in for Glide's RequestManager: load(model) and asDrawable().
package com.bumptech.glide;

public class RequestManager {
    /** load a model: file path String, Uri or drawable resource id */
    public RequestBuilder load(Object model) {
        RequestBuilder request = asDrawable();
        request.model = model;
        request.isModelSet = true;
        return request;
    }

    /** An empty request whose model the caller sets. */
    public RequestBuilder asDrawable() {
        return new RequestBuilder();
    }
}
