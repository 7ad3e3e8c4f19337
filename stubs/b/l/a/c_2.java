// Stand-in for the AndroidX DialogFragment (generated name b.l.a.c_2): a dialog that shows the fragment's view, is shown on start and dismissed with the fragment.
package b.l.a;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

public class c_2 extends Fragment {
    public Dialog f0;

    /** onCreateDialog. */
    public Dialog f(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(k());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /** setupDialog. */
    public void a(Dialog dialog, int style) {
    }

    public void a(j_2 manager, String tag) {
        manager.a().add(this, tag).commit();
    }

    public void show(j_2 manager, String tag) {
        a(manager, tag);
    }

    public void P() {
        a(false, false);
    }

    /** Dismisses the dialog by removing the fragment. */
    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        if (mManager != null) {
            mManager.a().remove(this).commit();
        } else if (f0 != null) {
            f0.dismiss();
        }
    }

    @Override
    public void performCreateView(ViewGroup container) {
        Dialog dialog = f0 = f(null);
        a(dialog, 0);
        // A dismissal by the user removes the fragment; an old dialog's late message is ignored.
        dialog.setOnDismissListener(d -> {
            if (d == f0) {
                a(true, true);
            }
        });
        mView = onCreateView(LayoutInflater.from(dialog.getContext()), null, null);
        if (mView != null) {
            dialog.setContentView(mView);
            onViewCreated(mView, null);
        }
    }

    @Override
    public void I() {
        super.I();
        if (f0 != null) {
            f0.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (f0 != null) {
            f0.hide();
        }
    }

    @Override
    public void performDestroyView() {
        Dialog dialog = f0;
        f0 = null;
        onDestroyView();
        if (dialog != null) {
            dialog.dismiss();
        }
        mView = null;
    }
}
