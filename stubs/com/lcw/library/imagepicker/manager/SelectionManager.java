// Stand-in for the image picker library's selection singleton.
package com.lcw.library.imagepicker.manager;

import java.util.ArrayList;
import java.util.List;

public class SelectionManager {
    private static SelectionManager instance;
    /** Selected paths, in selection order. */
    public final List<String> mSelectImagePaths = new ArrayList<>();
    /** Most paths that may be selected. */
    public int mMaxCount = 1;

    public static synchronized SelectionManager getInstance() {
        if (instance == null) {
            instance = new SelectionManager();
        }
        return instance;
    }

    public void removeAll() {
        mSelectImagePaths.clear();
    }

    /** Replaces the selection with the given paths, keeping at most mMaxCount of them. */
    public void addImagePathsToSelectList(List<String> paths) {
        mSelectImagePaths.clear();
        for (String path : paths) {
            if (mSelectImagePaths.size() < mMaxCount && !mSelectImagePaths.contains(path)) {
                mSelectImagePaths.add(path);
            }
        }
    }

    /** Adds or removes a path; returns false when adding would pass the limit. */
    public boolean addImageToSelectList(String path) {
        if (mSelectImagePaths.remove(path)) {
            return true;
        }
        if (mSelectImagePaths.size() >= mMaxCount) {
            return false;
        }
        return mSelectImagePaths.add(path);
    }
}
