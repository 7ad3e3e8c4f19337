// Stand-in for AppCompat's AlertController, of which the app uses only AlertParams: what the builder collects.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    /** A context, title, message, positive, negative and neutral button texts and listeners, and cancelable. */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText, mNeutralButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener, mNeutralButtonListener;
        public boolean mCancelable = true;

        public AlertParams(Context context) {
            mContext = context;
        }

        public AlertDialog apply(AlertDialog dialog) {
            dialog.setTitle(mTitle);
            dialog.setMessage(mMessage);
            if (mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
            }
            if (mNeutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, mNeutralButtonText, mNeutralButtonListener);
            }
            dialog.setCancelable(mCancelable);
            return dialog;
        }
    }
}
