// Stand-in for the AppCompat AlertDialog (generated name b.b.k.l_2) on the framework AlertDialog; its builder a_2 keeps title, message, buttons and cancelable in the params field `a`.
package b.b.k;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class l_2 extends android.app.AlertDialog {
    public l_2(Context context) {
        super(context);
    }

    public Button b(int whichButton) {
        return getButton(whichButton);
    }

    public static class a_2 {
        public final Params a;

        public a_2(Context context) {
            a = new Params(context);
        }

        /** create(). */
        public l_2 a() {
            return a.apply(new l_2(a.a));
        }
    }

    /** AlertParams: a context; f title, h message; i/k positive, l/n negative, o/q neutral text/listener; r cancelable. */
    public static class Params {
        public final Context a;
        public CharSequence f, h, i, l, o;
        public DialogInterface.OnClickListener k, n, q;
        public boolean r = true;

        public Params(Context context) {
            a = context;
        }

        public <T extends l_2> T apply(T dialog) {
            dialog.setTitle(f);
            dialog.setMessage(h);
            if (i != null) {
                dialog.setButton(BUTTON_POSITIVE, i, k);
            }
            if (l != null) {
                dialog.setButton(BUTTON_NEGATIVE, l, n);
            }
            if (o != null) {
                dialog.setButton(BUTTON_NEUTRAL, o, q);
            }
            dialog.setCancelable(r);
            return dialog;
        }
    }
}
