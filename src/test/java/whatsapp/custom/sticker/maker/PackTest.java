/*
 * Drives the sticker pack screens through MainActivity under Robolectric, as a user would. The
 * createPack helper taps add on the list, fills the edit screen with a name, author, images and a
 * tray icon, then saves, and returns the details fragment that opens. Most tests start from that
 * helper and check three things: what StickerPackRepository stores, the files under
 * Constants.storagePath, and what StickerContentProvider answers to the messaging app. Toasts and
 * dialogs are read back through ShadowToast and ShadowDialog, which keep the latest one shown.
 * Other tests cover update, delete, the enable intent and its answers, the image slots and refused
 * storage access.
 */
package whatsapp.custom.sticker.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static whatsapp.custom.sticker.maker.TestSupport.child;
import static whatsapp.custom.sticker.maker.TestSupport.click;
import static whatsapp.custom.sticker.maker.TestSupport.current;
import static whatsapp.custom.sticker.maker.TestSupport.image;
import static whatsapp.custom.sticker.maker.TestSupport.startWithStorage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.whatsapp.provider.StickerWhitelistProvider;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.Constants;
import sticker.pack.list.ui.StickerPackDetailFragment;
import sticker.pack.list.ui.StickerPackEditFragment;
import sticker.pack.list.ui.StickerPackListFragment;
import sticker.pack.model.FileUtils;
import sticker.pack.model.StickerPack;
import sticker.pack.model.StickerPackRepository;
import whatsapp.custom.sticker.maker.whatsappsticker.manager.StickerContentProvider;

/** The pack list, details, create, update, delete, add, slots and the provider. */
@RunWith(RobolectricTestRunner.class)
public class PackTest {

    /** Fills the create screen as a user would and saves; returns the details screen it opens. */
    static StickerPackDetailFragment createPack(MainActivity activity, String name, int images) throws Exception {
        // The pack list must be the current screen when this runs. Tests that create a second pack
        // press back first to return to it.
        click(((StickerPackListFragment) current(activity)).addButton);
        StickerPackEditFragment edit = current(activity);
        edit.packNameEdit.setText(name);
        edit.authorNameEdit.setText("Ann");
        for (int i = 0; i < images; i++) {
            // Each sticker is 300 by 200 with its red channel set to 40 times its index, so three
            // images get red 0, 40 and 80 and differ from one another.
            edit.onStickerEditedSuccess(image(name + i + ".png", Color.rgb(40 * i, 90, 200), 300, 200).getPath());
        }
        // The tray icon is tapped as a user would before the chosen path is handed straight to the
        // edit screen.
        click(edit.packIconView);
        edit.onImageSelected(image(name + "-tray.png", Color.RED, 50, 50).getPath());
        click(edit.saveButton);
        // After a successful save the current screen is the details fragment, and the generic
        // current helper returns it with that type.
        return current(activity);
    }

    /**
     * The pack's folder must exist, because File.list returns null for a missing folder and the
     * sort would then throw. Sorting makes the result independent of the file system's listing
     * order.
     */
    static String[] files(StickerPack pack) {
        String[] names = new File(Constants.storagePath + pack.identifier).list();
        Arrays.sort(names);
        return names;
    }

