// Stand-in for FragNav's stack-switch controller: remembers the selected stack index.
package com.ncapdevi.fragnav.tabhistory;

import android.os.Bundle;

public class FragNavTabHistoryController {
    public int selected;

    public void switchTab(int index) {
        selected = index;
    }

    public void restoreFromBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selected = savedInstanceState.getInt(com.ncapdevi.fragnav.FragNavController.EXTRA_SELECTED_TAB_INDEX, selected);
        }
    }
}
