// Stand-in for the PhotoEditor library's editor.
package ja.burhanrashid52.photoeditor;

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

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Adds movable text/emoji views over a PhotoEditorView's image and saves the composed image. */
public class PhotoEditor {
    public static class Builder {
        public final Context context;
        public final PhotoEditorView parentView;
        /** Pinch zoom on text and emoji views. */
        public boolean isTextPinchZoomable;

        public Builder(Context context, PhotoEditorView view) {
            this.context = context;
            parentView = view;
        }
    }

    public interface OnSaveListener {
        void onSuccess(String path);

        void onFailure(Exception e);
    }

    public final Context context;
    /** Added views, in order. */
    public final List<View> addedViews = new ArrayList<>();
    public final PhotoEditorView parentView;
    public final ImageView imageView;
    /** Drop target that deletes a dragged view; none is set up here. */
    public View deleteView;
    public final BrushDrawingView brushDrawingView;
    public OnPhotoEditorListener mOnPhotoEditorListener;
    public final boolean isTextPinchZoomable;

    /**
     * This public constructor ignores its second argument; the library's constructor is private
     * and is reached through Builder.build(), which this stub's Builder does not have.
     */
    public PhotoEditor(Builder builder, Object unused) {
        context = builder.context;
        parentView = builder.parentView;
        imageView = parentView.getSource();
        brushDrawingView = parentView.getBrushDrawingView();
        isTextPinchZoomable = builder.isTextPinchZoomable;
    }

    /** Builds an unattached view for text or emoji: frame (R.id.frmBorder) around a text (R.id.tvPhotoEditorText), and a close button. */
    public View getLayout(ViewType type) {
        int unit = (int) (context.getResources().getDisplayMetrics().density * 12);
        FrameLayout root = new FrameLayout(context);
        root.setTag(type);
        FrameLayout frame = new FrameLayout(context);
        frame.setId(R.id.frmBorder);
        TextView text = new TextView(context);
        text.setId(R.id.tvPhotoEditorText);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setTextSize(type == ViewType.EMOJI ? 48 : 24);
        text.setPadding(unit / 2, unit / 4, unit / 2, unit / 4);
        frame.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(-2, -2);
        frameParams.setMargins(unit, unit, unit, unit);
        root.addView(frame, frameParams);
        ImageView close = new ImageView(context);
        close.setId(R.id.imgPhotoEditorClose);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> remove(root, type));
        root.addView(close, new FrameLayout.LayoutParams(unit * 2, unit * 2, Gravity.TOP | Gravity.START));
        return root;
    }

    /** Adds the view centred over the image and selects it. */
    public void addViewToParent(View view, ViewType type) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        parentView.addView(view, params);
        addedViews.add(view);
        select(view);
        if (mOnPhotoEditorListener != null) {
            mOnPhotoEditorListener.onAddViewListener(type, addedViews.size());
        }
    }

    /** Changes the text and style of an added text view. */
    public void editText(View view, String text, TextStyleBuilder style) {
        TextView textView = view.findViewById(R.id.tvPhotoEditorText);
        if (textView != null && addedViews.contains(view)) {
            textView.setText(text);
            style.applyStyle(textView);
        }
    }

    void remove(View view, ViewType type) {
        if (addedViews.remove(view)) {
            parentView.removeView(view);
            if (mOnPhotoEditorListener != null) {
                mOnPhotoEditorListener.onRemoveViewListener(type, addedViews.size());
            }
        }
    }

    /** Shows the frame and close button on root only (none when root is null). */
    public void select(View root) {
        for (View view : addedViews) {
            boolean on = view == root;
            GradientDrawable border = new GradientDrawable();
            border.setStroke(Math.max(2, (int) context.getResources().getDisplayMetrics().density), Color.WHITE);
            view.findViewById(R.id.frmBorder).setBackground(on ? border : null);
            view.findViewById(R.id.imgPhotoEditorClose).setVisibility(on ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Draws the image at its own resolution with every visible layer of the editor view mapped onto
     * it, writes a PNG to path, and reports on the main thread.
     */
    public void saveAsFile(String path, SaveSettings settings, OnSaveListener callback) {
        // Drawing and the file write run on the calling thread, and only the callback is posted to
        // the main looper, whereas the library saves in a background task.
        Handler main = new Handler(Looper.getMainLooper());
        select(null);
        try {
            Drawable image = imageView.getDrawable();
            int iw = image == null ? 0 : image.getIntrinsicWidth(), ih = image == null ? 0 : image.getIntrinsicHeight();
            if (iw <= 0 || ih <= 0) {
                throw new IllegalStateException("No image to save");
            }
            // Output takes the bitmap's own pixel size and maps each layer onto it, while the
            // library renders the editor view as shown on screen, at the view's size.
            int w = iw, h = ih;
            if (image instanceof BitmapDrawable && ((BitmapDrawable) image).getBitmap() != null) {
                w = ((BitmapDrawable) image).getBitmap().getWidth();
                h = ((BitmapDrawable) image).getBitmap().getHeight();
            }
            Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            if (!settings.isTransparencyEnabled) {
                canvas.drawColor(Color.WHITE);
            }
            canvas.scale(w / (float) iw, h / (float) ih);
            Rect bounds = image.copyBounds();
            image.setBounds(0, 0, iw, ih);
            image.draw(canvas);
            image.setBounds(bounds);
            // Editor-view coordinates -> image coordinates: undo the source's offset and fit matrix.
            Matrix toImage = new Matrix();
            imageView.getImageMatrix().invert(toImage);
            toImage.preTranslate(-imageView.getLeft() - imageView.getPaddingLeft(), -imageView.getTop() - imageView.getPaddingTop());
            canvas.concat(toImage);
            for (int i = 0; i < parentView.getChildCount(); i++) {
                View child = parentView.getChildAt(i);
                if (child != imageView && child.getVisibility() == View.VISIBLE) {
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
            if (settings.isClearViewsEnabled) {
                for (View view : addedViews) {
                    parentView.removeView(view);
                }
                addedViews.clear();
            }
            main.post(() -> callback.onSuccess(path));
        } catch (Exception e) {
            main.post(() -> callback.onFailure(e));
        }
    }
}