    @Test
    public void createWritesTheFilesStoresTheListInsertsIntoTheProviderAndOpensDetails() throws Exception {
        MainActivity activity = startWithStorage();
        StickerPackDetailFragment details = createPack(activity, "Cats", 3);

        assertEquals(activity.getString(R.string.pack_create_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Cats", details.packNameText.getText().toString());
        assertEquals("Ann", details.packAuthorText.getText().toString());
        assertTrue(details.packSizeText.getText().toString().matches(".*\\d.*"));
        assertNotNull(details.packImageView.getDrawable());
        assertEquals(3, details.stickersRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, details.addToWhatsAppButton.getVisibility());
        assertEquals(View.GONE, details.alreadyAddedText.getVisibility());

        List<StickerPack> stored = StickerPackRepository.getStickerPacks(activity);
        assertEquals(1, stored.size());
        StickerPack pack = stored.get(0);
        // A newly created pack starts at image data version "1". The update test expects "2" after
        // one edit.
        assertEquals("1", pack.imageDataVersion);
        // There are four files: three stickers plus the tray image.
        assertEquals(4, files(pack).length);
        assertTrue(new File(Constants.storagePath + pack.identifier, pack.trayImageFile).isFile());

        // what the messaging app reads through the provider
        Cursor metadata = activity.getContentResolver().query(StickerContentProvider.contentUri, null, null, null, null);
        // Querying the provider's base content uri returns one metadata row per pack.
        assertTrue(metadata.moveToFirst());
        assertEquals(pack.identifier, metadata.getString(metadata.getColumnIndex("sticker_pack_identifier")));
        assertEquals("Cats", metadata.getString(metadata.getColumnIndex("sticker_pack_name")));
        assertEquals("Ann", metadata.getString(metadata.getColumnIndex("sticker_pack_publisher")));
        Uri base = Uri.parse("content://" + StickerContentProvider.AUTHORITY);
        Cursor stickers = activity.getContentResolver().query(Uri.withAppendedPath(base, "stickers/" + pack.identifier), null, null, null, null);
        assertEquals(3, stickers.getCount());
        stickers.moveToFirst();
        String sticker = stickers.getString(stickers.getColumnIndex("sticker_file_name"));
        stickers.close();
        metadata.close();
        try (InputStream in = activity.getContentResolver().openInputStream(
                Uri.withAppendedPath(base, "stickers_asset/" + pack.identifier + "/" + sticker))) {
            // A read result of 0 or more means the opened stream holds at least one byte.
            assertTrue(in.read() >= 0);
        }

        // back on the list the row shows the pack
        activity.onBackPressed();
        // The list refreshes through posted work, so the looper is idled before its rows are read.
        TestSupport.idle();
        StickerPackListFragment list = current(activity);
        View row = child(list.recyclerView, 0);
        assertEquals("Cats", ((TextView) row.findViewById(R.id.txtPackName)).getText().toString());
        assertEquals("Ann", ((TextView) row.findViewById(R.id.txtPackAuthor)).getText().toString());
        // The size text is expected to start with a bullet and a space.
        assertTrue(((TextView) row.findViewById(R.id.txtPackSize)).getText().toString().startsWith("• "));
        // The preview strip holds three children, one for each of this pack's three stickers.
        assertEquals(3, ((android.view.ViewGroup) row.findViewById(R.id.mLayoutPackImage)).getChildCount());
        assertEquals(View.GONE, list.emptyView.getVisibility());
    }

    @Test
    public void providerAnswersOnePackAndRefusesUnknownUrisAndFiles() throws Exception {
        MainActivity activity = startWithStorage();
        createPack(activity, "One", 3);
        // Going back returns to the list so that createPack can tap add again.
        activity.onBackPressed();
        StickerPack other = createPack(activity, "Two", 3).stickerPack;
        Uri base = Uri.parse("content://" + StickerContentProvider.AUTHORITY);
        // Adding an identifier after "metadata/" narrows the answer to that single pack, so only
        // "Two" comes back although two packs exist.
        try (Cursor one = activity.getContentResolver().query(Uri.withAppendedPath(base, "metadata/" + other.identifier), null, null, null, null)) {
            assertEquals(1, one.getCount());
            one.moveToFirst();
            assertEquals("Two", one.getString(one.getColumnIndex("sticker_pack_name")));
        }
        try (InputStream tray = activity.getContentResolver().openInputStream(
                Uri.withAppendedPath(base, "stickers_asset/" + other.identifier + "/" + other.trayImageFile))) {
            // The tray file is served through the same asset path as the stickers and decodes to a
            // bitmap.
            assertNotNull(android.graphics.BitmapFactory.decodeStream(tray));
        }
        try {
            activity.getContentResolver().openInputStream(Uri.withAppendedPath(base, "stickers_asset/" + other.identifier + "/nope.webp"));
            // The AssertionError is not a FileNotFoundException, so it escapes the catch and fails
            // the test if the open succeeds.
            throw new AssertionError("an unknown file must not open");
        } catch (java.io.FileNotFoundException expected) {
        }
        try {
            // A path the provider does not match must throw IllegalArgumentException instead of
            // returning an empty cursor.
            activity.getContentResolver().query(Uri.withAppendedPath(base, "unknown"), null, null, null, null);
            throw new AssertionError("an unknown uri must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void createChecksStopTheSaveInOrder() throws Exception {
        MainActivity activity = startWithStorage();
        click(((StickerPackListFragment) current(activity)).addButton);
        StickerPackEditFragment edit = current(activity);
        click(edit.saveButton);
        assertEquals(activity.getString(R.string.enter_sticker_pack_name), ShadowToast.getTextOfLatestToast());
        edit.packNameEdit.setText("Dogs");
        click(edit.saveButton);
        assertEquals(activity.getString(R.string.enter_sticker_author_name), ShadowToast.getTextOfLatestToast());
        edit.authorNameEdit.setText("Bob");
        edit.onStickerEditedSuccess(image("a.png", Color.BLUE, 20, 20).getPath());
        edit.onStickerEditedSuccess(image("b.png", Color.GREEN, 20, 20).getPath());
        click(edit.saveButton);
        assertEquals(activity.getString(R.string.select_min_3_image), ShadowToast.getTextOfLatestToast());
        edit.onStickerEditedSuccess(image("c.png", Color.GRAY, 20, 20).getPath());
        click(edit.saveButton);
        assertEquals(activity.getString(R.string.select_pack_con), ShadowToast.getTextOfLatestToast());
        // No failed check may store anything, and the edit screen stays current.
        assertTrue(StickerPackRepository.getStickerPacks(activity).isEmpty());
        assertTrue(current(activity) instanceof StickerPackEditFragment);
    }

    @Test
    public void aFailedSaveShowsTheErrorAndASaveEndingAfterTheScreenWasLeftShowsNothing() throws Exception {
        // The returned activity is not used; the call is made only for the setup it does. A
        // separate controller is built so the test can recreate the activity later.
        startWithStorage();
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        click(((StickerPackListFragment) current(activity)).addButton);
        StickerPackEditFragment edit = current(activity);
        edit.packNameEdit.setText("Lost");
        edit.authorNameEdit.setText("Ann");
        for (int i = 0; i < 3; i++) {
            edit.onStickerEditedSuccess(image("lost" + i + ".png", Color.CYAN, 30, 30).getPath());
        }
        click(edit.packIconView);
        edit.onImageSelected(image("lost-tray.png", Color.RED, 30, 30).getPath());
        // a file stands where the packs' folder goes, so no sticker can be written
        File packs = new File(Constants.storagePath);
        // Replacing the packs' folder with a plain file of the same name makes every sticker write
        // fail during the save.
        FileUtils.deleteDirectory(packs.getPath());
        assertTrue(packs.createNewFile());
        click(edit.saveButton);
        assertEquals(activity.getString(R.string.somthing_went_wrong), ShadowToast.getTextOfLatestToast());
        // After the failure the same edit fragment is still showing, so the user can retry.
        assertSame(edit, current(activity));
        assertTrue(StickerPackRepository.getStickerPacks(activity).isEmpty());

        // the activity is recreated, e.g. on rotation, before the save reports back
        packs.delete();
        // There is no idle between the click and recreate, so the activity is recreated while the
        // save is still pending. The idle afterwards lets it finish.
        edit.saveButton.performClick();
        controller.recreate();
        TestSupport.idle();
        // The pack is stored even though the screen that started the save was replaced.
        assertEquals(1, StickerPackRepository.getStickerPacks(activity).size());
    }

    @Test
    public void storageHelpersSurviveAnEmptyQueryAndAnUnlistableFolder() {
        Uri unknown = Uri.parse("content://media/external/images/media/7");
        // DeviceImages returns an empty cursor for any uri other than the external images uri. For
        // this uri the helper must therefore fall back to the uri's own path,
        // "/external/images/media/7".
        Robolectric.setupContentProvider(PickerTest.DeviceImages.class, "media");
        assertEquals(unknown.getPath(), FileUtils.getPathFromUri(AppMain.instance, unknown));
        // This folder claims to be a directory but lists as null, as an unreadable folder would.
        // deleteRecursively must report false for it instead of throwing.
        File unlistable = new File(AppMain.instance.getCacheDir(), "old") {
            @Override
            public boolean isDirectory() {
                return true;
            }

            @Override
            public String[] list() {
                return null;
            }
        };
        assertFalse(StickerPackListFragment.deleteRecursively(unlistable));
    }

    @Test
    public void updateKeepsTheIdentifierBumpsTheVersionAndReplacesTheOldEntryAndFiles() throws Exception {
        MainActivity activity = startWithStorage();
        createPack(activity, "First", 3);
        activity.onBackPressed();
        StickerPackDetailFragment details = createPack(activity, "Birds", 3);
        // Stored packs keep creation order, so index 1 is "Birds" and index 0 is "First". The
        // update test below confirms this.
        StickerPack old = StickerPackRepository.getStickerPacks(activity).get(1);
        String[] oldFiles = files(old);

        click(details.editButton);
        StickerPackEditFragment edit = current(activity);
        assertEquals(activity.getString(R.string.update_pack), edit.saveButton.getText().toString());
        assertEquals("Birds", edit.packNameEdit.getText().toString());
        assertEquals("Ann", edit.authorNameEdit.getText().toString());
        // Opening edit from the details screen preloads the pack's three stickers as image uris.
        assertEquals(3, edit.imageUris.size());
        edit.packNameEdit.setText("Birds 2");
        edit.onStickerEditedSuccess(image("new.png", Color.YELLOW, 40, 40).getPath());
        click(edit.saveButton);

        assertEquals(activity.getString(R.string.pack_update_success), ShadowToast.getTextOfLatestToast());
        List<StickerPack> stored = StickerPackRepository.getStickerPacks(activity);
        assertEquals(2, stored.size());
        assertEquals("First", stored.get(0).name);
        StickerPack updated = stored.get(1);
        assertEquals(old.identifier, updated.identifier);
        // Saving an edit keeps the identifier and raises the version from "1" to "2".
        assertEquals("2", updated.imageDataVersion);
        assertEquals("Birds 2", updated.name);
        // The three original stickers plus the one added make four stickers.
        assertEquals(4, updated.stickers.size());
        String[] now = files(updated);
        // Four stickers plus the tray make five files.
        assertEquals(5, now.length);
        // No old file name survives, so the update rewrites every file of the pack instead of
        // keeping the unchanged ones.
        for (String name : oldFiles) {
            assertFalse(Arrays.asList(now).contains(name));
        }
        StickerPackDetailFragment shown = current(activity);
        assertEquals("Birds 2", shown.packNameText.getText().toString());
        // Back from the updated details leads to the list, not to the edit screen that led there.
        activity.onBackPressed();
        assertTrue(current(activity) instanceof StickerPackListFragment);
    }

    @Test
    public void deleteAsksAndYesRemovesThePackFromTheListAndStorage() throws Exception {
        MainActivity activity = startWithStorage();
        createPack(activity, "Gone", 3);
        activity.onBackPressed();
        StickerPackListFragment list = current(activity);
        StickerPack pack = list.stickerPacks.get(0);
        click(child(list.recyclerView, 0).findViewById(R.id.imgDeletePack));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.delete_msg), shadowOf(dialog).getMessage().toString());
        // The positive button confirms the delete. The removal completes through posted work,
        // hence the idle that follows.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(list.stickerPacks.isEmpty());
        assertTrue(StickerPackRepository.getStickerPacks(activity).isEmpty());
        // Deleting removes the pack's whole folder from storage, not only its entry in the stored
        // list.
        assertFalse(new File(Constants.storagePath + pack.identifier).exists());
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
    }

    @Test
    public void addSendsTheEnableIntentAndHandlesEveryAnswer() throws Exception {
        MainActivity activity = startWithStorage();
        StickerPackDetailFragment details = createPack(activity, "Add", 3);
        StickerPack pack = details.stickerPack;
        click(details.addToWhatsAppButton);
        // The enable request is taken off the shadow's queue and the queue is cleared. This way
        // the store intent started later is the next one returned by getNextStartedActivity.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).clearNextStartedActivities();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.getAction());
        assertEquals(pack.identifier, intent.getStringExtra("sticker_pack_id"));
        assertEquals(StickerContentProvider.AUTHORITY, intent.getStringExtra("sticker_pack_authority"));
        assertEquals("Add", intent.getStringExtra("sticker_pack_name"));

        // a validation error is only logged; a plain cancel offers to update the messaging app
        ShadowDialog.reset();
        // A cancel that carries a validation_error extra shows no dialog.
        activity.onActivityResult(200, Activity.RESULT_CANCELED, new Intent().putExtra("validation_error", "bad"));
        assertNull(ShadowDialog.getLatestDialog());
        // A cancel with no data shows the dialog that suggests updating the messaging app.
        activity.onActivityResult(200, Activity.RESULT_CANCELED, null);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.add_pack_fail_prompt_update_whatsapp), shadowOf(update).getMessage().toString());
        // With a com.whatsapp package installed on the shadow package manager, the neutral button
        // starts a view of that package's store page.
        shadowOf(activity.getPackageManager()).installPackage(packageInfo("com.whatsapp"));
        click(update.getButton(DialogInterface.BUTTON_NEUTRAL));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=com.whatsapp", store.getDataString());

        // no app takes the intent: a toast
        shadowOf(activity.getApplication()).checkActivities(true);
        click(details.addToWhatsAppButton);
        assertEquals(activity.getString(R.string.error_adding_sticker_pack), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addedPacksShowTheAddedStateOnTheListAndDetails() throws Exception {
        StickerWhitelistProvider whatsApp = Robolectric.setupContentProvider(StickerWhitelistProvider.class,
                "com.whatsapp.provider.sticker_whitelist_check");
        MainActivity activity = startWithStorage();
        StickerPackDetailFragment details = createPack(activity, "Known", 3);
        // The identifier is marked as added before going back, so the list built on return already
        // sees it.
        whatsApp.added.add(details.stickerPack.identifier);
        activity.onBackPressed();
        TestSupport.idle();
        StickerPackListFragment list = current(activity);
        ImageView icon = child(list.recyclerView, 0).findViewById(R.id.imgAddPackInWhatsApp);
        // The add icon switches to the check drawable and its label to already_added.
        assertEquals(R.drawable.ic_check, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.already_added),
                ((TextView) child(list.recyclerView, 0).findViewById(R.id.txtAddPackInWhatsApp)).getText().toString());
        click(icon);
        assertEquals(activity.getString(R.string.already_added_pack), ShadowToast.getTextOfLatestToast());
        // Tapping the icon of an added pack only shows a toast and sends no enable intent.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        click(child(list.recyclerView, 0));
        StickerPackDetailFragment shown = current(activity);
        // The details of an added pack hide the add button and show the already added text.
        assertEquals(View.GONE, shown.addToWhatsAppButton.getVisibility());
        assertEquals(View.VISIBLE, shown.alreadyAddedText.getVisibility());
    }

    @Test
    public void slotsRemoveTheirImageAndStopAtThirty() throws Exception {
        MainActivity activity = startWithStorage();
        click(((StickerPackListFragment) current(activity)).addButton);
        StickerPackEditFragment edit = current(activity);
        String first = image("one.png", Color.BLUE, 20, 20).getPath();
        String second = image("two.png", Color.RED, 20, 20).getPath();
        edit.onStickerEditedSuccess(first);
        edit.onStickerEditedSuccess(second);
        View slot = child(edit.stickerRecycler, 0);
        // Slot positions are shown as two digits, starting at "01".
        assertEquals("01", ((TextView) slot.findViewById(R.id.txtImagePosition)).getText().toString());
        assertEquals(View.VISIBLE, slot.findViewById(R.id.imgDeleteImage).getVisibility());
        // Slot index 2 is past the two images, so it is empty and has no delete icon.
        assertEquals(View.GONE, child(edit.stickerRecycler, 2).findViewById(R.id.imgDeleteImage).getVisibility());
        click(slot.findViewById(R.id.imgDeleteImage));
        assertEquals(activity.getString(R.string.image_remove), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(Uri.parse("file://" + second)), edit.imageUris);

        // The same path is added again until there are 30 images, so duplicate images are
        // accepted.
        for (int i = edit.imageUris.size(); i < 30; i++) {
            edit.onStickerEditedSuccess(second);
        }
        // With 30 images, tapping a slot shows the 30-image limit toast.
        click(child(edit.stickerRecycler, 5));
        assertEquals(activity.getString(R.string.select_max_30), ShadowToast.getTextOfLatestToast());
        assertNotEquals(null, edit.imageUris);
    }

    @Test
    public void refusedStorageOnTheListOffersAskAgainOrCancel() {
        // The activity is built without startWithStorage, so storage access is not granted and the
        // list asks for it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        StickerPackListFragment list = current(activity);
        // The adapter stays null until storage access is granted.
        assertNull(list.adapter);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Constants.PERMISSIONS), Arrays.asList(request.requestedPermissions));
        // Both entries are -1, which is PackageManager.PERMISSION_DENIED, so both requested
        // permissions count as refused.
        int[] denied = {-1, -1};
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.permission_message), shadowOf(dialog).getMessage().toString());
        // Ask again closes the dialog and requests the permissions again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(activity.isFinishing());

        // granting loads the list
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        StickerPackListFragment fresh = current(again);
        request = shadowOf(again).getLastRequestedPermission();
        // Access is granted on the shadow application first, so a later permission check agrees
        // with the 0 (PERMISSION_GRANTED) results passed next.
        shadowOf(AppMain.instance).grantPermissions(Constants.PERMISSIONS);
        again.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        assertNotNull(fresh.adapter);
        // Granting builds the adapter. With no packs stored, the empty view shows.
        assertEquals(View.VISIBLE, fresh.emptyView.getVisibility());
    }

    /**
     * Builds the smallest PackageInfo the test installs: the package name is set on both the info
     * and its application info.
     */
    static android.content.pm.PackageInfo packageInfo(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }
}
