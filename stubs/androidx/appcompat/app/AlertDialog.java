// Stand-in for the AppCompat AlertDialog under its real name, with the real builder setters.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

import b.b.k.l_2;

public class AlertDialog extends l_2 {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends l_2.a_2 {
        public Builder(Context context) {
            super(context);
        }

        public Builder setTitle(CharSequence title) {
            a.f = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            a.h = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            a.r = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.i = text;
            a.k = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.l = text;
            a.n = listener;
            return this;
        }

        public AlertDialog create() {
            return a.apply(new AlertDialog(a.a));
        }
    }
}
