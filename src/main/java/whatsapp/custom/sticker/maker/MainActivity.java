/*
 * Single-activity host for the sticker screens. On create it clears a private scratch folder,
 * counts the launch and may show a rate prompt, then builds a FragNavController with one stack
 * rooted at the sticker pack list, restoring the stacks from the saved bundle when it can.
 * Fragments move through pushFragment and popFragment, and the controller's transaction callbacks
 * set the toolbar title, up arrow and back label. enableStickerPack sends an intent with request
 * code 200, and onActivityResult reads its result, showing UpdateWhatsAppDialog when a cancel
 * comes back with no data. An interstitial ad is scheduled 20 seconds after creation.
 */
package whatsapp.custom.sticker.maker;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.base.ads.BaseAdActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.json.JSONArray;

import stickers.app.main.core.options.BaseFragment;
import app.options.ImagePickerFragment;
import app.options.OptionFragment;
import stickers.app.main.core.pack.model.PackageUtils;
import sticker.pack.list.ui.StickerPackDetailFragment;
import sticker.pack.list.ui.StickerPackEditFragment;
import sticker.pack.list.ui.StickerPackListFragment;
import app.util.AppUtils;
import app.util.StickerUtils;

/**
 * The activity is its navigator's root provider and transaction listener, and it is the navigation
 * target that fragments call through BaseFragment.FragmentNavigation.
 */
public class MainActivity extends BaseAdActivity implements FragNavController.TransactionListener, FragNavController.RootFragmentListener, BaseFragment.FragmentNavigation {

    public static final String TAG = MainActivity.class.getSimpleName();


    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    /**
     * Null until onCreate assigns it, which is why the navigation callbacks below check it before
     * use.
     */
    public FragNavController navigator;



