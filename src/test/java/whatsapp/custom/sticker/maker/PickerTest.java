/*
 * Tests the image picker dialog opened from the pack edit screen, and what happens when an image
 * is picked. DeviceImages stands in for the media store. Tests clear and fill its static file list
 * with onDevice, then register it under the "media" authority before starting the activity. The
 * picker should then list those images, group them by parent folder, narrow the grid through its
 * folder popup, and hand a tapped image to the photo editor as a copy. Further tests cover marking
 * and committing an image, leaving the picker while its scan is still queued, picking a tray icon,
 * and refused storage access.
 */
package whatsapp.custom.sticker.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static whatsapp.custom.sticker.maker.TestSupport.child;
import static whatsapp.custom.sticker.maker.TestSupport.click;
import static whatsapp.custom.sticker.maker.TestSupport.current;
import static whatsapp.custom.sticker.maker.TestSupport.idle;
import static whatsapp.custom.sticker.maker.TestSupport.image;
import static whatsapp.custom.sticker.maker.TestSupport.startWithStorage;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.lcw.library.imagepicker.executors.CommonExecutor;
import com.lcw.library.imagepicker.manager.SelectionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.options.EditPhotoFragment;
import app.options.ImagePickerFragment;
import sticker.pack.list.ui.StickerPackEditFragment;
import sticker.pack.list.ui.StickerPackListFragment;

