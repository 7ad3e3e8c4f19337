// Stand-in for the material-dialogs MaterialDialog (generated name d.a.a.g_2), built on android.app.AlertDialog.
package d.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;

public class g_2 extends android.app.AlertDialog {

    /** Button callback. */
    public interface j_2 {
        void a(g_2 dialog, b_2 which);
    }

    public final a_2 builder;

    public g_2(a_2 builder) {
        super(builder.a_5);
        this.builder = builder;
        if (builder.b_4 != null) setTitle(colored(builder.b_4, builder.C0, builder.i));
        if (builder.k != null) setMessage(colored(builder.k, builder.D0, builder.j));
        if (builder.U != null) setIcon(builder.U);
        if (builder.s != null) setView(builder.s);
        if (builder.m != null) setButton(BUTTON_POSITIVE, builder.m, (DialogInterface.OnClickListener) null);
        if (builder.o != null) setButton(BUTTON_NEGATIVE, builder.o, (DialogInterface.OnClickListener) null);
    }

    private static CharSequence colored(CharSequence text, boolean set, int color) {
        if (!set) return text;
        SpannableString s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(color), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    @Override
    public void show() {
        super.show();
        if (builder.g0 != 0 && getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(builder.g0));
        wire(getButton(BUTTON_POSITIVE), builder.F0, builder.v, builder.A, b_2.POSITIVE);
        wire(getButton(BUTTON_NEGATIVE), builder.H0, builder.w, builder.B, b_2.NEGATIVE);
    }

    /** Colours a button and makes a click call the callback at once, then dismiss. */
    private void wire(Button button, boolean set, ColorStateList colors, final j_2 callback, final b_2 which) {
        if (button == null) return;
        if (set && colors != null) button.setTextColor(colors);
        button.setOnClickListener(v -> {
            if (callback != null) callback.a(this, which);
            dismiss();
        });
    }

    /** The dialog builder: public fields as the app writes them, plus chained setters. */
    public static class a_2 {
        public final Context a_5;
        /** title, content, positive text, negative text */
        public CharSequence b_4, k, m, o;
        public Drawable U;
        /** custom view (content may not be set when present) */
        public View s;
        /** positive and negative callbacks */
        public j_2 A, B;
        /** background, title, content and widget colours */
        public int g0, i, j, t;
        /** positive and negative button colours */
        public ColorStateList v, w;
        /** "colour set" flags: title, content, positive, negative, widget */
        public boolean C0, D0, F0, H0, I0;

        public a_2(Context context) {
            a_5 = context;
        }

        public a_2 d(String title) {
            b_4 = title;
            return this;
        }

        public a_2 a(String content) {
            k = content;
            return this;
        }

        public a_2 c(String positive) {
            m = positive;
            return this;
        }

        public a_2 b(String negative) {
            o = negative;
            return this;
        }

        public a_2 a(j_2 onPositive) {
            A = onPositive;
            return this;
        }

        /** Builds the dialog and shows it. */
        public g_2 a() {
            g_2 dialog = new g_2(this);
            dialog.show();
            return dialog;
        }
    }
}