    /**
     * Rate our app dialog
     *
     * @param ctx context
     */
    public void showRateDialog(final Context ctx) {
        // Two gates apply: at least 3 recorded launches, and no "rate now" click plus no "later"
        // click within the last 72 hours. For example, the first two launches return here, and the
        // third shows the dialog if it was never dismissed.
        if (!AppMain.instance.hasLaunchedEnough()) {
            return;
        }

        if (!AppMain.instance.isRateDialogDue()) {
            return;
        }

        // The builder's fields are assigned directly rather than through chained setters.
        MaterialDialog.Builder dialogBuilder = AppUtils.createDialogBuilder(this);
        dialogBuilder.title = "Please Rate Us";
        dialogBuilder.icon = ResourcesCompat.getDrawable(dialogBuilder.context.getResources(), R.mipmap.ic_launcher, null);

        String content = getString(R.string.rate_app);
        // Content text and a custom view are mutually exclusive in this builder, so content is
        // only set while no custom view is present.
        if (dialogBuilder.customView != null) {
            throw new IllegalStateException("You cannot set content() when you're using a custom view.");
        }
        dialogBuilder.content = content;
        dialogBuilder.positiveText = getString(R.string.rate_now);
        dialogBuilder.negativeText = getString(R.string.rate_later);

        dialogBuilder.onPositiveCallback = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // Once this flag is stored, isRateGiven returns true and isRateDialogDue stays
                // false from then on.
                AppMain.instance.getPreferences().edit().putBoolean("isAlreadyGivenRate",true).apply();
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=whatsapp.custom.sticker.maker")));
            }
        };
        dialogBuilder.onNegativeCallback = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // This timestamp restarts the 72-hour wait that isRateDialogDue measures.
                AppMain.instance.getPreferences().edit().putLong("lastRateDialogueTime",System.currentTimeMillis()).apply();
            }
        };

        MaterialDialog dialog = new MaterialDialog(dialogBuilder);
        dialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The scratch folder is cleared only while storage permission is held. list() returns null
        // when the folder is missing or unreadable, which is why the null check follows.
        if(StickerUtils.hasStoragePermission(this))
        {
            File privateFolder = new File(AppUtils.getPrivateStoragePath(), getString(R.string.folder));


            String [] fileNames=privateFolder.list();
            if(fileNames!=null) {
                File file;
                for (int i = 0; i < fileNames.length; i++) {
                    file = new File(privateFolder, fileNames[i]);
                    // delete() reports failure only through its return value, which is ignored
                    // here; a non-empty subfolder stays in place.
                    file.delete();
                }
            }
        }
        //customize status bar color
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusbar_color));

        // This activity only ever sets the flag to true.
        AppMain.instance.getPreferences().edit().putBoolean("isMainActivityRunning",true).apply();

        // The count is incremented before showRateDialog runs, so the third creation is the first
        // one where hasLaunchedEnough sees 3.
        long launch_count = AppMain.instance.getPreferences().getLong("launch_count", 0) + 1;
        AppMain.instance.getPreferences().edit().putLong("launch_count",launch_count).apply();
        showRateDialog(this);

        toolbar = findViewById(R.id.toolbar);

        //setup toolbar
        try {
            // The loop looks for the toolbar child TextView whose text equals the title and
            // restyles only that first match. Any failure is swallowed, so styling cannot stop
            // startup.
            setSupportActionBar(toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                if (child instanceof TextView) {
                    TextView childTextView = (TextView) child;
                    if (childTextView.getText().equals(toolbar.getTitle())) {
                        childTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
                        childTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_font_size));
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        appBarLayout = findViewById(R.id.mainAppbar);

        // Both listeners must be set before the setup below, which reads rootFragmentListener and
        // transactionListener.
        navigator = new FragNavController(getSupportFragmentManager(), R.id.fragmentContainer);
        navigator.rootFragmentListener = this;
        navigator.transactionListener = this;

        // The root listener was set just above, so the first check passes, and rootCount comes
        // from this activity's getNumberOfRootFragments(), which returns 1.
        if (navigator.rootFragmentListener == null && navigator.rootFragments == null) {
            throw new IndexOutOfBoundsException("Either a root fragment(s) needs to be set, or a fragment listener");
        }
        if (navigator.rootFragmentListener != null && navigator.rootFragments != null) {
            throw new IllegalStateException("Shouldn't have both a rootFragmentListener and rootFragments set, this is clearly a mistake");
        }

        int rootCount;
        if (navigator.rootFragmentListener != null) {
            rootCount = navigator.rootFragmentListener.getNumberOfRootFragments();
        } else if (navigator.rootFragments != null) {
            rootCount = navigator.rootFragments.size();
        } else {
            rootCount = 0;
        }

        // try to restore the fragment stacks from the saved state
        boolean restored = false;
        // Restoration reads the tag counter, the current fragment tag, and a JSON array of tag
        // arrays, one per stack. Any exception clears the partial state in the catch, and the
        // fresh setup runs instead.
        if (savedInstanceState != null) {
            navigator.tagCount = savedInstanceState.getInt(FragNavController.EXTRA_TAG_COUNT, 0);
            String currentTag = savedInstanceState.getString(FragNavController.EXTRA_CURRENT_FRAGMENT);
            if (currentTag != null) {
                navigator.mCurrentFrag = navigator.getFragment(currentTag);
            }
            try {
                JSONArray stacksArray = new JSONArray(savedInstanceState.getString(FragNavController.EXTRA_FRAGMENT_STACK));
                int stackCount = stacksArray.length();
                for (int i = 0; i < stackCount; i++) {
                    JSONArray tagsArray = stacksArray.getJSONArray(i);
                    Stack<String> stack = new Stack<>();
                    int tagCount = tagsArray.length();
                    for (int j = 0; j < tagCount; j++) {
                        String tag = tagsArray.getString(j);
                        // Empty tags and the text "null" are skipped, because JSONArray.getString
                        // turns a JSON null element into that text.
                        if (tag != null && tag.length() != 0 && !"null".equalsIgnoreCase(tag)) {
                            stack.add(tag);
                        }
                    }
                    navigator.fragmentStacksTags.add(stack);
                }
                int selectedIndex = savedInstanceState.getInt(FragNavController.EXTRA_SELECTED_TAB_INDEX);
                // An index outside 0..19 leaves currentStackIndex unchanged, yet the stacks still
                // count as restored.
                if (selectedIndex >= 0 && selectedIndex <= 19) {
                    navigator.currentStackIndex = selectedIndex;
                    navigator.fragNavTabHistoryController.switchTab(selectedIndex);
                    FragNavController.TransactionListener listener = navigator.transactionListener;
                    if (listener != null) {
                        listener.onTabTransaction(navigator.mCurrentFrag, selectedIndex);
                    }
                }
                restored = true;
            } catch (Throwable t) {
                // These resets keep a half-restored state from mixing with the fresh setup below.
                navigator.tagCount = 0;
                navigator.mCurrentFrag = null;
                navigator.fragmentStacksTags.clear();
            }
        }

        if (!restored) {
            // set up one stack per root fragment
            navigator.fragmentStacksTags.clear();
            // One empty stack is created per root; with getNumberOfRootFragments returning 1, that
            // is a single stack.
            for (int i = 0; i < rootCount; i++) {
                navigator.fragmentStacksTags.add(new Stack<>());
            }
            navigator.currentStackIndex = 0;
            if (navigator.currentStackIndex > navigator.fragmentStacksTags.size()) {
                throw new IndexOutOfBoundsException("Starting index cannot be larger than the number of stacks");
            }
            // The tab history is moved to tab 0 before any fragment is added, so the history and
            // currentStackIndex agree.
            navigator.fragNavTabHistoryController.switchTab(0);
            navigator.currentStackIndex = 0;

            // remove fragments left in the fragment manager
            List<Fragment> existingFragments = new ArrayList<>();
            for (Fragment existing : navigator.fragmentManager.getFragments()) {
                if (existing != null) {
                    existingFragments.add(existing);
                }
            }
            if (!existingFragments.isEmpty()) {
                FragmentTransaction clearTransaction = navigator.createTransactionWithOptions(navigator.defaultTransactionOptions, false, true);
                for (Fragment existing : existingFragments) {
                    navigator.removeFragment(clearTransaction, existing);
                }
                navigator.commitTransaction(clearTransaction, navigator.defaultTransactionOptions);
            }

            // dismiss open dialog fragments
            DialogFragment dialogFragment = navigator.mCurrentDialogFrag;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
                navigator.mCurrentDialogFrag = null;
            } else {
                Fragment currentFragment = navigator.getCurrentFrag();
                FragmentManager fragmentManager;
                if (currentFragment != null && currentFragment.isAdded()) {
                    fragmentManager = currentFragment.getChildFragmentManager();
                } else {
                    fragmentManager = navigator.fragmentManager;
                }
                for (Fragment child : fragmentManager.getFragments()) {
                    if (child instanceof DialogFragment) {
                        ((DialogFragment) child).dismiss();
                    }
                }
            }

            // add the root fragments
            FragmentTransaction transaction = navigator.createTransactionWithOptions(navigator.defaultTransactionOptions, false, false);
            // With createEager every root is added at once; otherwise only index 0 is added. With
            // one root, both cases add exactly one fragment.
            int size = navigator.createEager ? navigator.fragmentStacksTags.size() : 1;
            for (int i = 0; i < size; i++) {
                navigator.currentStackIndex = i;
                Fragment rootFragment = navigator.getRootFragment(i);
                String tag = navigator.generateTag(rootFragment);
                navigator.fragmentStacksTags.get(navigator.currentStackIndex).push(tag);
                navigator.addFragment(transaction, navigator.containerId, rootFragment, tag);
                // Roots after the first are detached, removed or hidden according to the hide
                // strategy, and index 0 becomes the visible current fragment.
                if (i != 0) {
                    if (navigator.fragmentHideStrategy == FragNavController.DETACH) {
                        transaction.detach(rootFragment);
                    } else if (navigator.shouldRemoveAttachOnSwitch()) {
                        transaction.remove(rootFragment);
                    } else {
                        transaction.hide(rootFragment);
                    }
                } else {
                    navigator.mCurrentFrag = rootFragment;
                }
            }
            // The loop moved the index to the last root, so it is set back to 0 before commit and
            // before the tab callback.
            navigator.currentStackIndex = 0;
            navigator.commitTransaction(transaction, navigator.defaultTransactionOptions);
            FragNavController.TransactionListener listener = navigator.transactionListener;
            if (listener != null) {
                listener.onTabTransaction(navigator.getCurrentFrag(), navigator.currentStackIndex);
            }
        } else {
            // On a successful restore, only the tab history is rebuilt from the bundle; the stacks
            // already came from the JSON.
            navigator.fragNavTabHistoryController.restoreFromBundle(savedInstanceState);
        }



        String adMobAppId = getString(R.string.admob_app_id);


        // Mobile ads are initialized with the app id read from string resources.
        MobileAds.initialize(this, adMobAppId);


        // 20000 ms is 20 seconds. The Handler is made on the UI thread, so showInterstitialAd() runs
        // there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                showInterstitialAd();
            }

        }, 20000);

    }

    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionDirection) {
        expandAppBar();
        if (getSupportActionBar() != null && navigator != null) {
            if (navigator.isRootFragment()) {
                if (getSupportActionBar() != null)
                    getSupportActionBar().show();
                getSupportActionBar().setTitle(R.string.app_name);
                getSupportActionBar().setSubtitle(null);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                findViewById(R.id.txtBack).setVisibility(View.GONE);
                // An empty listener replaces the back handler a deeper screen may have installed,
                // so tapping navigation on the root does nothing.
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else if (fragment instanceof StickerPackDetailFragment ||
                    fragment instanceof StickerPackEditFragment ||
                    fragment instanceof ImagePickerFragment ||
                    fragment instanceof OptionFragment) {
                if (getSupportActionBar() != null)
                    getSupportActionBar().show();
                try {
                    // The arrow drawable is tinted white with SRC_ATOP. If this fails, the
                    // exception is only printed and the previous indicator stays.
                    Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
                    // Change the color
                    upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    findViewById(R.id.txtBack).setVisibility(View.VISIBLE);
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The arrow takes the same path as the system back key, so it pops one
                            // fragment off the stack.
                            MainActivity.this.onBackPressed();
                        }
                    });
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            } else {
                if (getSupportActionBar() != null)
                    getSupportActionBar().hide();
                findViewById(R.id.txtBack).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void pushFragment(Fragment fragment) {
        if (navigator != null) {
            FragNavTransactionOptions.Builder optionsBuilder = FragNavTransactionOptions.Companion.newBuilder();
            optionsBuilder.allowStateLoss = true;
            navigator.pushFragment(fragment, new FragNavTransactionOptions(optionsBuilder, null));
        }
    }

    /**
     * Only index 0 has a root, and getNumberOfRootFragments() returns 1, so no other index is requested during setup.
     */
    @Override
    public Fragment getRootFragment(int index) {
        switch (index) {
            case 0:
                return new StickerPackListFragment();

            default:
                return null;
        }
    }

    /**
     * This count must match the indices getRootFragment(int) can build, or setup would ask for a null root.
     */
    @Override
    public int getNumberOfRootFragments() {
        return 1;
    }

    @Override
    public void popFragment() {
        if (navigator != null)
            navigator.popFragment();
    }

    @Override
    public void onTabTransaction(Fragment fragment, int fragmentStackCount) {
        if (getSupportActionBar() != null && navigator != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(!navigator.isRootFragment());
        }
    }

    /**
     * Asks the sticker host app to add a pack, passing its id, its name and this app's content
     * provider authority. The result comes back to onActivityResult under request code 200, and a
     * missing handler only produces a toast.
     */
    public void enableStickerPack(String stickerPackId, String stickerPackName) {
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", stickerPackId);
        intent.putExtra("sticker_pack_authority", "whatsapp.custom.sticker.maker.stickercontentprovider");
        intent.putExtra("sticker_pack_name", stickerPackName);
        try {
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setNativeAdLoaded() {
        Log.d(TAG, "setNativeAdLoaded: ");
    }


    public void expandAppBar() {
        appBarLayout.setExpanded(true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    final String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {
                        Log.e(TAG, "Validation failed:" + validationError);
                    }
                } else {
                    UpdateWhatsAppDialog fragment = new UpdateWhatsAppDialog();
                    fragment.show(getSupportFragmentManager(), "sticker_pack_not_added");
                }


            }
        }
    }


    @Override
    public void onBackPressed() {
        if (navigator != null && !navigator.isRootFragment())
            navigator.popFragment();
        else
            super.onBackPressed();
    }


    //Dialog prompting to update WhatsApp when the sticker pack could not be added
    public static final class UpdateWhatsAppDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.P.mMessage = dialogBuilder.P.mContext.getText(R.string.add_pack_fail_prompt_update_whatsapp);
            dialogBuilder.P.mCancelable = true;
            // dismissInternal(false, false) closes the dialog without allowing state loss.
            DialogInterface.OnClickListener okListener = (dialog, which) -> dismissInternal(false, false);
            dialogBuilder.P.mPositiveButtonText = dialogBuilder.P.mContext.getText(android.R.string.ok);
            dialogBuilder.P.mPositiveButtonListener = okListener;
            DialogInterface.OnClickListener dialogOnClickListener = (dialogInterface, i) -> {
                // getActivity() is null once the dialog is detached, and then the click does nothing.
                if (getActivity() != null) {
                    final PackageManager packageManager = getActivity().getPackageManager();
                    final boolean isWhatsAppInstalled = PackageUtils.isPackageInstalled("com.whatsapp", packageManager);
                    final boolean isWhatsAppBusinessInstalled = PackageUtils.isPackageInstalled("com.whatsapp.w4b", packageManager);

                    // If both packages are installed, the developer page opens. If only one is
                    // installed, that package's page opens. If neither is installed, the click
                    // does nothing.
                    if (isWhatsAppInstalled && isWhatsAppBusinessInstalled) {
                        openPlayStore("https://play.google.com/store/apps/developer?id=WhatsApp+Inc.");
                    } else {
                        if (isWhatsAppInstalled) {
                            String url = "http://play.google.com/store/apps/details?id=" + "com.whatsapp";
                            openPlayStore(url);
                        } else {
                            if (isWhatsAppBusinessInstalled) {
                                String url = "http://play.google.com/store/apps/details?id=" + "com.whatsapp.w4b";
                                openPlayStore(url);
                            }
                        }
                    }
                }
            };
            dialogBuilder.P.mNeutralButtonText = dialogBuilder.P.mContext.getText(R.string.add_pack_fail_prompt_update_play_link);
            dialogBuilder.P.mNeutralButtonListener = dialogOnClickListener;
            return dialogBuilder.create();
        }

        /**
         * The intent is pinned to the Play Store package and started through the fragment host
         * with request code -1, so no result is expected. The catch covers only a missing Play
         * Store; the detached-host IllegalStateException passes to the caller.
         */
        public final void openPlayStore(String uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            intent.setPackage("com.android.vending");
            try {
                FragmentHostCallback host = this.mHost;
                if (host == null) {
                    throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                }
                host.onStartActivityFromFragment(this, intent, -1, null);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), R.string.cannot_find_play_store, Toast.LENGTH_LONG).show();
            }
        }
    }
}