/** The image picker, and a picked image opening the photo editor. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /** The device's media store: the images the test put on the device, newest last. */
    public static class DeviceImages extends ContentProvider {
        /**
         * The list is static and shared across tests, so each test clears it first. A file's list
         * index becomes its DATE_ADDED, so the file added last is the newest.
         */
        static final List<File> FILES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor uses the caller's columns. Any uri other than the external images uri
            // gets an empty cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                for (int i = 0; i < FILES.size(); i++) {
                    Object[] row = new Object[projection.length];
                    for (int c = 0; c < projection.length; c++) {
                        // DATA gets the file's path, DATE_ADDED its index as a long, and every
                        // other requested column "image/png". For example, the third file added
                        // gets date 2.
                        row[c] = projection[c].equals(MediaStore.MediaColumns.DATA) ? FILES.get(i).getPath()
                                : projection[c].equals(MediaStore.MediaColumns.DATE_ADDED) ? (Object) (long) i : "image/png";
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static File onDevice(String folder, String name, int color) throws Exception {
        // The image is written as 120 by 80 and then moved into a subfolder named by folder, so
        // the picker sees that folder as its parent.
        File file = image(name, color, 120, 80);
        File dir = new File(file.getParentFile(), folder);
        dir.mkdirs();
        File moved = new File(dir, name);
        file.renameTo(moved);
        DeviceImages.FILES.add(moved);
        return moved;
    }

    static ImagePickerFragment openPicker(MainActivity activity) {
        click(((StickerPackListFragment) current(activity)).addButton);
        StickerPackEditFragment edit = current(activity);
        // Tapping the first, empty sticker slot opens the picker. The idle lets the dialog
        // fragment commit, so it can be found by its tag.
        click(child(edit.stickerRecycler, 0));
        idle();
        return (ImagePickerFragment) activity.getSupportFragmentManager().findFragmentByTag(ImagePickerFragment.TAG);
    }

    @Test
    public void pickerGroupsTheDeviceImagesByFolderAndATapOpensThePhotoEditor() throws Exception {
        DeviceImages.FILES.clear();
        onDevice("Camera", "cat.png", Color.RED);
        onDevice("Screens", "shot.png", Color.BLUE);
        File newest = onDevice("Camera", "dog.png", Color.GREEN);
        Robolectric.setupContentProvider(DeviceImages.class, "media");
        MainActivity activity = startWithStorage();
        ImagePickerFragment picker = openPicker(activity);

        assertTrue(picker.getDialog().isShowing());
        assertEquals(activity.getString(R.string.image_picker), picker.titleView.getText().toString());
        // The three images are listed with the newest first; here that is dog.png, whose
        // DATE_ADDED is 2.
        assertEquals(3, picker.images.size());
        assertEquals(newest.getPath(), picker.images.get(0).path);
        // Two real folders give three folder entries. Camera, with two images, sits at index 1 and
        // Screens at index 2.
        assertEquals(3, picker.folderList.size());
        assertEquals("Camera", picker.folderList.get(1).folderName);
        assertEquals(2, picker.folderList.get(1).mediaFileList.size());
        // With nothing marked, the commit button is disabled and shows the plain confirm label.
        assertFalse(picker.commitButton.isEnabled());
        assertEquals(activity.getString(R.string.confirm), picker.commitButton.getText().toString());

        // the folder popup narrows the grid to one folder
        click(picker.folderNameView);
        assertTrue(picker.folderPopup.isShowing());
        ViewGroup folders = (ViewGroup) picker.folderPopup.getContentView();
        // Descending through first children finds the RecyclerView nested inside the popup's
        // content.
        while (!(folders instanceof androidx.recyclerview.widget.RecyclerView)) {
            folders = (ViewGroup) folders.getChildAt(0);
        }
        click(child(folders, 2));
        assertFalse(picker.folderPopup.isShowing());
        assertEquals("Screens", picker.folderNameView.getText().toString());
        assertEquals(1, picker.images.size());
        assertEquals(1, picker.recyclerView.getAdapter().getItemCount());

        // a tap hands the path back: the copy opens in the photo editor
        click(child(picker.recyclerView, 0));
        // The dialog may be gone or only dismissed; either way it must not be showing.
        assertFalse(picker.getDialog() != null && picker.getDialog().isShowing());
        EditPhotoFragment editor = current(activity);
        // The editor gets a copy named after the app name plus ".png", not the picked file itself.
        assertTrue(editor.imagePath.endsWith(activity.getString(R.string.app_name) + ".png"));
        assertNotNull(editor.photoView.getDrawable());
        // The copy's pixels are blue, so it holds the Screens image that was tapped.
        assertEquals(Color.BLUE, android.graphics.BitmapFactory.decodeFile(editor.imagePath).getPixel(5, 5));
    }

    @Test
    public void aMarkedImageStaysPickedWhenDoneIsTapped() throws Exception {
        DeviceImages.FILES.clear();
        File cat = onDevice("Camera", "cat.png", Color.RED);
        Robolectric.setupContentProvider(DeviceImages.class, "media");
        MainActivity activity = startWithStorage();
        ImagePickerFragment picker = openPicker(activity);
        // Child 1 of a grid item is the control that marks the image without opening it.
        click(((ViewGroup) child(picker.recyclerView, 0)).getChildAt(1));
        click(picker.commitButton);
        assertEquals(java.util.Collections.singletonList(cat.getPath()), SelectionManager.getInstance().mSelectImagePaths);
        assertTrue(picker.commitButton.isEnabled());
        // After commit the label is confirm_msg filled with 1 and 1.
        assertEquals(String.format(activity.getString(R.string.confirm_msg), 1, 1), picker.commitButton.getText().toString());
    }

    @Test
    public void leavingThePickerBeforeTheScanEndsKeepsTheScannerRunning() throws Exception {
        MainActivity activity = startWithStorage();
        click(((StickerPackListFragment) current(activity)).addButton);
        StickerPackEditFragment edit = current(activity);
        // The picker's shared executor is taken so the test can keep its thread busy.
        java.util.concurrent.Executor scanner = CommonExecutor.getInstance().mExecutorService;
        java.util.concurrent.CountDownLatch busy = new java.util.concurrent.CountDownLatch(1);
        Thread[] scanThread = new Thread[1];
        // This task holds the executor's thread until the latch opens, so the picker's scan queues
        // behind it.
        scanner.execute(() -> {
            scanThread[0] = Thread.currentThread();
            try {
                busy.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        child(edit.stickerRecycler, 0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ImagePickerFragment picker = (ImagePickerFragment) activity.getSupportFragmentManager().findFragmentByTag(ImagePickerFragment.TAG);
        // The picker is closed while its scan is still queued.
        picker.getDialog().onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Opening the latch lets the queued scan run after its picker has gone.
        busy.countDown();
        java.util.concurrent.FutureTask<Thread> next = new java.util.concurrent.FutureTask<>(Thread::currentThread);
        scanner.execute(next);
        // A thread killed by an exception from the scan would be replaced in the pool, so the next
        // task would run on a different thread and this identity check would fail.
        assertEquals("the scan's result must not crash the scanner thread", scanThread[0], next.get());
        idle();
        assertTrue(current(activity) instanceof StickerPackEditFragment);
    }

    @Test
    public void trayIconPickIsShownOnTheCreateScreen() throws Exception {
        MainActivity activity = startWithStorage();
        click(((StickerPackListFragment) current(activity)).addButton);
        StickerPackEditFragment edit = current(activity);
        click(edit.packIconView);
        ImagePickerFragment picker = (ImagePickerFragment) activity.getSupportFragmentManager().findFragmentByTag(ImagePickerFragment.TAG);
        assertTrue(picker.getDialog().isShowing());
        File tray = image("tray.png", Color.MAGENTA, 30, 30);
        // Calls the picker's static callback directly, as a selection in the picker would.
        ImagePickerFragment.pickerCallback.onImageSelected(tray.getPath());
        assertEquals(Uri.parse("file://" + tray.getPath()), edit.trayIconUri);
        assertNotNull(edit.packIconView.getDrawable());
        assertTrue(current(activity) instanceof StickerPackEditFragment);
    }

    @Test
    public void refusedStorageInThePickerOffersAskAgainOrCancel() {
        MainActivity activity = startWithStorage();
        click(((StickerPackListFragment) current(activity)).addButton);
        StickerPackEditFragment edit = current(activity);
        // storage access taken back in the settings, then the picker opens
        shadowOf(AppMain.instance).denyPermissions(app.util.Constants.PERMISSIONS);
        click(edit.packIconView);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // After the reset, the latest dialog can only be the one raised by this refusal.
        ShadowDialog.reset();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.permission_message), shadowOf(dialog).getMessage().toString());
        // The positive button is labelled ask_again, and tapping it closes the dialog and sends
        // the request again.
        assertEquals(activity.getString(R.string.ask_again), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancel after the second refusal finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
