/*
 * Runs an image eraser screen: an image from a URI is decoded, scaled down to fit the view, and
 * edited in workBitmap by touch tools that erase or restore along a path, cut out a lasso region,
 * or clear pixels that match a tapped colour. Each committed edit is stored across four parallel
 * lists (path, width, type and touched pixels), so redrawStrokes can rebuild workBitmap from
 * drawingBitmap for undo and redo. Once ten strokes are held, adding another bakes the oldest into
 * drawingBitmap. The confirm button maps the edit back onto the full-size original, writes it as a
 * PNG on a background task and passes the file path to the result callback. Touches are accepted
 * only after LoadImageTask succeeds, because the touch listener is attached in its onPostExecute.
 */
package cut.backgroundapp.eraser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.editor.view.ColorIds;
import app.editor.view.LayoutIds;
import app.editor.view.ViewIds;

import com.base.ads.BaseAdFragment;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wang.avi.AVLoadingIndicatorView;

import cut.backgroundapp.eraser.view.BrushView;
import cut.backgroundapp.eraser.view.TouchImageView;

import app.options.EditPhotoFragment;

import whatsapp.custom.sticker.maker.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;

/**
 * Serves as the click listener for every toolbar button and as a Glide request listener for bitmap
 * loads; the tool field decides how touches on touchImage become edits.
 */
public class EraserFragment extends BaseAdFragment implements View.OnClickListener, RequestListener<Bitmap> {
    public AppCompatSeekBar thresholdSeekBar;
    public AVLoadingIndicatorView backLoader;
    /**
     * Counts ACTION_MOVE events in the current gesture, capped at holdThreshold; the cancel branch
     * checks it against zero to see whether anything was drawn.
     */
    public int strokePointCount;
    /**
     * Set once strokePointCount reaches holdThreshold; from then on a second pointer no longer
     * cancels the stroke.
     */
    public boolean strokeReady;
    /**
     * Static, so every instance shares it; SaveImageTask casts it to EditPhotoFragment to deliver
     * the saved path.
     */
    public static EraserListener resultCallback;
    public ImageView ivCancel;

    /**
     * Assigns the field and returns the same bitmap, so inner classes can set it in one
     * expression.
     */
    public static Bitmap setOriginalBitmap(EraserFragment editor, Bitmap bitmap) {
        editor.originalBitmap = bitmap;
        return bitmap;
    }

    /**
     * Same pattern as setOriginalBitmap, for the canvas that draws into workBitmap.
     */
    public static Canvas setMaskCanvas(EraserFragment editor, Canvas canvas) {
        editor.maskCanvas = canvas;
        return canvas;
    }

    /**
     * Decodes the URI given to execute on a background thread and rebuilds every bitmap;
     * onPostExecute then clears the undo history and starts accepting touches.
     */
    public class LoadImageTask extends AsyncTask<Uri, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(Uri... params) {
            try {
                inputUri = params[0];
                // Bitmaps from an earlier load are recycled before decoding, so only one image set
                // is held in memory.
                if (originalBitmap != null) {
                    originalBitmap.recycle();
                    setOriginalBitmap(EraserFragment.this, null);
                }
                if (scaledBitmap != null) {
                    scaledBitmap.recycle();
                    scaledBitmap = null;
                }
                if (workBitmap != null) {
                    workBitmap.recycle();
                    workBitmap = null;
                }
                try {
                    // With no attached activity there is no content resolver; originalBitmap then
                    // stays null and the check below reports failure.
                    if (getActivity() != null) {
                        InputStream in = getActivity().getContentResolver().openInputStream(inputUri);
                        setOriginalBitmap(EraserFragment.this, BitmapFactory.decodeStream(in));
                        in.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
                // decodeStream gives null for data it cannot decode, which ends the load as a
                // failure.
                if (originalBitmap == null) {
                    return false;
                }
                // Cleared here because resizeBitmapToView sets it only when it actually makes a
                // smaller copy.
                isScaled = false;

                if (scaledBitmap != null) {
                    scaledBitmap.recycle();
                    scaledBitmap = null;
                }
                if (workBitmap != null) {
                    workBitmap.recycle();
                    workBitmap = null;
                }

                // Dropped so nothing draws into the old workBitmap before the new canvas exists.
                setMaskCanvas(EraserFragment.this, null);
                // May return originalBitmap itself when the image is not larger than the view.
                scaledBitmap = resizeBitmapToView();
                // drawingBitmap is the base that redrawStrokes starts from; with loadSavedBitmap
                // set, a previously saved edit is used if it can be read, otherwise a mutable copy
                // of scaledBitmap.
                if (loadSavedBitmap) {
                    Bitmap cachedEditedBitmap = loadEditedBitmap();
                    if (cachedEditedBitmap != null) {
                        drawingBitmap = cachedEditedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        cachedEditedBitmap.recycle();
                    } else {
                        drawingBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    }
                } else {
                    drawingBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                // workBitmap is the image that is shown and edited: a blank ARGB bitmap of the
                // same size with drawingBitmap painted in, and maskCanvas draws into it from here
                // on.
                workBitmap = Bitmap.createBitmap(drawingBitmap.getWidth(), drawingBitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);
                setMaskCanvas(EraserFragment.this, new Canvas(workBitmap));
                maskCanvas.drawBitmap(drawingBitmap, 0, 0, null);
            } catch (Throwable th) {
                th.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            eraseProgress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // A failed load shows an error toast and leaves the screen through the activity's back
            // handling.
            if (!aBoolean) {
                eraseProgress.setVisibility(View.GONE);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), getString(R.string.somthing_went_wrong), Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                }
                return;
            }
            // A new image starts with no history: every stroke and redo list is cleared and both
            // buttons are disabled.
            touchImage.setImageBitmap(workBitmap);
            touchImage.resetZoom();
            undoButton.setEnabled(false);
            redoButton.setEnabled(false);
            strokePoints.clear();
            redoPoints.clear();
            strokePaths.clear();
            strokeSizes.clear();
            strokeTypes.clear();
            redoPaths.clear();
            redoStrokeSizes.clear();
            redoTypes.clear();
            // The cursor starts at the view centre, for example 540,800 for a 1080 by 1600
            // container.
            updateBrushCursor(EraserFragment.this.viewWidth / 2, EraserFragment.this.viewHeight / 2);
            // Touches are accepted only from here on, once workBitmap and maskCanvas exist.
            touchImage.setOnTouchListener(touchListener);
            eraseProgress.setVisibility(View.GONE);
            Log.d("InitializeImageData", "onPostExecute: ");
        }
    }

    /**
     * Writes outputBitmap to a file, hands the path to resultCallback and closes the screen; a
     * failed write shows an error and stays. Touches are blocked while saving.
     */
    public class SaveImageTask extends AsyncTask<String, String, Boolean> {
        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                // Runs off the UI thread; any exception thrown while writing becomes false.
                EraserFragment.this.saveToStickerFolder(EraserFragment.this.outputBitmap);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPreExecute() {
            // Blocking touches keeps a second save or a new edit from starting while the file is
            // written.
            EraserFragment.this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

        @Override
        protected void onPostExecute(Boolean isPhotoSaved) {
            // On success the path of outputFile goes to resultCallback, which must be an
            // EditPhotoFragment for the cast to succeed.
            if (resultCallback != null && isPhotoSaved) {
                String resultPath = EraserFragment.this.outputFile.toString();
                ((EditPhotoFragment) resultCallback).showPhoto(resultPath);
            }
            if (EraserFragment.this.getActivity() != null) {
                EraserFragment.this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                EraserFragment.this.eraseProgress.setVisibility(View.GONE);
                // A failed save keeps the screen open with the edit, so it can be saved again.
                if (!isPhotoSaved) {
                    Toast.makeText(getActivity(), getString(R.string.somthing_went_wrong), Toast.LENGTH_SHORT).show();
                    return;
                }
                EraserFragment.this.getActivity().onBackPressed();
            }
        }
    }

