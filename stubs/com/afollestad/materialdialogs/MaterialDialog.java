// Stand-in for the material-dialogs MaterialDialog, built on android.app.AlertDialog.
package com.afollestad.materialdialogs;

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

/**
 * Mimics the library's dialog on a platform AlertDialog: the constructor copies the title,
 * message, icon, custom view and button labels from the builder, and show() colours the buttons
 * and attaches their callbacks. Only positive and negative buttons are made. The library also
 * offers a neutral button, which this stub lacks, and widgetColor is never read here.
 */
public class MaterialDialog extends android.app.AlertDialog {

    /** Button callback. */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public final Builder builder;

    public MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        if (builder.title != null) setTitle(colored(builder.title, builder.titleColorSet, builder.titleColor));
        if (builder.content != null) setMessage(colored(builder.content, builder.contentColorSet, builder.contentColor));
        if (builder.icon != null) setIcon(builder.icon);
        if (builder.customView != null) setView(builder.customView);
        if (builder.positiveText != null) setButton(BUTTON_POSITIVE, builder.positiveText, (DialogInterface.OnClickListener) null);
        if (builder.negativeText != null) setButton(BUTTON_NEGATIVE, builder.negativeText, (DialogInterface.OnClickListener) null);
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
        if (builder.backgroundColor != 0 && getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        wire(getButton(BUTTON_POSITIVE), builder.positiveColorSet, builder.positiveColor, builder.onPositiveCallback, DialogAction.POSITIVE);
        wire(getButton(BUTTON_NEGATIVE), builder.negativeColorSet, builder.negativeColor, builder.onNegativeCallback, DialogAction.NEGATIVE);
    }

    /** Colours a button and makes a click call the callback at once, then dismiss. */
    private void wire(Button button, boolean set, ColorStateList colors, final SingleButtonCallback callback, final DialogAction which) {
        if (button == null) return;
        if (set && colors != null) button.setTextColor(colors);
        // Every click dismisses the dialog here, whereas the library dismisses only while
        // autoDismiss is on, which is its default.
        button.setOnClickListener(v -> {
            if (callback != null) callback.onClick(this, which);
            dismiss();
        });
    }

    /** The dialog builder: public fields as the app writes them, plus chained setters. */
    public static class Builder {
        public final Context context;
        /** title, content, positive text, negative text */
        public CharSequence title, content, positiveText, negativeText;
        public Drawable icon;
        /** custom view (content may not be set when present) */
        public View customView;
        /** positive and negative callbacks */
        public SingleButtonCallback onPositiveCallback, onNegativeCallback;
        /** background, title, content and widget colours */
        public int backgroundColor, titleColor, contentColor, widgetColor;
        /** positive and negative button colours */
        public ColorStateList positiveColor, negativeColor;
        /** "colour set" flags: title, content, positive, negative, widget */
        public boolean titleColorSet, contentColorSet, positiveColorSet, negativeColorSet, widgetColorSet;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(String positive) {
            positiveText = positive;
            return this;
        }

        public Builder negativeText(String negative) {
            negativeText = negative;
            return this;
        }

        public Builder onPositive(SingleButtonCallback onPositive) {
            onPositiveCallback = onPositive;
            return this;
        }

        /** Builds the dialog and shows it. */
        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
