/*
 * Drives MainActivity under Robolectric to check what a launch does. The pack list becomes the
 * root screen and each start counts one launch. The private folder is emptied only once storage
 * access is granted. The rate dialog appears from the third launch, never after rating, and not
 * for 72 hours after choosing later. The info item must push options, and up, back and a second
 * back must return to the list and then finish.
 */
package whatsapp.custom.sticker.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.options.OptionFragment;
import app.util.AppUtils;
import sticker.pack.list.ui.StickerPackListFragment;

/** The start, the rate prompt, the options screen and back navigation. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Builds MainActivity through create, start and resume, then runs pending main-looper work so
     * fragments and dialogs posted during start-up exist before assertions.
     */
    static MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Grants both storage permissions on the application's shadow, so later permission checks in
     * the app pass.
     */
    static void grantStorage() {
        shadowOf(AppMain.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void startCreatesAppMainThenMainActivityWithThePackListAsRoot() {
        // Robolectric creates the application, and with it fresh preferences, before each test, so
        // counts start from zero here.
        assertNotNull(AppMain.instance);
        MainActivity activity = start();
        assertTrue(activity.navigator.getCurrentFrag() instanceof StickerPackListFragment);
        assertTrue(activity.navigator.isRootFragment());
        assertEquals(activity.getString(R.string.app_name), activity.toolbar.getTitle().toString());
        assertEquals(activity.getColor(R.color.statusbar_color), activity.getWindow().getStatusBarColor());
        assertEquals(1, AppMain.instance.getPreferences().getLong("launch_count", 0));
        assertTrue(AppMain.instance.getPreferences().getBoolean("isMainActivityRunning", false));
        // With launch_count at 1, no rate dialog is expected.
        assertNull("no rate prompt before the third launch", ShadowDialog.getLatestDialog());
    }

    @Test
    public void recreatingTheActivityCountsALaunchAndStartsAgainFromTheList() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Opening options first shows that recreation returns to the list rather than restoring
        // options.
        shadowOf(controller.get()).clickMenuItem(R.id.action_info);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().navigator.getCurrentFrag() instanceof StickerPackListFragment);
        assertTrue(controller.get().navigator.isRootFragment());
        // setup and recreate each count as a launch: 1 then 2.
        assertEquals(2, AppMain.instance.getPreferences().getLong("launch_count", 0));
    }

    @Test
    public void privateFolderIsClearedOnlyWhenStorageAccessIsGranted() throws Exception {
        // Storage is marked mounted; the first start, without permission, must leave old.png in
        // place, and only the start after grantStorage removes it.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        File folder = new File(AppUtils.getPrivateStoragePath(), AppMain.instance.getString(R.string.folder));
        folder.mkdirs();
        File leftOver = new File(folder, "old.png");
        leftOver.createNewFile();
        start();
        assertTrue(leftOver.exists());
        grantStorage();
        start();
        assertFalse(leftOver.exists());
    }

    @Test
    public void ratePromptFromTheThirdLaunchRateNowStoresTheFlagAndOpensTheStore() {
        // A stored 2 makes this start the third launch, the first that shows the prompt.
        AppMain.instance.getPreferences().edit().putLong("launch_count", 2).apply();
        MainActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Rate now must set the rated flag and start a view intent to the store page for this
        // package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppMain.instance.isRateGiven());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().endsWith("id=whatsapp.custom.sticker.maker"));
        // Clears the latest dialog so the null check below only sees what the next start shows.
        ShadowDialog.reset();
        start();
        assertNull("never again once rated", ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateLaterKeepsThePromptAwayFor72Hours() {
        // A stored 5 puts this start past the third launch, so the prompt shows.
        AppMain.instance.getPreferences().edit().putLong("launch_count", 5).apply();
        start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        long stored = AppMain.instance.getPreferences().getLong("lastRateDialogueTime", 0);
        // Later stores the current time; the stored value must be under a minute old.
        assertTrue(System.currentTimeMillis() - stored < 60_000);
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        long hour = 3_600_000L;
        AppMain.instance.getPreferences().edit()
                .putLong("lastRateDialogueTime", System.currentTimeMillis() - 73 * hour).apply();
        start();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void infoItemOpensOptionsAndBackOrUpReturnToTheListThenLeave() {
        MainActivity activity = start();
        StickerPackListFragment list = (StickerPackListFragment) activity.navigator.getCurrentFrag();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_info));
        // Runs the pushed fragment transaction before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.navigator.getCurrentFrag() instanceof OptionFragment);
        assertFalse(activity.navigator.isRootFragment());
        assertEquals(activity.getString(R.string.about_us), activity.getActionBar().getTitle().toString());
        assertNotNull(activity.findViewById(R.id.prefrenceFrame));
        // The options list is a platform PreferenceFragment, found in the platform fragment
        // manager by its container id.
        android.preference.PreferenceFragment options =
                (android.preference.PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.prefrenceFrame);
        assertEquals(activity.getString(R.string.app_name), options.getPreferenceScreen().getPreference(0).getTitle().toString());
        assertNotNull(activity.findViewById(R.id.nativeAdContainerOptionFrag));
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.txtBack).getVisibility());

        // the toolbar's up arrow pops like back
        android.view.View up = findNavigationButton(activity.toolbar);
        assertNotNull(up);
        // Up must pop just as back does, and the back label is hidden again at the root.
        up.performClick();
        assertSame(list, activity.navigator.getCurrentFrag());
        assertTrue(activity.navigator.isRootFragment());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.txtBack).getVisibility());

        shadowOf(activity).clickMenuItem(R.id.action_info);
        // The first back pops options without finishing; the second, at the root, finishes the
        // activity.
        activity.onBackPressed();
        assertSame(list, activity.navigator.getCurrentFrag());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Takes the toolbar's first ImageButton child as its navigation button; null when there is
     * none.
     */
    static android.view.View findNavigationButton(android.widget.Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            android.view.View child = toolbar.getChildAt(i);
            if (child instanceof android.widget.ImageButton) {
                return child;
            }
        }
        return null;
    }

    /**
     * Idles the main looper first, so a dialog posted during start-up is already recorded.
     */
    static Dialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }
}