    /**
     * Kept across onCreateView calls, so a recreated view reuses the inflated layout and its
     * state.
     */
    public View rootView;
    /**
     * Path string from the fragment arguments; only its file name is used when saving.
     */
    public String inputUrl;
    /**
     * The full-size decoded image; buildOutputBitmap cuts the final result out of it when the view
     * copy was scaled.
     */
    public Bitmap originalBitmap;
    /**
     * View-sized copy of originalBitmap, or originalBitmap itself; repair strokes paint from it,
     * and reverting a fill restores pixels from it.
     */
    public Bitmap scaledBitmap;
    /**
     * True only when resizeBitmapToView made a smaller copy, which tells buildOutputBitmap to
     * scale the edit back up.
     */
    public boolean isScaled;
    public Bitmap workBitmap;
    /**
     * Base image that redrawStrokes paints before replaying the stroke lists; strokes dropped from
     * the undo history are baked into it.
     */
    public Bitmap drawingBitmap;
    public Bitmap outputBitmap;
    /**
     * Canvas on workBitmap, shared by live drawing, stroke replay and the repair overlay.
     */
    public Canvas maskCanvas;
    public File outputFile;
    public MediaScannerConnection mediaScanner;
    public Uri inputUri;
    public BrushView brushView;
    public TouchImageView touchImage;
    /**
     * Becomes true once a move in the gesture lands inside the bitmap; a brush or lasso stroke is
     * committed only in that case.
     */
    public boolean hasDrawn;
    public static final String TAG = EraserFragment.class.getSimpleName();
    public ImageView checkButton;
    public ImageView undoButton;
    public ImageView redoButton;
    public ImageView eraserButton;

    public ImageView autoEraserButton;

    public ImageView lassoButton;

    public ImageView repairButton;
    public ImageView zoomButton;

    public LinearLayout sizeOffsetLayout;
    public LinearLayout thresholdLayout;
    public LinearLayout sizeLayout;

    public FrameLayout imageContainer;

