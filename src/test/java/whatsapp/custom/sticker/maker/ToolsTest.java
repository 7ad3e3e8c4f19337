/*
 * Drives the sticker app's photo editor under Robolectric with native graphics, so the Bitmap
 * pixels are real. Each test starts the activity with storage granted, opens the pack-creation
 * screen and hands it a solid 400x300 photo, which brings up the editor. It then opens a tool from
 * the editor's buttons and works it with synthetic clicks, touches and key events, letting
 * TestSupport.idle run the background and main-thread work after each step. press taps the tool's
 * check or cancel and returns the decoded file, whose pixels the tests compare with colours worked
 * out by hand. The failure tests break the save on disk and expect a toast, with the tool still
 * open.
 */
package whatsapp.custom.sticker.maker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static whatsapp.custom.sticker.maker.TestSupport.child;
import static whatsapp.custom.sticker.maker.TestSupport.click;
import static whatsapp.custom.sticker.maker.TestSupport.current;
import static whatsapp.custom.sticker.maker.TestSupport.idle;
import static whatsapp.custom.sticker.maker.TestSupport.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cut.backgroundapp.eraser.EraserFragment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.crop.CropFragment;
import app.emoji.EmojiFragment;
import app.options.EditPhotoFragment;
import app.photoeditor.AddTextDialogFragment;
import app.photoeditor.AddTextFragment;
import app.res.FilterFragment;
import app.saturation.SaturationFragment;
import app.util.AppUtils;
import gadinfotech.twolineseekbar.TwoLineSeekBar;
import sticker.pack.list.ui.StickerPackEditFragment;
import sticker.pack.list.ui.StickerPackListFragment;
import ui.brightness.BrightnessFragment;
import ui.contrast.ContrastFragment;

