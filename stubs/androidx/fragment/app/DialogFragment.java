// Stand-in for the AndroidX DialogFragment: a dialog that shows the fragment's view, is shown on start and dismissed with the fragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

public class DialogFragment extends Fragment {
    public Dialog mDialog;

    public Dialog getDialog() {
        return mDialog;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void setupDialog(Dialog dialog, int style) {
    }

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        dismissInternal(false, false);
    }

    /** Dismisses the dialog by removing the fragment. */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (mManager != null) {
            mManager.beginTransaction().remove(this).commit();
        } else if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void performCreateView(ViewGroup container) {
        Dialog dialog = mDialog = onCreateDialog(null);
        setupDialog(dialog, 0);
        // A dismissal by the user removes the fragment; an old dialog's late message is ignored.
        dialog.setOnDismissListener(d -> {
            if (d == mDialog) {
                dismissInternal(true, true);
            }
        });
        mView = onCreateView(LayoutInflater.from(dialog.getContext()), null, null);
        if (mView != null) {
            dialog.setContentView(mView);
            onViewCreated(mView, null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    public void performDestroyView() {
        Dialog dialog = mDialog;
        mDialog = null;
        onDestroyView();
        if (dialog != null) {
            dialog.dismiss();
        }
        mView = null;
    }
}