    /**
     * The gesture being drawn, in bitmap coordinates; on commit it is handed to strokePaths and
     * replaced by a new Path.
     */
    public Path currentPath = new Path();
    /**
     * Pixels cleared by the current colour-based erase, recorded so the erase can be replayed or
     * undone pixel by pixel.
     */
    public Vector<Point> currentPoints = new Vector<>();
    public ArrayList<Path> redoPaths = new ArrayList<>();
    public Vector<Integer> redoStrokeSizes = new Vector<>();
    /**
     * Stroke width in bitmap pixels, set to brushRadius divided by the zoom at ACTION_DOWN; with
     * brushRadius 70 and zoom 2 it is 35, so the stroke looks equally wide on screen at any zoom.
     */
    public int brushSize;
    /**
     * 0 when idle, 1 during a single-finger gesture, 5 after a multi-touch cancel; only state 1
     * lets ACTION_UP commit an edit, and undo, redo and save run only when it is 0.
     */
    public int touchState = 0;
    /**
     * Vertical distance in screen pixels between the finger and the point where brush and lasso
     * tools draw.
     */
    public int offsetY = 250;
    public float touchX = 0.0f;
    public float touchY = 0.0f;
    /**
     * Brush size in screen pixels; the cursor circle uses half of it as its radius.
     */
    public float brushRadius = 70.0f;
    /**
     * Vertical screen offset that tap tools 3 and 4 subtract, set from density in onCreateView.
     */
    public float topOffset;
    /**
     * strokePaths, strokeSizes, strokeTypes and strokePoints are parallel lists: index i in each
     * describes the same committed stroke, so every add, remove or move involving them, or their
     * redo mirrors, must touch all four.
     */
    public ArrayList<Path> strokePaths = new ArrayList<>();
    public Vector<Integer> strokeSizes = new Vector<>();
    public ArrayList<Vector<Point>> strokePoints = new ArrayList<>();
    public boolean panDisabled = false;
    /**
     * Stroke kinds: 1 erase path, 2 repair path, 6 cleared pixel list, 7 lasso cut.
     */
    public Vector<Integer> strokeTypes = new Vector<>();
    public int viewHeight;
    public int viewWidth;
    /**
     * Number of move events after which a stroke survives a second finger.
     */
    public int holdThreshold = 20;
    /**
     * Seed pixel of the last auto-erase tap, in bitmap coordinates.
     */
    public int seedX;
    public int seedY;
    /**
     * Set when a tap has produced an edit to commit; floodFill clears it when the seed pixel is
     * already transparent.
     */
    public boolean hasPendingChange;
    /**
     * Largest allowed difference per colour channel, on the 0 to 255 scale, used by
     * isColorSimilar.
     */
    public int colorTolerance = 50;
    /**
     * Active tool: 1 eraser, 2 repair, 3 erase every pixel of a tapped colour, 4 flood-fill auto
     * erase, 7 lasso, 10 zoom.
     */
    public int tool = 1;
    public String spareName;
    public boolean loadSavedBitmap;
    public AppCompatSeekBar offsetSeekBar;
    public AppCompatSeekBar sizeSeekBar;
    public AVLoadingIndicatorView eraseProgress;
    /**
     * Maximum number of strokes kept for undo; committing one more bakes the oldest into
     * drawingBitmap.
     */
    public int maxUndoStrokes = 10;
    /**
     * Redo mirrors of the four stroke lists, filled by undo in the same parallel order.
     */
    public ArrayList<Vector<Point>> redoPoints = new ArrayList<>();
    public Vector<Integer> redoTypes = new Vector<>();
    /**
     * When set, floodFillFromSeed first reverts the last stroke if it is a pixel-list erase, so a
     * fill can be redone in its place.
     */
    public boolean restoreLastFill;
    public int controlsHeight;
    public int containerHeight;
    /**
     * Display density truncated to an int, so 2.75 becomes 2; every dp size below is multiplied by
     * it.
     */
    public int density;
    public Point screenSize;
    /**
     * Turns touches on touchImage into edits according to tool. Brush and lasso tools build
     * currentPath on down and move and commit it on up; tap tools act only on up. A second finger
     * that arrives before holdThreshold moves cancels the gesture.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            // A multi-pointer event counts as drawing only after strokeReady is set; otherwise it
            // goes to the cancel branch below.
            if (!panDisabled && (event.getPointerCount() == 1 || EraserFragment.this.strokeReady)) {
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        hasDrawn = false;
                        touchState = 1;
                        strokePointCount = 0;
                        strokeReady = false;
                        if (tool == 1 || tool == 2 || tool == 7) {
                            float x = event.getX();
                            float y = event.getY();
                            float zoom = getZoom();
                            // offsetY moves the drawing point above the finger: y 700 with offsetY
                            // 250 draws at screen y 450.
                            float yOffset = y - offsetY;
                            // Starting a new stroke makes the redo history invalid.
                            if (redoPaths.size() > 0) {
                                clearRedoStacks();
                            }
                            // screen coordinates to bitmap coordinates
                            PointF transform = getImageTransform();
                            // Subtract the image translation, then divide by the zoom: x 400 with
                            // transform.x 100 and zoom 2 gives column 150.
                            int bitmapX = (int) ((x - transform.x) / zoom);
                            int bitmapY = (int) ((yOffset - transform.y) / zoom);
                            currentPath.moveTo(bitmapX, bitmapY);
                            brushSize = (int) (brushRadius / zoom);
                        }
                        if (tool == 7) {
                            // The lasso outline is drawn on brushView in screen coordinates, while
                            // currentPath holds the same stroke in bitmap coordinates.
                            brushView.startLasso(event.getX(), event.getY());
                        }
                        updateBrushCursor(event.getX(), event.getY());
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:
                        if (touchState == 1) {
                            if (tool == 4) {
                                // Each tap resets the tolerance to 25 and moves the threshold bar
                                // to match.
                                colorTolerance = 25;
                                thresholdSeekBar.setProgress(colorTolerance);
                                float x = event.getX();
                                float y = event.getY();
                                hasPendingChange = false;
                                float zoom = getZoom();
                                // Tap tools subtract topOffset rather than offsetY, so the tapped
                                // point is not shifted above the finger.
                                float yOffset = y - topOffset;
                                PointF transform = getImageTransform();
                                int bitmapX = (int) ((x - transform.x) / zoom);
                                int bitmapY = (int) ((yOffset - transform.y) / zoom);
                                // A tap outside the bitmap does nothing; inside it, the tapped
                                // pixel becomes the seed and the fill runs without reverting any
                                // earlier stroke.
                                if (bitmapX >= 0 && bitmapX < workBitmap.getWidth() && bitmapY >= 0 && bitmapY < workBitmap.getHeight()) {
                                    hasPendingChange = true;
                                    seedX = bitmapX;
                                    seedY = bitmapY;
                                    restoreLastFill = false;
                                    floodFillFromSeed();
                                }
                            } else if (tool == 3) {
                                float x = event.getX();
                                float y = event.getY();
                                hasPendingChange = false;
                                float zoom = getZoom();
                                float yOffset = y - topOffset;
                                PointF transform = getImageTransform();
                                int bitmapX = (int) ((x - transform.x) / zoom);
                                int bitmapY = (int) ((yOffset - transform.y) / zoom);
                                // Only a non-transparent tapped pixel starts the erase, and every
                                // similar pixel in the whole bitmap, connected or not, becomes
                                // transparent.
                                if (bitmapX >= 0 && bitmapX < workBitmap.getWidth() && bitmapY >= 0 && bitmapY < workBitmap.getHeight()
                                        && workBitmap.getPixel(bitmapX, bitmapY) != 0) {
                                    seedX = bitmapX;
                                    seedY = bitmapY;
                                    System.out.println("Rajbari one targetColor: " + bitmapX + " " + bitmapY);
                                    replaceColor(workBitmap, workBitmap.getPixel(bitmapX, bitmapY), 0);
                                    // An erase is committed as a type 6 stroke only if
                                    // replaceColor recorded at least one point.
                                    if (currentPoints.size() != 0) {
                                        hasPendingChange = true;
                                        if (redoPaths.size() > 0) {
                                            clearRedoStacks();
                                        }
                                        addDrawingPathToArrayList();
                                    }
                                }
                            } else if (tool == 1 || tool == 2 || tool == 7) {
                                // A stroke with no move events is discarded.
                                if (strokePointCount > 0) {
                                    if (tool == 7) {
                                        brushView.lassoPath.reset();
                                        brushView.invalidate();
                                        if (hasDrawn) {
                                            // keep only the part of the image inside the lasso path
                                            Bitmap tmpBitmap;
                                            // The copy keeps the current image; the canvas is then
                                            // cleared, the path filled with an opaque paint, and
                                            // SRC_IN draws the copy only where that fill lies.
                                            tmpBitmap = workBitmap.copy(workBitmap.getConfig(), true);
                                            new Canvas(tmpBitmap).drawBitmap(workBitmap, 0, 0, null);
                                            maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                            Paint lassoPaint = new Paint();
                                            lassoPaint.setAntiAlias(true);
                                            // A fill paint treats the open path as closed, joining
                                            // its last point back to its first.
                                            maskCanvas.drawPath(currentPath, lassoPaint);
                                            lassoPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                            maskCanvas.drawBitmap(tmpBitmap, 0, 0, lassoPaint);
                                            touchImage.invalidate();
                                        }
                                    }
                                    // The stroke is committed only if the gesture reached inside
                                    // the bitmap.
                                    if (hasDrawn) {
                                        addDrawingPathToArrayList();
                                    }
                                }
                            }
                        }
                        // Reset for the next gesture, whichever tool ran.
                        strokeReady = false;
                        strokePointCount = 0;
                        touchState = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (touchState == 1) {
                            touchX = event.getX();
                            touchY = event.getY();

                            if (tool == 7) {
                                brushView.addLassoPoint(event.getX(), event.getY());
                            }
                            updateBrushCursor(touchX, touchY);
                            if (tool == 1 || tool == 2 || tool == 7) {
                                Bitmap bitmap = workBitmap;
                                // after holdThreshold moves the stroke goes on even when a second finger touches
                                if (strokePointCount < holdThreshold) {
                                    strokePointCount++;
                                    // With holdThreshold 20, strokeReady turns true on the
                                    // twentieth move.
                                    if (strokePointCount == holdThreshold) {
                                        strokeReady = true;
                                    }
                                }
                                float zoom = getZoom();
                                float yOffset = touchY - offsetY;
                                PointF transform = getImageTransform();
                                int bitmapX = (int) ((touchX - transform.x) / zoom);
                                int bitmapY = (int) ((yOffset - transform.y) / zoom);
                                // hasDrawn turns true at the first point strictly inside the
                                // bitmap, column 1 to width-1 and row 1 to height-1; points
                                // outside still extend the path.
                                if (!(hasDrawn || bitmapX <= 0 || bitmapX >= bitmap.getWidth() || bitmapY <= 0 || bitmapY >= bitmap.getHeight())) {
                                    hasDrawn = true;
                                }
                                currentPath.lineTo(bitmapX, bitmapY);
                                // Eraser and repair repaint the whole path on workBitmap at each
                                // move; the lasso only shows its outline until release.
                                if (tool != 7) {
                                    drawCurrentStroke();
                                }
                            }
                        }
                        break;
                }
            } else {
                // Cancel branch: brush strokes are undone by rebuilding workBitmap from the
                // committed lists, the lasso outline is cleared, and the discarded path is reset.
                if (strokePointCount > 0) {
                    switch (tool) {
                        case 1:
                        case 2:
                            redrawStrokes(false);
                            currentPath.reset();
                            break;
                        case 7:
                            brushView.lassoPath.reset();
                            brushView.invalidate();
                            currentPath.reset();
                            break;
                    }
                    strokePointCount = 0;
                }
                // State 5 keeps the following ACTION_UP from committing anything.
                touchState = 5;
            }

            // In zoom mode the event is also passed to touchImage.
            if (tool == 10) {
                touchImage.onTouchEvent(event);
            }

            // Ends the gesture on release, even after a cancel.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                touchState = 0;
            }

            return true;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returning the existing view keeps the bitmaps and history when the fragment view is
        // recreated.
        if (rootView != null) return rootView;
        rootView = inflater.inflate(LayoutIds.fragment_eraser, container
                , false);
        // Errors while wiring the layout are only logged, and the sizing code below still runs.
        try {
            ivCancel = (ImageView) rootView.findViewById(ViewIds.ivCancel);
            TextView textView = (TextView) rootView.findViewById(ViewIds.tvTitle);
            checkButton = (ImageView) rootView.findViewById(ViewIds.ivCheck);
            undoButton = (ImageView) rootView.findViewById(ViewIds.ivUndo);
            undoButton.setOnClickListener(this);
            redoButton = (ImageView) rootView.findViewById(ViewIds.ivRedo);
            redoButton.setOnClickListener(this);
            LinearLayout controller = rootView.findViewById(ViewIds.controller);
            RelativeLayout mainEraserLayout = rootView.findViewById(ViewIds.mainEraserLayout);
            eraseProgress = rootView.findViewById(ViewIds.progressViewErase);
            eraseProgress.setVisibility(View.GONE);
            sizeOffsetLayout = rootView.findViewById(ViewIds.viewSizeOffset);
            sizeLayout = rootView.findViewById(ViewIds.mLayoutSize);
            imageContainer = rootView.findViewById(ViewIds.imageViewContainer);
            touchImage = rootView.findViewById(ViewIds.touchImage);

            touchImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            thresholdLayout = rootView.findViewById(ViewIds.viewThreshold);
            brushView = rootView.findViewById(ViewIds.brushContainingView);
            eraserButton = rootView.findViewById(ViewIds.imgEraser);
            autoEraserButton = rootView.findViewById(ViewIds.imgAutoEraser);
            lassoButton = rootView.findViewById(ViewIds.imgLasso);
            repairButton = rootView.findViewById(ViewIds.imgRepair);
            zoomButton = rootView.findViewById(ViewIds.imgZoom);
            eraserButton.setOnClickListener(this);
            autoEraserButton.setOnClickListener(this);
            lassoButton.setOnClickListener(this);
            repairButton.setOnClickListener(this);
            zoomButton.setOnClickListener(this);
            ivCancel.setOnClickListener(this);
            checkButton.setOnClickListener(this);


            sizeOffsetLayout.setVisibility(View.VISIBLE);
            thresholdLayout.setVisibility(View.GONE);
            // Every tool icon is tinted white, then the eraser, which is the starting tool, is
            // marked as selected.
            tintToolIcons();
            eraserButton.setColorFilter(getContext().getResources().getColor(ColorIds.color_selected_item));
            sizeSeekBar = rootView.findViewById(ViewIds.seekBarSize);
            sizeSeekBar.setMax(150);
            // Progress is brushRadius minus 20, so the default radius of 70 shows as 50 out of
            // 150.
            sizeSeekBar.setProgress((int) (this.brushRadius - 20.0f));
            sizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener(this));
            offsetSeekBar = rootView.findViewById(ViewIds.seekbarOffset);
            offsetSeekBar.setMax(350);
            // The offset bar runs from 0 to 350 and starts at offsetY, 250.
            offsetSeekBar.setProgress(offsetY);
            offsetSeekBar.setOnSeekBarChangeListener(new BrushOffsetListener(this));
            thresholdSeekBar = rootView.findViewById(ViewIds.seekbarThreshold);
            thresholdSeekBar.setMax(50);
            // The threshold bar runs from 0 to 50 and starts at 25, the value each auto-erase tap
            // sets.
            thresholdSeekBar.setProgress(25);
            thresholdSeekBar.setOnSeekBarChangeListener(new ApplyFilterListener(this));


            // ImageSetupTask runs later, from the container's message queue on the UI thread, not
            // during inflation.
            imageContainer.post(new ImageSetupTask(EraserFragment.this));

        } catch (Throwable th) {
            th.printStackTrace();
        }

        Log.d(TAG, "setUiSize: ");
        Display mainViewDisplay = getActivity().getWindowManager().getDefaultDisplay();
        screenSize = new Point();
        mainViewDisplay.getSize(screenSize);

        System.out.println("bangladesh:mainViewSize:" + screenSize.x + " " + screenSize.y);

        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        density = (int) displayMetrics.density;
        System.out.println("bangladesh density:" + displayMetrics.density);
        // 66 dp converted to pixels, for example 198 at density 3.
        topOffset = density * 66;
        System.out.println("density:" + density);

        int mainViewHeight = screenSize.y;

        int addViewHeight = 0;

        // Screen height in dp picks a bucket: under 400 gives 32 dp, under 720 gives 50 dp,
        // otherwise 90 dp; a 2340 px screen at density 3 is 780 dp and gets 270 px.
        mainViewHeight /= density;
        if (mainViewHeight < 400) {
            addViewHeight = density * 32;
        } else if (mainViewHeight < 720) {
            addViewHeight = density * 50;
        } else {
            addViewHeight = density * 90;
        }

        Rect rect = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;
        System.out.println("debug adViewHeihgt:" + addViewHeight + " " + (screenSize.y / density) + " " + statusBarHeight);
        int widthBound = screenSize.x;
        int imageContainerHeight = imageContainer.getLayoutParams().height;

        int iconWidth = 55;
        int leftWidth = iconWidth * density;
        int rightWidth = 50 * density;
        // Width left after reserving 55 dp and 50 dp, split evenly between the size and offset
        // bars: at 1080 px and density 3 that is 765, so each bar gets 382 px.
        int maxWidth = screenSize.x - (leftWidth + rightWidth);
        System.out.println("debug: widthTextWidth:" + leftWidth + rightWidth);
        ((LinearLayout.LayoutParams) sizeSeekBar.getLayoutParams()).width = maxWidth / 2;
        ((LinearLayout.LayoutParams) offsetSeekBar.getLayoutParams()).width = maxWidth / 2;

        // Threshold bar width is the screen minus 80 dp, capped at 350 dp; 1080 px at density 3
        // gives 840 px, which is 280 dp and under the cap.
        maxWidth = screenSize.x - (density * 80);
        int maxTotalWidth = 350;
        if ((maxWidth / density) > maxTotalWidth) {
            maxWidth = maxTotalWidth * density;
        }
        System.out.println("debug: widthTextWidth:" + leftWidth + rightWidth);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) thresholdSeekBar.getLayoutParams();
        params.width = maxWidth;

        thresholdSeekBar.setLayoutParams(params);


        // A new screen starts from the decoded image, not from the saved edited copy.
        loadSavedBitmap = false;
        bannerContainer = (FrameLayout) this.rootView.findViewById(ViewIds.eraserBannerAdsView);
        loadBannerAd();

        return rootView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // inputUrl must be present for saving, since saveToStickerFolder builds a File from it.
        Bundle args = getArguments();
        if (args != null) {
            inputUrl = args.getString("inputUrl");
        }
    }

    /**
     * Handles every toolbar button. Undo, redo and save are ignored during a gesture; tool buttons
     * switch the visible option rows and tint the chosen icon, and leaving repair mode rebuilds
     * workBitmap without the green overlay.
     */
    @Override
    public void onClick(View view) {
        if (getActivity() == null) {
            return;
        }
        if (view == ivCancel) {
            if (getActivity() != null) {
                if (backLoader != null) {
                    backLoader.hide();
                }
                getActivity().onBackPressed();
            }
        } else if (view == checkButton) {
            if (touchState != 0) {
                System.out.println("bangladesh: shareBtnClicked return");
            } else {
                eraseProgress.setVisibility(View.VISIBLE);
                // In repair mode workBitmap holds the green overlay, so it is rebuilt without it
                // first, the output is built from that, and the overlay is drawn back for display.
                if (tool == 2) {
                    redrawStrokes(true);
                    buildOutputBitmap();
                    // The clean result is copied, scaledBitmap is drawn under it with a green tint
                    // of alpha 150, then the result goes on top, so erased areas show as tinted
                    // original.
                    Bitmap maskBitmap = workBitmap.copy(workBitmap.getConfig(), false);
                    maskCanvas.drawBitmap(scaledBitmap, 0, 0, null);
                    maskCanvas.drawColor(Color.argb(150, 0, 255, 20));
                    maskCanvas.drawBitmap(maskBitmap, 0, 0, null);
                } else {
                    buildOutputBitmap();
                    Log.d(TAG, "saveBtnClicked: else");
                }
                // SaveImageTask writes outputBitmap, so buildOutputBitmap must run before it.
                new SaveImageTask().execute(new String[0]);
            }
        } else if (view == redoButton) {
            if (touchState != 0) {
                System.out.println("bangladesh: redoBtnClicked return");
            } else {
                hasPendingChange = false;
                // Redo moves the last entry of each redo list back onto the stroke lists; the
                // button turns off when the final entry is taken.
                int size = redoPaths.size();
                if (size != 0) {
                    if (size == 1) {
                        redoButton.setEnabled(false);
                    }
                    size--;
                    strokePoints.add(redoPoints.remove(size));
                    strokePaths.add(redoPaths.remove(size));
                    strokeTypes.add(redoTypes.remove(size));
                    strokeSizes.add(redoStrokeSizes.remove(size));
                    if (!undoButton.isEnabled()) {
                        undoButton.setEnabled(true);
                    }
                    redrawStrokes(false);
                }
            }
        } else if (view == undoButton) {
            System.out.println("bangladesh: undoBtnClicked " + strokePaths.size());
            if (touchState != 0) {
                System.out.println("bangladesh: undoBtnClicked return");

            } else {
                hasPendingChange = false;
                // Undo moves the newest stroke from all four lists onto the redo lists and replays
                // the rest: with three strokes, index 2 moves and strokes 0 and 1 are redrawn.
                int size = strokePaths.size();
                if (size != 0) {
                    if (size == 1) {
                        undoButton.setEnabled(false);
                    }
                    size--;
                    redoPoints.add(strokePoints.remove(size));
                    redoPaths.add(strokePaths.remove(size));
                    redoTypes.add(strokeTypes.remove(size));
                    redoStrokeSizes.add(strokeSizes.remove(size));
                    if (!redoButton.isEnabled()) {
                        redoButton.setEnabled(true);
                    }
                    redrawStrokes(false);
                }
            }
        } else if (view == eraserButton) {
            if (sizeLayout != null) sizeLayout.setVisibility(View.VISIBLE);
            if (brushView != null) brushView.setVisibility(View.VISIBLE);
            sizeOffsetLayout.setVisibility(View.VISIBLE);
            thresholdLayout.setVisibility(View.GONE);
            // tool changes before redrawStrokes so the replay leaves out the repair overlay, which
            // it draws only while tool is 2.
            if (tool == 2) {
                tool = 1;
                if (strokePaths.size() > 0) {
                    redrawStrokes(false);
                }
            }
            touchImage.setPan(false);
            panDisabled = false;
            tool = 1;
            brushView.setMode(1);
            brushView.invalidate();
            tintToolIcons();
            eraserButton.setColorFilter(getContext().getResources().getColor(ColorIds.color_selected_item));
        } else if (view == autoEraserButton) {
            sizeOffsetLayout.setVisibility(View.GONE);
            thresholdLayout.setVisibility(View.VISIBLE);
            if (brushView != null) brushView.setVisibility(View.VISIBLE);
            // Switching in from another tool forgets any earlier pending fill.
            if (tool != 4) {
                hasPendingChange = false;
            }
            if (tool == 2) {
                tool = 4;
                redrawStrokes(false);
            }
            brushView.setMode(2);
            tool = 4;

            touchImage.setPan(false);
            panDisabled = false;
            brushView.invalidate();
            tintToolIcons();
            autoEraserButton.setColorFilter(getContext().getResources().getColor(ColorIds.color_selected_item));

        } else if (view == lassoButton) {
            sizeOffsetLayout.setVisibility(View.VISIBLE);
            thresholdLayout.setVisibility(View.GONE);
            if (sizeLayout != null) sizeLayout.setVisibility(View.GONE);
            if (brushView != null) brushView.setVisibility(View.VISIBLE);
            if (tool == 2) {
                tool = 7;
                redrawStrokes(false);
            }

            touchImage.setPan(false);
            panDisabled = false;
            tool = 7;
            brushView.setMode(3);
            brushView.invalidate();
            tintToolIcons();
            lassoButton.setColorFilter(getContext().getResources().getColor(ColorIds.color_selected_item));
        } else if (view == repairButton) {
            sizeOffsetLayout.setVisibility(View.VISIBLE);
            thresholdLayout.setVisibility(View.GONE);
            if (sizeLayout != null) sizeLayout.setVisibility(View.VISIBLE);
            if (brushView != null) brushView.setVisibility(View.VISIBLE);
            // Replayed while tool still holds the previous value, so no overlay is drawn here; the
            // overlay is added below only when entering repair from another tool, since in repair
            // mode the replay has already drawn it.
            redrawStrokes(false);
            if (tool != 2) {
                Bitmap maskBitmap = workBitmap.copy(workBitmap.getConfig(), false);
                maskCanvas.drawBitmap(scaledBitmap, 0, 0, null);
                maskCanvas.drawColor(Color.argb(150, 0, 255, 20));
                maskCanvas.drawBitmap(maskBitmap, 0, 0, null);
            }
            touchImage.setPan(false);
            panDisabled = false;
            tool = 2;
            brushView.setMode(1);
            brushView.invalidate();
            tintToolIcons();
            repairButton.setColorFilter(getContext().getResources().getColor(ColorIds.color_selected_item));
        } else if (view == zoomButton) {
            sizeOffsetLayout.setVisibility(View.GONE);
            thresholdLayout.setVisibility(View.GONE);
            if (brushView != null) brushView.setVisibility(View.GONE);
            tool = 10;
            touchImage.setPan(false);
            panDisabled = false;
            brushView.invalidate();
            redrawStrokes(false);
            tintToolIcons();
            zoomButton.setColorFilter(getContext().getResources().getColor(ColorIds.color_selected_item));
        }
        onUserAction();
    }