/** The photo editor and its eight tools, judged by the pixels of the file the editor shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {
    /**
     * Every channel sits well inside 0..255, so the tools' brightening, doubling and inverting
     * give values that can be checked without clamping.
     */
    static final int PHOTO = Color.rgb(100, 60, 20);

    /**
     * Set again before each test by openEditor; the helpers below read the current fragment
     * through it.
     */
    MainActivity activity;
    StickerPackEditFragment create;
    EditPhotoFragment editor;

    /** As the picker does for a sticker slot: a 400x300 photo goes to the editor. */
    @Before
    public void openEditor() throws Exception {
        activity = TestSupport.startWithStorage();
        // The list screen is what the activity shows first; tapping its add button makes the
        // create screen current.
        click(((StickerPackListFragment) current(activity)).addButton);
        create = current(activity);
        editor = pick();
    }

    /**
     * Each call writes photo.png into the cache again and feeds its path to the create screen, as
     * a pick would. idle lets the decode finish and the editor become current, which is what gets
     * returned.
     */
    EditPhotoFragment pick() throws Exception {
        create.onImageSelected(image("photo.png", PHOTO, 400, 300).getPath());
        idle();
        return current(activity);
    }

    <T extends Fragment> T open(View toolButton) {
        // click already idles, so the fragment read next is the tool the button opened.
        click(toolButton);
        return current(activity);
    }

    /** Taps a tool's check or cancel; the editor is back, showing its file. Returns that file's pixels. */
    Bitmap press(Fragment tool, int button) {
        click(tool.getView().findViewById(button));
        // A tool that stays open, for example after a failed save, fails here rather than in the
        // pixel checks.
        assertSame(editor, current(activity));
        Bitmap file = BitmapFactory.decodeFile(editor.imagePath);
        Bitmap shown = ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap();
        // The shown bitmap may be scaled, as 1000x750 against 400x300, so only its aspect ratio is
        // compared, within 0.01.
        assertEquals(file.getWidth() / (float) file.getHeight(), shown.getWidth() / (float) shown.getHeight(), 0.01);
        // y*(height-1) picks the top row and then the bottom row: for a 300 high file, rows 0 and
        // 299, each taken at the middle column.
        for (int y : new int[]{0, 1}) {
            assertEquals(file.getPixel(file.getWidth() / 2, y * (file.getHeight() - 1)),
                    shown.getPixel(shown.getWidth() / 2, y * (shown.getHeight() - 1)));
        }
        return file;
    }

    /** Cancels the dialog a tool opened, as back would. */
    void closeDialogs() {
        // Every dialog fragment that still has a live dialog is cancelled, so that the emoji sheet
        // and the text dialog no longer stand over the tool's buttons.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                ((DialogFragment) f).getDialog().cancel();
            }
        }
        idle();
    }

    /**
     * Opacity must be exactly 255, while each colour channel may differ by up to 2 to allow for
     * rounding in the colour maths.
     */
    static void assertRgb(int r, int g, int b, int pixel) {
        String message = "expected rgb(" + r + "," + g + "," + b + ") but was #" + Integer.toHexString(pixel);
        assertEquals(message, 255, Color.alpha(pixel));
        assertEquals(message, r, Color.red(pixel), 2);
        assertEquals(message, g, Color.green(pixel), 2);
        assertEquals(message, b, Color.blue(pixel), 2);
    }

    /**
     * Counts exact ARGB matches, so an anti-aliased edge pixel that is only close to the colour is
     * not counted.
     */
    static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                n += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event whose down and event times are both now, with no meta keys; it is
        // recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger put on the bar's middle and slid past one end (0 left, 1 right), then lifted. */
    static void slide(TwoLineSeekBar bar, int end) {
        // Going 10 px past the bar's edge drives the thumb to its end value, whatever the bar's
        // width turns out to be.
        float to = end == 0 ? -10 : bar.getWidth() + 10;
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_MOVE, to, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, to, bar.getHeight() / 2f);
        idle();
    }

    /** An eraser stroke along the row y of the shown bitmap, from x1 to x2, with the finger offsetY below. */
    static void stroke(EraserFragment eraser, int y, int x1, int x2) {
        // Bitmap coordinates become view coordinates as x*zoom+shift.x and y*zoom+shift.y, plus
        // offsetY on y, since the eraser erases at a point offset from the finger.
        PointF shift = eraser.getImageTransform();
        float zoom = eraser.getZoom(), ty = y * zoom + shift.y + eraser.offsetY;
        touch(eraser.touchImage, MotionEvent.ACTION_DOWN, x1 * zoom + shift.x, ty);
        // Moves go every 20 bitmap pixels: for 50 to 250 that is 50, 70 and on to 250, eleven
        // moves in all, and the up event then lands on x2.
        for (int x = x1; x <= x2; x += 20) {
            touch(eraser.touchImage, MotionEvent.ACTION_MOVE, x * zoom + shift.x, ty);
        }
        touch(eraser.touchImage, MotionEvent.ACTION_UP, x2 * zoom + shift.x, ty);
        idle();
    }

    @Test
    public void editorShowsTheImageCheckAddsACopyToTheGridAndCancelAddsNothing() throws Exception {
        Bitmap shown = ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap();
        // 1000x750 is the 400x300 photo scaled by 2.5, so the centre pixel (500, 375) matches the
        // photo's (200, 150).
        assertEquals(1000, shown.getWidth());
        assertEquals(750, shown.getHeight());
        assertEquals(PHOTO, shown.getPixel(500, 375));

        click(editor.checkButton);
        assertSame(create, current(activity));
        // Check adds exactly one entry, a copy in the private stickers folder whose bytes equal
        // the editor's file.
        assertEquals(1, create.imageUris.size());
        File copy = new File(create.imageUris.get(0).getPath());
        assertEquals(new File(AppUtils.getPrivateStoragePath(), "stickers"), copy.getParentFile());
        assertTrue(copy.getName().startsWith("sticker_"));
        assertArrayEquals(Files.readAllBytes(new File(editor.imagePath).toPath()), Files.readAllBytes(copy.toPath()));

        EditPhotoFragment again = pick();
        // A second pick opens a fresh editor; cancelling it must leave the grid at one image.
        click(again.cancelButton);
        assertSame(create, current(activity));
        assertEquals(1, create.imageUris.size());
    }

    @Test
    public void eraserStrokeMakesThePixelsUnderItTransparent() {
        EraserFragment eraser = open(editor.eraserButton);
        assertEquals(PHOTO, eraser.workBitmap.getPixel(150, 20));
        stroke(eraser, 20, 50, 250);
        // workBitmap holds the shown bitmap's own coordinates, so (150, 20) is the middle of the
        // stroke on row 20.
        assertEquals(0, Color.alpha(eraser.workBitmap.getPixel(150, 20)));

        Bitmap file = press(eraser, R.id.ivCheck);
        assertEquals(400, file.getWidth());
        assertEquals(300, file.getHeight());
        // the shown bitmap was 320 wide: the stroke maps back onto the photo scaled by 400/320
        assertEquals(0, Color.alpha(file.getPixel(190, 25)));
        // On the file the stroke runs along row 20*1.25=25, from x 62.5 to 312.5, so x 300 is
        // inside it. Pixel (390, 25) is past its end and row 200 is far below it, so both must
        // keep the photo's colour.
        assertEquals(0, Color.alpha(file.getPixel(300, 30)));
        assertEquals(PHOTO, file.getPixel(190, 200));
        assertEquals(PHOTO, file.getPixel(390, 25));
    }

    @Test
    public void eraserUndoRestoresAndRedoErasesAgain() {
        EraserFragment eraser = open(editor.eraserButton);
        stroke(eraser, 20, 50, 250);
        // Undo must restore the erased pixels and enable redo; the final undo means the saved file
        // must show no erasing.
        click(eraser.undoButton);
        assertEquals(PHOTO, eraser.workBitmap.getPixel(150, 20));
        assertTrue(eraser.redoButton.isEnabled());
        click(eraser.redoButton);
        assertEquals(0, Color.alpha(eraser.workBitmap.getPixel(150, 20)));
        click(eraser.undoButton);

        Bitmap file = press(eraser, R.id.ivCheck);
        assertEquals(PHOTO, file.getPixel(190, 25));
    }

    @Test
    public void eraserSaveThatCannotWriteStaysOnTheEraserAndSaysSo() {
        EraserFragment eraser = open(editor.eraserButton);
        String shown = editor.imagePath;
        stroke(eraser, 20, 50, 250);
        // a folder already stands where the result file would be written
        assertTrue(new File(activity.getExternalFilesDir(null), ".WhatsAppStickerMaker/" + new File(shown).getName()).mkdirs());
        click(eraser.checkButton);
        assertSame(eraser, current(activity));
        // The editor's path must not change and the progress view must be hidden again after the
        // failed save.
        assertEquals(shown, editor.imagePath);
        assertEquals(View.GONE, eraser.eraseProgress.getVisibility());
        assertEquals(activity.getString(R.string.somthing_went_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eraserThatCannotFitAOnePixelHighImageGoesBackAndSaysSo() throws Exception {
        click(editor.cancelButton);
        // A 400x1 photo: opening the eraser on it must fail, leaving the editor current with an
        // error toast.
        create.onImageSelected(image("line.png", PHOTO, 400, 1).getPath());
        idle();
        EditPhotoFragment line = current(activity);
        click(line.eraserButton);
        assertSame(line, current(activity));
        assertEquals(activity.getString(R.string.somthing_went_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lassoCancelledByASecondFingerLeavesNothingInTheNextLasso() {
        EraserFragment eraser = open(editor.eraserButton);
        click(eraser.lassoButton);
        // A cancelled lasso: the corner inside it, (80, 110), must keep the photo's colour, so
        // nothing was cut.
        lasso(eraser, true, 20, 20, 140, 20, 140, 200, 20, 200);
        assertEquals(PHOTO, eraser.workBitmap.getPixel(80, 110));
        // (240, 110) lies inside this second, finished lasso and stays, while (80, 110) lies
        // outside it and goes transparent. So the cut follows only this lasso's corners, not
        // points left over from the cancelled one.
        lasso(eraser, false, 180, 20, 300, 20, 300, 200, 180, 200);
        assertEquals(PHOTO, eraser.workBitmap.getPixel(240, 110));
        assertEquals(0, Color.alpha(eraser.workBitmap.getPixel(80, 110)));
    }

    /** A lasso through the given x, y corners of the shown bitmap; when cancelled, a second finger comes down before the lift. */
    static void lasso(EraserFragment eraser, boolean cancelled, int... corners) {
        PointF shift = eraser.getImageTransform();
        float zoom = eraser.getZoom();
        // Only at[0] is moved; at[1] stays at (0, 0) and gives the second finger of the cancelling
        // event.
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // Corners come as x, y pairs. The first pair is the down event and the rest are moves, so
        // at[0] ends at the last corner, where the up event is sent.
        for (int i = 0; i < corners.length; i += 2) {
            at[0].x = corners[i] * zoom + shift.x;
            at[0].y = corners[i + 1] * zoom + shift.y + eraser.offsetY;
            touch(eraser.touchImage, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, at[0].x, at[0].y);
        }
        if (cancelled) {
            MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
            fingers[1].id = 1;
            long now = SystemClock.uptimeMillis();
            // The arguments are a move with two pointers, ids 0 and 1 from fingers, no meta or
            // button state, precisions of 1 and zero device, edge flags, source and flags.
            MotionEvent two = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
            eraser.touchImage.dispatchTouchEvent(two);
            two.recycle();
        }
        touch(eraser.touchImage, MotionEvent.ACTION_UP, at[0].x, at[0].y);
        idle();
    }

    @Test
    public void freeCropKeepsTheWholeImageAndAFixedRatioCutsItsCentre() {
        CropFragment crop = open(editor.cropButton);
        // With no ratio picked, check keeps the full 400x300 image.
        Bitmap file = press(crop, R.id.ivCheck);
        assertEquals(400, file.getWidth());
        assertEquals(300, file.getHeight());

        crop = open(editor.cropButton);
        // The ratio list is laid out first so that its second row exists; the label check guards
        // against a change in the order of the list.
        View square = child(crop.ratioList, 1);
        assertEquals("1:1", ((TextView) square.findViewById(R.id.tv)).getText().toString());
        click(square.findViewById(R.id.item));
        file = press(crop, R.id.ivCheck);
        // 1:1 on 400x300 gives the largest square, 300x300. Since the photo is a single colour,
        // (150, 150) only shows that the crop kept photo pixels.
        assertEquals(300, file.getWidth());
        assertEquals(300, file.getHeight());
        assertEquals(PHOTO, file.getPixel(150, 150));
    }

    @Test
    public void filterTappedInTheListIsWhatTheSavedImageGets() {
        FilterFragment filter = open(editor.filterButton);
        click(child(filter.recyclerView, 2)); // the third filter is the negative
        Bitmap file = press(filter, R.id.ivCheck);
        assertEquals(400, file.getWidth());
        // Each channel becomes 255 minus its value: 255-100=155, 255-60=195, 255-20=235.
        assertRgb(155, 195, 235, file.getPixel(200, 150));
    }

    @Test
    public void saturationAtZeroMakesTheImageGrey() {
        SaturationFragment saturation = open(editor.saturationButton);
        slide(saturation.seekBar, 0);
        assertEquals(0, saturation.seekBar.getValue(), 0);
        // ColorMatrix.setSaturation(0): 0.213 R + 0.715 G + 0.072 B
        assertRgb(66, 66, 66, press(saturation, R.id.ivCheck).getPixel(200, 150));
    }

    @Test
    public void brightnessAtMostAddsAHundredToEachChannel() {
        BrightnessFragment brightness = open(editor.brightnessButton);
        slide(brightness.seekBar, 1);
        // At the right end the bar reads 1000, and the saved pixel is expected to be (100, 60, 20)
        // plus 100 in each channel.
        assertEquals(1000, brightness.seekBar.getValue(), 0);
        assertRgb(200, 160, 120, press(brightness, R.id.ivCheck).getPixel(200, 150));
    }

    @Test
    public void contrastAtMostDoublesEachChannel() {
        ContrastFragment contrast = open(editor.contrastButton);
        slide(contrast.seekBar, 1);
        // Doubling gives 100*2=200, 60*2=120 and 20*2=40, all below 255, so none is clamped.
        assertRgb(200, 120, 40, press(contrast, R.id.ivCheck).getPixel(200, 150));
    }

    @Test
    public void emojiTappedInTheSheetIsDrawnInTheMiddle() {
        EmojiFragment emoji = open(editor.emojiButton);
        // Opening the tool shows the emoji sheet at once; tapping the first emoji must close it,
        // so that getDialog returns null.
        assertTrue(emoji.emojiSheet.getDialog().isShowing());
        click(child(emoji.emojiSheet.getDialog().findViewById(R.id.rvEmoji), 0));
        assertEquals(null, emoji.emojiSheet.getDialog());
        Bitmap file = press(emoji, R.id.ivCheck);
        assertEquals(400, file.getWidth());
        assertEquals(PHOTO, file.getPixel(5, 5));
        // The region is 100x100 centred on (200, 150), from x 150 and y 100. Subtracting the
        // pixels still equal to PHOTO from 10000 counts the emoji's pixels, and more than 500, or
        // 5% of the region, must have changed.
        int changed = 100 * 100 - count(Bitmap.createBitmap(file, 150, 100, 100, 100), PHOTO);
        assertTrue("emoji pixels: " + changed, changed > 500);
    }

    @Test
    public void textTypedInAPickedColourIsDrawnInThatColour() {
        open(editor.textButton);
        AddTextDialogFragment dialog = null;
        // The last AddTextDialogFragment in the fragment list is kept; the test fails with a null
        // dialog if none is open.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            dialog = f instanceof AddTextDialogFragment ? (AddTextDialogFragment) f : dialog;
        }
        assertTrue(dialog.getDialog().isShowing());
        dialog.editText.setText("HELLO");
        // The fifth swatch in the picker is expected to be red_color_picker, which the next
        // assertion checks through colorCode.
        click(child(dialog.getDialog().findViewById(R.id.add_text_color_picker_recycler_view), 4));
        int red = activity.getColor(R.color.red_color_picker);
        assertEquals(red, dialog.colorCode);
        click(dialog.doneView);
        // current is the text tool, which is current again once the dialog is done; pixels of that
        // exact red count as text.
        Bitmap file = press(current(activity), R.id.ivCheck);
        int redPixels = count(file, red);
        assertTrue("red pixels: " + redPixels, redPixels > 100);
        assertEquals(PHOTO, file.getPixel(5, 5));
    }

    @Test
    public void cancelInEveryToolLeavesTheImageAsItWas() throws Exception {
        String path = editor.imagePath;
        byte[] before = Files.readAllBytes(new File(path).toPath());
        // All eight tools, in turn on the same editor. Each press returns to the editor, so the
        // next button is live.
        for (View button : new View[]{editor.eraserButton, editor.cropButton, editor.filterButton, editor.saturationButton,
                editor.brightnessButton, editor.contrastButton, editor.emojiButton, editor.textButton}) {
            Fragment tool = open(button);
            // Saturation and the eraser get a real change before cancel, so the byte comparison
            // shows the change was thrown away.
            if (tool instanceof SaturationFragment) {
                slide(((SaturationFragment) tool).seekBar, 0);
            } else if (tool instanceof EraserFragment) {
                stroke((EraserFragment) tool, 20, 50, 250);
            }
            closeDialogs();
            Bitmap file = press(tool, R.id.ivCancel);
            assertEquals(path, editor.imagePath);
            // Naming the tool's class in the message shows which tool altered the file.
            assertArrayEquals(tool.getClass().getSimpleName(), before, Files.readAllBytes(new File(path).toPath()));
            assertEquals(PHOTO, file.getPixel(200, 20));
        }
    }

    /** A photo at half opacity, as the eraser's soft edges leave one: the filter keeps that opacity. */
    @Test
    public void saturationOfAHalfTransparentPhotoKeepsItsOpacity() throws Exception {
        // The half-opaque photo replaces the editor's own file before the tool opens, so the tool
        // reads it from there.
        Files.copy(image("half.png", Color.argb(128, 100, 60, 20), 400, 300).toPath(), new File(editor.imagePath).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        SaturationFragment saturation = open(editor.saturationButton);
        slide(saturation.seekBar, 0);
        int pixel = press(saturation, R.id.ivCheck).getPixel(200, 150);
        // Alpha must stay at 128, within 2; red and blue must reach the same grey 66 as an opaque
        // pixel would, while green is not checked.
        assertEquals(128, Color.alpha(pixel), 2);
        assertEquals(66, Color.red(pixel), 2);
        assertEquals(66, Color.blue(pixel), 2);
    }

    /** The save step fails (here its file is gone): the tool says so, stays open and can be left. */
    @Test
    public void contrastSaveThatFailsSaysSoAndCanBeLeft() {
        ContrastFragment contrast = open(editor.contrastButton);
        // With the editor's file deleted, the tool's save has nothing to read and so must fail.
        new File(editor.imagePath).delete();
        click(contrast.checkButton);
        assertSame(contrast, current(activity));
        assertEquals(View.GONE, contrast.loadingIndicator.getVisibility());
        assertEquals(activity.getString(R.string.somthing_went_wrong), ShadowToast.getTextOfLatestToast());
        // After the failure cancel must still work and return to the editor.
        click(contrast.cancelButton);
        assertSame(editor, current(activity));
    }

    /**
     * Check pressed twice before the first save reports back (a confirm key runs the click at once,
     * behind the same enabled test a touch meets): the second save must not write the photo again
     * without the text the first one took off the editor.
     */
    @Test
    public void textCheckPressedTwiceKeepsTheText() {
        AddTextFragment text = open(editor.textButton);
        AddTextDialogFragment dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            dialog = f instanceof AddTextDialogFragment ? (AddTextDialogFragment) f : dialog;
        }
        dialog.editText.setText("HELLO");
        click(dialog.doneView);
        // Both presses go out before any idle, so the second comes while the first save's
        // background work is still pending.
        for (int i = 0; i < 2; i++) {
            text.checkView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            text.checkView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
        idle();
        assertSame(editor, current(activity));
        // No colour was picked, and the count expects the text in white; over 100 white pixels
        // show that the text survived both saves.
        int white = count(BitmapFactory.decodeFile(editor.imagePath), Color.WHITE);
        assertTrue("text pixels: " + white, white > 100);
    }
}
