// Stand-in for Material's BottomSheetDialogFragment: a dialog at the bottom of the screen whose content sits in a sheet with a BottomSheetBehavior.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

public class BottomSheetDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void setContentView(View view) {
                CoordinatorLayout root = new CoordinatorLayout(getContext());
                FrameLayout sheet = new FrameLayout(getContext());
                // These params carry a BottomSheetBehavior; a sheet dragged away cancels the dialog
                // unless the fragment sets its own callback.
                CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -2);
                ((BottomSheetBehavior) params.getBehavior()).setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            cancel();
                        }
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {
                    }
                });
                root.addView(sheet, params);
                sheet.addView(view);
                super.setContentView(root);
                getWindow().setLayout(-1, -2);
                getWindow().setGravity(Gravity.BOTTOM);
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