    /**
     * Writes outputBitmap as a PNG named after the input's file name, in a hidden subfolder of the
     * app's external files folder when external storage is mounted, otherwise in the internal
     * files folder, then starts a media scan of the file. Runs on SaveImageTask's background
     * thread and sets outputFile, which onPostExecute reads.
     */
    public void saveToStickerFolder(Bitmap outputBitmap) {
        FileOutputStream fos;

        // only the file name of the input is used
        File inputFile = new File(inputUrl);

        File outputDir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = getActivity().getExternalFilesDir((String) null);
            String str = ".WhatsAppStickerMaker";
            outputDir = new File(file, str);
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
        } else {
            // The internal files folder, as crop uses, so the output is never a bare relative name.
            outputDir = getActivity().getFilesDir();
        }

        String curFileName = inputFile.getName();
        // A file with the same name in that folder is overwritten.
        outputFile = new File(outputDir, curFileName);

        try {
            fos = new FileOutputStream(outputFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            fos = null;
        }

        // PNG is lossless, so the quality value of 100 does not change the output.
        outputBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String fullPath = outputFile.toString();
        if (getActivity() != null) {

            // The scan is started only while an activity is attached, because the connection needs
            // it as context.
            MediaScanClient mediaScannerClient = new MediaScanClient(this, fullPath);
            mediaScanner = new MediaScannerConnection(getActivity(), mediaScannerClient);
            mediaScanner.connect();
        }

    }


