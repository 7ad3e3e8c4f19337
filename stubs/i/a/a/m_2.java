// Stand-in for the PhotoEditor library's editor, written from the app's calls (EmojiBottomSheet, EmojiFragment, AddTextFragment).
package i.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ja.burhanrashid52.photoeditor.BrushDrawingView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Adds movable text/emoji views over a PhotoEditorView's image and saves the composed image. */
public class m_2 {
    public static class c_2 {
        public final Context a;
        public final PhotoEditorView b;
        /** Pinch zoom on text and emoji views. */
        public boolean h;

        public c_2(Context context, PhotoEditorView view) {
            a = context;
            b = view;
        }
    }

    public interface d_2 {
        void a(String path);

        void onFailure(Exception e);
    }

    public final Context a;
    /** Added views, in order. */
    public final List<View> b = new ArrayList<>();
    public final PhotoEditorView c;
    public final ImageView d_4;
    /** Drop target that deletes a dragged view; none is set up here. */
    public View e;
    public final BrushDrawingView f;
    public h_2 i_3;
    public final boolean j;

    public m_2(c_2 builder, Object unused) {
        a = builder.a;
        c = builder.b;
        d_4 = c.getSource();
        f = c.getBrushDrawingView();
        j = builder.h;
    }

    /** Builds an unattached view for text or emoji: frame (q.frmBorder) around a text (q.tvPhotoEditorText), and a close button. */
    public View a(y type) {
        int unit = (int) (a.getResources().getDisplayMetrics().density * 12);
        FrameLayout root = new FrameLayout(a);
        root.setTag(type);
        FrameLayout frame = new FrameLayout(a);
        frame.setId(q.frmBorder);
        TextView text = new TextView(a);
        text.setId(q.tvPhotoEditorText);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setTextSize(type == y.EMOJI ? 48 : 24);
        text.setPadding(unit / 2, unit / 4, unit / 2, unit / 4);
        frame.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(-2, -2);
        frameParams.setMargins(unit, unit, unit, unit);
        root.addView(frame, frameParams);
        ImageView close = new ImageView(a);
        close.setId(q.imgPhotoEditorClose);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> remove(root, type));
        root.addView(close, new FrameLayout.LayoutParams(unit * 2, unit * 2, Gravity.TOP | Gravity.START));
        return root;
    }

    /** Adds the view centred over the image and selects it. */
    public void a(View view, y type) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        c.addView(view, params);
        b.add(view);
        select(view);
        if (i_3 != null) {
            i_3.a(type, b.size());
        }
    }

    /** Changes the text and style of an added text view. */
    public void a(View view, String text, v style) {
        TextView textView = view.findViewById(q.tvPhotoEditorText);
        if (textView != null && b.contains(view)) {
            textView.setText(text);
            style.a(textView);
        }
    }

    void remove(View view, y type) {
        if (b.remove(view)) {
            c.removeView(view);
            if (i_3 != null) {
                i_3.b(type, b.size());
            }
        }
    }

    /** Shows the frame and close button on root only (none when root is null). */
    public void select(View root) {
        for (View view : b) {
            boolean on = view == root;
            GradientDrawable border = new GradientDrawable();
            border.setStroke(Math.max(2, (int) a.getResources().getDisplayMetrics().density), Color.WHITE);
            view.findViewById(q.frmBorder).setBackground(on ? border : null);
            view.findViewById(q.imgPhotoEditorClose).setVisibility(on ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Draws the image at its own resolution with every visible layer of the editor view mapped onto
     * it, writes a PNG to path, and reports on the main thread.
     */
    public void a(String path, t settings, d_2 callback) {
        Handler main = new Handler(Looper.getMainLooper());
        select(null);
        try {
            Drawable image = d_4.getDrawable();
            int iw = image == null ? 0 : image.getIntrinsicWidth(), ih = image == null ? 0 : image.getIntrinsicHeight();
            if (iw <= 0 || ih <= 0) {
                throw new IllegalStateException("No image to save");
            }
            int w = iw, h = ih;
            if (image instanceof BitmapDrawable && ((BitmapDrawable) image).getBitmap() != null) {
                w = ((BitmapDrawable) image).getBitmap().getWidth();
                h = ((BitmapDrawable) image).getBitmap().getHeight();
            }
            Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            if (!settings.a) {
                canvas.drawColor(Color.WHITE);
            }
            canvas.scale(w / (float) iw, h / (float) ih);
            Rect bounds = image.copyBounds();
            image.setBounds(0, 0, iw, ih);
            image.draw(canvas);
            image.setBounds(bounds);
            // Editor-view coordinates -> image coordinates: undo the source's offset and fit matrix.
            Matrix toImage = new Matrix();
            d_4.getImageMatrix().invert(toImage);
            toImage.preTranslate(-d_4.getLeft() - d_4.getPaddingLeft(), -d_4.getTop() - d_4.getPaddingTop());
            canvas.concat(toImage);
            for (int i = 0; i < c.getChildCount(); i++) {
                View child = c.getChildAt(i);
                if (child != d_4 && child.getVisibility() == View.VISIBLE) {
                    canvas.save();
                    canvas.translate(child.getLeft(), child.getTop());
                    canvas.concat(child.getMatrix());
                    child.draw(canvas);
                    canvas.restore();
                }
            }
            try (FileOutputStream stream = new FileOutputStream(path)) {
                out.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            if (settings.b) {
                for (View view : b) {
                    c.removeView(view);
                }
                b.clear();
            }
            main.post(() -> callback.a(path));
        } catch (Exception e) {
            main.post(() -> callback.onFailure(e));
        }
    }
}
