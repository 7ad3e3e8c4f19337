/*
 * Shows a bottom sheet holding a five-column grid of emoji decoded from the photoeditor library's
 * emoji string array, and turns a tapped emoji into a movable text view on the host
 * EmojiFragment's PhotoEditor. setupDialog inflates the sheet, registers a callback that dismisses
 * the fragment when the sheet is dragged to hidden, and attaches EmojiAdapter. Each cell's click
 * handler reaches the editor through emojiListener, which must be set before a tap and must be an
 * EmojiFragment because it is cast to one. The sheet dismisses itself after every tap, whether or
 * not an emoji was placed.
 */
package app.emoji;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ja.burhanrashid52.photoeditor.EmojiGestureControl;
import ja.burhanrashid52.photoeditor.MultiTouchListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.R;
import ja.burhanrashid52.photoeditor.ViewType;

import java.util.ArrayList;

public class EmojiBottomSheet extends BottomSheetDialogFragment {

    public String tag = EmojiBottomSheet.class.getSimpleName();
    /**
     * EmojiFragment sets this before showing the sheet. When it is null a tap only logs and
     * dismisses, and any implementation other than EmojiFragment fails with ClassCastException on
     * tap.
     */
    public EmojiListener emojiListener;

    /**
     * Only STATE_HIDDEN acts, by dismissing the fragment; every other state and every slide offset
     * is ignored.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            };

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated without a parent, then setContentView places it inside the dialog's own
        // container, which the next lines reach as contentView.getParent().
        @SuppressLint("RestrictedApi") View contentView = View.inflate(getContext(), LayoutIds.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);
        // The cast throws ClassCastException unless the content view's parent carries
        // CoordinatorLayout.LayoutParams. The callback is registered only when those params' behavior
        // is a BottomSheetBehavior. Otherwise hiding the sheet runs no callback.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView rvEmoji = (RecyclerView) contentView.findViewById(ResourceIds.rvEmoji);
        // Five cells per row, so for example 23 emoji fill four full rows and a fifth row of
        // three.
        rvEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvEmoji.setAdapter(new EmojiAdapter());
    }

    public class EmojiAdapter extends RecyclerView.Adapter {

        public ArrayList<String> emojis;

        /**
         * Runs inside setupDialog, where getActivity() is non-null, and reads the array once for
         * the adapter's life. Entries that fail to parse stay in the list as empty strings, so a
         * list index always equals the array index.
         */
        public EmojiAdapter() {
            Context context = EmojiBottomSheet.this.getActivity();
            ArrayList<String> emojis = new ArrayList<>();
            for (String emoji : context.getResources().getStringArray(R.array.photo_editor_emoji)) {
                String emojiUnicode;
                // Entries hold a hex code point after a two-character prefix; unparsable ones become empty
                try {
                    // For an entry such as "xx263A", substring(2) gives "263A", base-16 parsing
                    // gives 9786, and toChars yields one char; code points above 0xFFFF yield a
                    // surrogate pair. An entry shorter than two chars, or a value past 0x10FFFF,
                    // throws an exception other than NumberFormatException, which this catch does
                    // not handle.
                    emojiUnicode = new String(Character.toChars(Integer.parseInt(emoji.substring(2), 16)));
                } catch (NumberFormatException e) {
                    emojiUnicode = "";
                }
                emojis.add(emojiUnicode);
            }
            this.emojis = emojis;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View emojiView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_emoji, parent, false);
            return new EmojiViewHolder(emojiView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;
            // position indexes emojis directly, matching the count that getItemCount reports.
            emojiViewHolder.textView.setText(emojis.get(position));
        }

        @Override
        public int getItemCount() {
            return emojis.size();
        }

        public class EmojiViewHolder extends RecyclerView.ViewHolder {

            public TextView textView;

            public EmojiViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(ResourceIds.txtEmoji);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (emojiListener != null) {
                            Log.d(tag, "onClick: if");
                            // getLayoutPosition is this row's index as laid out, used as the index
                            // into emojis.
                            String emojiUnicode = emojis.get(getLayoutPosition());
                            EmojiFragment fragment = (EmojiFragment) emojiListener;
                            PhotoEditor photoEditor = fragment.photoEditor;
                            photoEditor.brushDrawingView.setBrushDrawingMode(false);
                            // The returned view must carry these three ids from the library's R,
                            // not from ResourceIds; a missing tvPhotoEditorText gives null and
                            // fails at setTextSize.
                            View rootView = photoEditor.getLayout(ViewType.EMOJI);
                            TextView textInput = rootView.findViewById(R.id.tvPhotoEditorText);
                            FrameLayout frmBorder = rootView.findViewById(R.id.frmBorder);
                            ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
                            // setTextSize(float) takes scaled pixels, so each emoji draws at 56sp.
                            textInput.setTextSize(56);
                            textInput.setText(emojiUnicode);
                            // The gesture control is set on the listener before the listener is
                            // attached to the view, so the first touch already reaches
                            // EmojiGestureControl.
                            MultiTouchListener multiTouchListener = new MultiTouchListener(photoEditor.deleteView, photoEditor.parentView, photoEditor.imageView, photoEditor.isTextPinchZoomable, photoEditor.mOnPhotoEditorListener);
                            multiTouchListener.mOnGestureControl = new EmojiGestureControl(photoEditor, frmBorder, imgClose);
                            rootView.setOnTouchListener(multiTouchListener);
                            // Added to the editor only after its text and touch handling are set;
                            // fragment.onUserAction() runs after that.
                            photoEditor.addViewToParent(rootView, ViewType.EMOJI);
                            fragment.onUserAction();
                        } else {
                            Log.d(tag, "onClick: else");
                        }
                        // Runs on both branches, so the sheet closes after any tap.
                        dismiss();
                    }
                });
            }
        }
    }
}