    /**
     * Runs the auto erase behind a busy indicator: the threshold row is hidden and touches are
     * blocked, the fill runs 100 ms later so the indicator can be drawn first, and after another
     * 100 ms the image is rebuilt and the controls restored.
     */
    public final void floodFillFromSeed() {
        thresholdLayout.setVisibility(View.GONE);
        eraseProgress.setVisibility(View.VISIBLE);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reverting needs at least one committed stroke, because the last index is read; a
                // type 6 stroke has its recorded pixels copied back from scaledBitmap and is then
                // removed from all four lists.
                if (restoreLastFill) {
                    int lastIndex = strokePaths.size() - 1;
                    if (strokeTypes.get(lastIndex) == 6) {
                        Vector<Point> vector = strokePoints.get(lastIndex);
                        for (int i = 0; i < vector.size(); i++) {
                            Point point = vector.get(i);
                            workBitmap.setPixel(point.x, point.y, scaledBitmap.getPixel(point.x, point.y));
                        }
                        strokePoints.remove(lastIndex);
                        strokePaths.remove(lastIndex);
                        strokeTypes.remove(lastIndex);
                        strokeSizes.remove(lastIndex);
                    }
                }
                // The seed colour is read again here, because the revert above may have restored
                // it.
                floodFill(workBitmap, new Point(seedX, seedY), workBitmap.getPixel(seedX, seedY), 0);
                // A fill that changed pixels becomes a new stroke and clears the redo history.
                if (hasPendingChange) {
                    addDrawingPathToArrayList();
                    clearRedoStacks();
                    undoButton.setEnabled(true);
                    redoButton.setEnabled(false);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        redrawStrokes(false);
                        eraseProgress.setVisibility(View.GONE);
                        // The threshold row comes back only if auto erase is still the active
                        // tool.
                        if (tool == 4) {
                            thresholdLayout.setVisibility(View.VISIBLE);
                        }
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }
                }, 100);
            }
        }, 100);
    }


    /**
     * Paints the whole currentPath onto workBitmap with the current tool's brush, repainting
     * earlier segments on every move. The eraser writes transparent pixels with SRC, so alpha is
     * replaced instead of blended; repair paints scaledBitmap through a shader anchored at the
     * canvas origin, so each pixel comes back from the same position in the scaled image.
     */
    public final void drawCurrentStroke() {
        int currentTool = tool;
        int currentBrushSize = brushSize;
        Paint brushPaint = new Paint();
        if (currentTool == 1) {
            brushPaint.setStrokeWidth((float) currentBrushSize);
            brushPaint.setColor(0);
            brushPaint.setStyle(Paint.Style.STROKE);
            brushPaint.setAntiAlias(true);
            brushPaint.setStrokeJoin(Paint.Join.ROUND);
            brushPaint.setStrokeCap(Paint.Cap.ROUND);
            brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        } else if (currentTool == 2) {
            brushPaint.setStrokeWidth((float) currentBrushSize);
            brushPaint.setStyle(Paint.Style.STROKE);
            brushPaint.setAntiAlias(true);
            brushPaint.setStrokeJoin(Paint.Join.ROUND);
            brushPaint.setStrokeCap(Paint.Cap.ROUND);
            Shader shader = new BitmapShader(scaledBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            brushPaint.setColor(Color.WHITE);
            brushPaint.setShader(shader);
        }
        maskCanvas.drawPath(currentPath, brushPaint);
        touchImage.invalidate();
    }


    /**
     * Reads the app-private file BITMAP_EDITED; a missing file is logged and gives null, which
     * LoadImageTask treats as having no saved edit.
     */
    public Bitmap loadEditedBitmap() {
        Bitmap bitmap = null;
        try {
            FileInputStream fis = getActivity().openFileInput("BITMAP_EDITED");
            bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }


    /**
     * Image translation from touchImage in screen pixels, subtracted before dividing by getZoom
     * when mapping touches to bitmap coordinates.
     */
    public PointF getImageTransform() {
        return touchImage.getTransForm();
    }

    public float getZoom() {
        return touchImage.getCurrentZoom();
    }

    /**
     * Produces outputBitmap. Without scaling it is a copy of workBitmap; with scaling, the edit's
     * transparency is carried over at full size so the result is cut from the full-resolution
     * original.
     */
    public final void buildOutputBitmap() {
        if (!isScaled) {
            outputBitmap = null;

            outputBitmap = workBitmap.copy(workBitmap.getConfig(), true);
            return;
        }
        Log.d(TAG, "makeHighResolutionOutput: if");

        // scale the edited mask up to the original size and cut it out of the original bitmap
        Bitmap newMask = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
        Canvas maskCanvas = new Canvas(newMask);
        Paint paint = new Paint();
        paint.setColor(Color.argb(255, 255, 255, 255));
        Rect workRect = new Rect(0, 0, workBitmap.getWidth(), workBitmap.getHeight());
        Rect canvasRect = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
        // A white rect, then workBitmap stretched over it with DST_OUT, leaves a mask whose alpha
        // is 255 minus workBitmap's: opaque where erased, clear where kept.
        maskCanvas.drawRect(canvasRect, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        maskCanvas.drawBitmap(workBitmap, workRect, canvasRect, paint);


        outputBitmap = null;
        outputBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
        Canvas resultCanvas = new Canvas(outputBitmap);
        resultCanvas.drawBitmap(originalBitmap, 0, 0, null);
        Paint resultPaint = new Paint();
        // DST_OUT with that mask keeps the original's alpha scaled by the work alpha: a kept pixel
        // (work alpha 255) stays whole, and an erased one (0) becomes transparent.
        resultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        resultCanvas.drawBitmap(newMask, 0, 0, resultPaint);
    }


    /**
     * Empties all four redo lists together and disables redo.
     */
    public void clearRedoStacks() {
        redoButton.setEnabled(false);
        redoPoints.clear();
        redoPaths.clear();
        redoStrokeSizes.clear();
        redoTypes.clear();
    }

    /**
     * Fits originalBitmap to the view while keeping its aspect ratio, by width for landscape
     * images and by height otherwise; a 2000 by 1000 image with viewWidth 1080 becomes 1080 by 540
     * at scale 0.54. If the fitted size would be larger than the image, it returns originalBitmap
     * itself and leaves isScaled false. viewWidth and viewHeight must be set first, since a zero
     * size makes createBitmap throw, which LoadImageTask reports as a failed load.
     */
    public Bitmap resizeBitmapToView() {
        float originalBitmapWidth = originalBitmap.getWidth();
        Log.d(TAG, "resizeBitmapByCanvas: originalBitmapWidth " + originalBitmapWidth);
        float originalBitmapHeight = originalBitmap.getHeight();
        Log.d(TAG, "resizeBitmapByCanvas: originalBitmapHeight " + originalBitmapHeight);

        Log.d(TAG, "resizeBitmapByCanvas: imageViewContainerWidth = " + this.viewWidth + " drawingImageViewHeight = " + this.viewHeight);
        float screenScaleWidth;
        float screenScaleHeight;
        if (originalBitmapWidth > originalBitmapHeight) {
            screenScaleWidth = (float) viewWidth;
            screenScaleHeight = (screenScaleWidth * originalBitmapHeight) / originalBitmapWidth;
        } else {
            screenScaleHeight = (float) viewHeight;
            screenScaleWidth = (screenScaleHeight * originalBitmapWidth) / originalBitmapHeight;
        }
        // only scale down, never up
        if (!(screenScaleWidth > originalBitmapWidth) && !(screenScaleHeight > originalBitmapHeight)) {
            Bitmap scaledBitmap = Bitmap.createBitmap((int) screenScaleWidth, (int) screenScaleHeight, Bitmap.Config.ARGB_8888);
            Paint bitmapPaint = new Paint();
            bitmapPaint.setFilterBitmap(true);
            Canvas scaledCanvas = new Canvas(scaledBitmap);
            float scale = screenScaleWidth / originalBitmapWidth;
            Matrix sMatrix = new Matrix();
            // The shift is (screenScaleHeight minus the scaled image height) / 2; both branches
            // keep the aspect ratio, so it comes to zero and the image starts at the top-left
            // corner.
            sMatrix.postTranslate(0.0f, (screenScaleHeight - (originalBitmapHeight * scale)) / 2.0f);
            sMatrix.preScale(scale, scale);
            scaledCanvas.drawBitmap(originalBitmap, sMatrix, bitmapPaint);
            isScaled = true;
            return scaledBitmap;
        }
        return originalBitmap;
    }


    /**
     * Tests every pixel of refBitmap against targetColor, sets the similar ones to newColor and
     * records each changed position in currentPoints; matching pixels do not need to be connected.
     * Here y walks columns and x walks rows, so points are stored as (column, row).
     */
    public void replaceColor(Bitmap refBitmap, int targetColor, int newColor) {
        for (int y = 0; y < refBitmap.getWidth(); y++) {
            for (int x = 0; x < refBitmap.getHeight(); x++) {
                int pixelColor = refBitmap.getPixel(y, x);
                if (isColorSimilar(pixelColor, targetColor)) {
                    refBitmap.setPixel(y, x, newColor);
                    currentPoints.add(new Point(y, x));
                }
            }
        }
        touchImage.invalidate();
    }

    // Scanline flood fill; every replaced pixel is recorded in currentPoints
    public final void floodFill(Bitmap bmp, Point pt, int targetColor, int replColor) {
        // A transparent seed has nothing to fill, and clearing hasPendingChange stops a stroke
        // from being committed.
        if (targetColor == 0) {
            hasPendingChange = false;
            return;
        }
        Queue<Point> ptQueue = new LinkedList<Point>();
        ptQueue.add(pt);
        while (ptQueue.size() > 0) {
            Point currPt = ptQueue.poll();
            // A queued point may already have been filled from another row, so it is tested again.
            if (isColorSimilar(bmp.getPixel(currPt.x, currPt.y), targetColor)) {
                // leftPt starts one column to the right of the point; the first loop fills
                // leftward from the point itself, the second rightward from there.
                Point leftPt = new Point(currPt.x + 1, currPt.y);
                // The leftward run goes down to column 0 and the rightward run up to the last column.
                while (currPt.x >= 0 && isColorSimilar(bmp.getPixel(currPt.x, currPt.y), targetColor)) {
                    // With replColor 0 a filled pixel can never match again, since isColorSimilar
                    // rejects 0, and this is what ends the search.
                    bmp.setPixel(currPt.x, currPt.y, replColor);
                    currentPoints.add(new Point(currPt.x, currPt.y));
                    // Each filled pixel queues the pixels above and below it that still match,
                    // within the bitmap's rows.
                    if (currPt.y > 0 && isColorSimilar(bmp.getPixel(currPt.x, currPt.y - 1), targetColor)) {
                        ptQueue.add(new Point(currPt.x, currPt.y - 1));
                    }
                    if (currPt.y < bmp.getHeight() - 1 && isColorSimilar(bmp.getPixel(currPt.x, currPt.y + 1), targetColor)) {
                        ptQueue.add(new Point(currPt.x, currPt.y + 1));
                    }
                    currPt.x--;
                }
                while (leftPt.x < bmp.getWidth() && isColorSimilar(bmp.getPixel(leftPt.x, leftPt.y), targetColor)) {
                    bmp.setPixel(leftPt.x, leftPt.y, replColor);
                    currentPoints.add(new Point(leftPt.x, leftPt.y));
                    if (leftPt.y > 0 && isColorSimilar(bmp.getPixel(leftPt.x, leftPt.y - 1), targetColor)) {
                        ptQueue.add(new Point(leftPt.x, leftPt.y - 1));
                    }
                    if (leftPt.y < bmp.getHeight() - 1 && isColorSimilar(bmp.getPixel(leftPt.x, leftPt.y + 1), targetColor)) {
                        ptQueue.add(new Point(leftPt.x, leftPt.y + 1));
                    }
                    leftPt.x++;
                }
            }
        }
    }

    /**
     * Transparent black (0) never matches, on either side. Otherwise red, green and blue must each
     * differ by at most colorTolerance, and alpha is not compared: with tolerance 25 and target
     * (200,100,50), (220,90,60) matches and (230,100,50) does not.
     */
    public boolean isColorSimilar(int pixelColor, int targetColor) {
        if (pixelColor == 0 || targetColor == 0) {
            return false;
        }
        if (pixelColor == targetColor) {
            return true;
        }
        int r1 = Color.red(pixelColor);
        int r2 = Color.red(targetColor);
        int g1 = Color.green(pixelColor);
        int g2 = Color.green(targetColor);
        int b1 = Color.blue(pixelColor);
        int b2 = Color.blue(targetColor);
        int rDiff = Math.abs(r1 - r2);
        int gDiff = Math.abs(g1 - g2);
        int bDiff = Math.abs(b1 - b2);
        return rDiff <= colorTolerance && gDiff <= colorTolerance && bDiff <= colorTolerance;
    }


    /**
     * Only hides the progress; returning false lets Glide carry on with its normal failure
     * handling.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        Log.d(TAG, "onLoadFailed: bitmap load failded " + e);
        eraseProgress.setVisibility(View.GONE);
        return false;
    }

    /**
     * Passes the loaded bitmap to BitmapUpdater on the UI thread; returning false lets Glide also
     * deliver it to the target.
     */
    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

        Log.d(TAG, "onResourceReady: image view size width = " + this.viewWidth + " " + "height = " + this.viewHeight);
        Log.d(TAG, "onResourceReady: resorce width = " + resource.getWidth() + " " + "height = " + resource.getHeight());
        if (getActivity() != null) {
            getActivity().runOnUiThread(new BitmapUpdater(this, resource));
            eraseProgress.setVisibility(View.GONE);
        }
        return false;
    }


    /**
     * Resets all five tool icons to white; callers then tint the selected one.
     */
    public final void tintToolIcons() {
        eraserButton.setColorFilter(getContext().getResources().getColor(ColorIds.white));
        autoEraserButton.setColorFilter(getContext().getResources().getColor(ColorIds.white));
        lassoButton.setColorFilter(getContext().getResources().getColor(ColorIds.white));
        repairButton.setColorFilter(getContext().getResources().getColor(ColorIds.white));
        zoomButton.setColorFilter(getContext().getResources().getColor(ColorIds.white));

    }


    /**
     * Passes the point, offsetY and half of brushRadius to brushView and redraws it; with
     * brushRadius 70 the radius is 35.
     */
    public void updateBrushCursor(float x, float y) {
        brushView.offset = offsetY;
        brushView.centerX = x;
        brushView.centerY = y;
        brushView.radius = (float) (this.brushRadius / 2.0f);
        brushView.invalidate();
    }

    /**
     * Rebuilds workBitmap from scratch: clears it, draws drawingBitmap, then replays each
     * committed stroke in order by type, the same way it was first applied. With isSavingMask
     * false and tool 2 the green repair overlay is added and the view redrawn; with true the
     * result is left without the overlay for buildOutputBitmap. Errors are only logged.
     */
    public void redrawStrokes(boolean isSavingMask) {
        try {
            Bitmap maskBitmap;
            maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            maskCanvas.drawBitmap(drawingBitmap, 0, 0, null);
            for (int i = 0; i < strokePaths.size(); i++) {
                int currentStrokeSize = strokeSizes.get(i);
                int currentStrokeType = strokeTypes.get(i);
                Paint brushPaint = new Paint();
                if (currentStrokeType == 1) {
                    brushPaint.setColor(0);
                    brushPaint.setStyle(Paint.Style.STROKE);
                    brushPaint.setAntiAlias(true);
                    brushPaint.setStrokeJoin(Paint.Join.ROUND);
                    brushPaint.setStrokeCap(Paint.Cap.ROUND);
                    brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    brushPaint.setStrokeWidth((float) currentStrokeSize);
                    maskCanvas.drawPath(strokePaths.get(i), brushPaint);
                } else if (currentStrokeType == 2) {
                    brushPaint.setStrokeWidth(currentStrokeSize);
                    brushPaint.setStyle(Paint.Style.STROKE);
                    brushPaint.setAntiAlias(true);
                    brushPaint.setStrokeJoin(Paint.Join.ROUND);
                    brushPaint.setStrokeCap(Paint.Cap.ROUND);
                    // Repair paints scaledBitmap's pixels along the path, restoring what was
                    // erased there.
                    Shader shader = new BitmapShader(scaledBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    brushPaint.setColor(Color.WHITE);
                    brushPaint.setShader(shader);
                    maskCanvas.drawPath(strokePaths.get(i), brushPaint);
                } else {
                    Vector<Point> vector;
                    Point point;
                    // A lasso stroke keeps only what lies inside its stored path, as it did on
                    // release.
                    if (currentStrokeType == 7) {
                        maskBitmap = workBitmap.copy(workBitmap.getConfig(), true);
                        new Canvas(maskBitmap).drawBitmap(workBitmap, 0, 0, null);
                        Canvas currentMaskCanvas = new Canvas(workBitmap);
                        currentMaskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        brushPaint = new Paint();
                        currentMaskCanvas.drawPath(strokePaths.get(i), brushPaint);
                        brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        currentMaskCanvas.drawBitmap(maskBitmap, 0, 0, brushPaint);
                    } else if (currentStrokeType == 6) {
                        vector = strokePoints.get(i);
                        for (int j = 0; j < vector.size(); j++) {
                            point = vector.get(j);
                            workBitmap.setPixel(point.x, point.y, 0);
                        }
                    }
                }
            }

            if (!isSavingMask) {
                // The result is copied, scaledBitmap is drawn under it with a green tint of alpha
                // 150, then the result goes on top, so erased areas show as tinted original that
                // repair can bring back.
                if (tool == 2) {
                    maskBitmap = workBitmap.copy(workBitmap.getConfig(), false);
                    maskCanvas.drawBitmap(scaledBitmap, 0, 0, null);
                    maskCanvas.drawColor(Color.argb(150, 0, 255, 20));
                    maskCanvas.drawBitmap(maskBitmap, 0, 0, null);
                }


                touchImage.invalidate();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    /**
     * Commits the current edit as a new stroke at the end of the four parallel lists, typed from
     * tool, together with the current brushSize, path and point list. The new Path and Vector
     * assigned afterwards keep later gestures from changing the stored stroke.
     */
    public final void addDrawingPathToArrayList() {
        int strokeCounter;
        Vector<Point> currentPointVector;
        System.out.println("dhaka addDrawingPathToArrayList");
        // at most maxUndoStrokes strokes are kept; the oldest one is baked into drawingBitmap
        if (strokePaths.size() >= maxUndoStrokes) {
            strokeCounter = 0;
            Canvas maskCanvas = new Canvas(drawingBitmap);
            // The loop runs once, for index 0: the oldest stroke is drawn into drawingBitmap the
            // way redrawStrokes would draw it, then removed from all four lists.
            while (strokeCounter < 1) {
                int currentStrokeSize = strokeSizes.get(strokeCounter);
                int currentStrokeType = strokeTypes.get(strokeCounter);
                Paint brushPaint = new Paint();
                switch (currentStrokeType) {
                    case 1:
                        brushPaint.setColor(0);
                        brushPaint.setStyle(Paint.Style.STROKE);
                        brushPaint.setAntiAlias(true);
                        brushPaint.setStrokeJoin(Paint.Join.ROUND);
                        brushPaint.setStrokeCap(Paint.Cap.ROUND);
                        brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                        brushPaint.setStrokeWidth((float) currentStrokeSize);
                        break;
                    case 2:
                        brushPaint.setStrokeWidth(currentStrokeSize);
                        brushPaint.setStyle(Paint.Style.STROKE);
                        brushPaint.setAntiAlias(true);
                        brushPaint.setStrokeJoin(Paint.Join.ROUND);
                        brushPaint.setStrokeCap(Paint.Cap.ROUND);
                        Shader shader = new BitmapShader(scaledBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        brushPaint.setColor(Color.WHITE);
                        brushPaint.setShader(shader);
                        break;
                    case 6:
                        currentPointVector = strokePoints.get(strokeCounter);
                        for (int j = 0; j < currentPointVector.size(); j++) {
                            Point point = currentPointVector.get(j);
                            drawingBitmap.setPixel(point.x, point.y, 0);
                        }
                        break;
                    case 7:
                        // The lasso cut is applied to drawingBitmap the same way as on release:
                        // copy, clear, fill the path, then SRC_IN draws the copy back.
                        Bitmap maskBitmap = drawingBitmap.copy(drawingBitmap.getConfig(), true);
                        new Canvas(maskBitmap).drawBitmap(drawingBitmap, 0, 0, null);
                        Canvas lassoCanvas = new Canvas(drawingBitmap);
                        lassoCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        brushPaint = new Paint();
                        brushPaint.setAntiAlias(true);
                        lassoCanvas.drawPath(strokePaths.get(strokeCounter), brushPaint);
                        brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        lassoCanvas.drawBitmap(maskBitmap, 0, 0, brushPaint);
                        break;
                }

                // Types 1 and 2 only set up the paint in the switch and their path is drawn here;
                // types 6 and 7 were already applied in the switch.
                if (currentStrokeType == 1 || currentStrokeType == 2) {
                    maskCanvas.drawPath(strokePaths.get(strokeCounter), brushPaint);
                }
                strokeCounter++;
            }
            strokePoints.remove(strokeCounter - 1);
            strokePaths.remove(strokeCounter - 1);
            strokeTypes.remove(strokeCounter - 1);
            strokeSizes.remove(strokeCounter - 1);
        }
        // An empty history means undo was disabled, so the new stroke enables it.
        if (strokePaths.size() == 0) {
            undoButton.setEnabled(true);
            redoButton.setEnabled(false);
        }
        if (tool == 1) {
            strokeTypes.add(Integer.valueOf(1));
        } else if (tool == 2) {
            strokeTypes.add(Integer.valueOf(2));
        } else if (tool == 4 || tool == 3) {
            strokeTypes.add(Integer.valueOf(6));
        } else if (tool == 7) {
            strokeTypes.add(Integer.valueOf(7));
        }
        strokeSizes.add(Integer.valueOf(brushSize));
        // For type 6 strokes only the point list is used when replaying; the stored path is not
        // drawn.
        strokePaths.add(currentPath);
        currentPath = new Path();
        strokePoints.add(currentPoints);
        currentPoints = new Vector<>();
    }

}
