// Stand-in for Material's BottomSheetDialogFragment (generated name d.f.b.b.p.c_2): a dialog at the bottom of the screen whose content sits in a sheet with a BottomSheetBehavior.
package d.f.b.b.p;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class c_2 extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void setContentView(View view) {
                CoordinatorLayout root = new CoordinatorLayout(getContext());
                FrameLayout sheet = new FrameLayout(getContext());
                // These params carry a BottomSheetBehavior; a sheet dragged away cancels the dialog
                // unless the fragment sets its own callback.
                CoordinatorLayout.f_2 params = new CoordinatorLayout.f_2(-1, -2);
                ((BottomSheetBehavior) params.a).c(new BottomSheetBehavior.d_2() {
                    @Override
                    public void a(View bottomSheet, int newState) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            cancel();
                        }
                    }

                    @Override
                    public void a(View bottomSheet, float slideOffset) {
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
