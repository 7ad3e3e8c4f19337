// Stand-in for Glide's Target<R>: what a load delivers its resource to (only named as a type here).
package com.bumptech.glide.request.target;

public interface Target<R> {
}
