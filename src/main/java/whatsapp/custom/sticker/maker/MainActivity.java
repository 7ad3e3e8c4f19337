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

import com.google.android.material.appbar.AppBarLayout;

import d.a.a.g_2;
import d.f.b.a.f.a.q52;
import d.f.b.a.f.a.y32;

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

public class MainActivity extends d.j.a.b_2 implements d.i.a.a_2.c_2, d.i.a.a_2.b_2, BaseFragment.FragmentNavigation {

    public static final String TAG = MainActivity.class.getSimpleName();


    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public d.i.a.a_2 navigator;



    /**
     * Rate our app dialog
     *
     * @param ctx context
     */
    public void showRateDialog(final Context ctx) {
        // Both guards must pass before any dialog is built. Once the rate flag is stored,
        // isRateDialogDue stays false for good.
        if (!AppMain.instance.hasLaunchedEnough()) {
            return;
        }

        if (!AppMain.instance.isRateDialogDue()) {
            return;
        }

        g_2.a_2 dialogBuilder = AppUtils.createDialogBuilder(this);
        dialogBuilder.b_4 = "Please Rate Us";
        dialogBuilder.U = ResourcesCompat.getDrawable(dialogBuilder.a_5.getResources(), R.mipmap.ic_launcher, null);

        String content = getString(R.string.rate_app);
        if (dialogBuilder.s != null) {
            throw new IllegalStateException("You cannot set content() when you're using a custom view.");
        }
        dialogBuilder.k = content;
        dialogBuilder.m = getString(R.string.rate_now);
        dialogBuilder.o = getString(R.string.rate_later);

        dialogBuilder.A = new g_2.j_2() {
            @Override
            public void a(g_2 dialog, d.a.a.b_2 which) {
                // The flag is stored before the store is opened, so the prompt does not come back
                // even if starting the store activity fails.
                AppMain.instance.getPreferences().edit().putBoolean("isAlreadyGivenRate",true).apply();
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=whatsapp.custom.sticker.maker")));
            }
        };
        dialogBuilder.B = new g_2.j_2() {
            @Override
            public void a(g_2 dialog, d.a.a.b_2 which) {
                // Storing the current time keeps isRateDialogDue false for the next 72 hours,
                // after which the prompt can show again.
                AppMain.instance.getPreferences().edit().putLong("lastRateDialogueTime",System.currentTimeMillis()).apply();
            }
        };

        g_2 dialog = new g_2(dialogBuilder);
        dialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // When this check passes, every entry in the private folder is deleted. A null listing,
        // from a missing folder or an I/O error, skips the loop. File.delete fails quietly on
        // non-empty subfolders, so those stay.
        if(q52.a(this))
        {
            File dm = new File(AppUtils.getPrivateStoragePath(), getString(R.string.folder));


            String [] Files=dm.list();
            if(Files!=null) {
                File fdelete;
                for (int i = 0; i < Files.length; i++) {
                    fdelete = new File(dm, Files[i]);
                    fdelete.delete();
                }
            }
        }
        //customize status bar color
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusbar_color));

        AppMain.instance.getPreferences().edit().putBoolean("isMainActivityRunning",true).apply();

        // onCreate also runs when the activity is recreated, for example on rotation, so the count
        // rises then too, not only on a cold start.
        long launch_count = AppMain.instance.getPreferences().getLong("launch_count", 0) + 1;
        AppMain.instance.getPreferences().edit().putLong("launch_count",launch_count).apply();
        showRateDialog(this);

        toolbar = findViewById(R.id.toolbar);

        //setup toolbar
        try {
            setSupportActionBar(toolbar);
            // The title is matched by its text, so a child TextView with the same text as the
            // title would be styled instead. Any failure here only loses the styling.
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

        navigator = new d.i.a.a_2(getSupportFragmentManager(), R.id.fragmentContainer);
        navigator.c = this;
        navigator.d_4 = this;

        // The root listener was set just above, so the first check passes, and rootCount comes
        // from this activity's b(), which returns 1.
        if (navigator.c == null && navigator.a == null) {
            throw new IndexOutOfBoundsException("Either a root fragment(s) needs to be set, or a fragment listener");
        }
        if (navigator.c != null && navigator.a != null) {
            throw new IllegalStateException("Shouldn't have both a rootFragmentListener and rootFragments set, this is clearly a mistake");
        }

        int rootCount;
        if (navigator.c != null) {
            rootCount = navigator.c.b();
        } else if (navigator.a != null) {
            rootCount = navigator.a.size();
        } else {
            rootCount = 0;
        }

        // try to restore the fragment stacks from the saved state
        boolean restored = false;
        if (savedInstanceState != null) {
            navigator.j_3 = savedInstanceState.getInt(d.i.a.a_2.q, 0);
            String currentTag = savedInstanceState.getString(d.i.a.a_2.s);
            if (currentTag != null) {
                navigator.k = navigator.a(currentTag);
            }
            // Any failure while restoring resets the restored state and falls through to the fresh
            // setup below, so a malformed or missing saved string never crashes onCreate.
            try {
                JSONArray stacksArray = new JSONArray(savedInstanceState.getString(d.i.a.a_2.t));
                int stackCount = stacksArray.length();
                for (int i = 0; i < stackCount; i++) {
                    JSONArray tagsArray = stacksArray.getJSONArray(i);
                    Stack<String> stack = new Stack<>();
                    int tagCount = tagsArray.length();
                    for (int j = 0; j < tagCount; j++) {
                        String tag = tagsArray.getString(j);
                        // A JSON null comes back from getString as the text "null", so that text,
                        // like an empty tag, is dropped rather than pushed.
                        if (tag != null && tag.length() != 0 && !"null".equalsIgnoreCase(tag)) {
                            stack.add(tag);
                        }
                    }
                    navigator.i.add(stack);
                }
                int selectedIndex = savedInstanceState.getInt(d.i.a.a_2.r);
                // An index outside 0 to 19 leaves the selection untouched, but the state still
                // counts as restored.
                if (selectedIndex >= 0 && selectedIndex <= 19) {
                    navigator.h = selectedIndex;
                    ((d.i.a.d.a_2) navigator.m).a(selectedIndex);
                    d.i.a.a_2.c_2 listener = navigator.d_4;
                    if (listener != null) {
                        listener.a(navigator.k, selectedIndex);
                    }
                }
                restored = true;
            } catch (Throwable t) {
                navigator.j_3 = 0;
                navigator.k = null;
                navigator.i.clear();
            }
        }

        // Fresh setup: there is one empty stack per root, and index 0 is selected before any root
        // is added.
        if (!restored) {
            // set up one stack per root fragment
            navigator.i.clear();
            for (int i = 0; i < rootCount; i++) {
                navigator.i.add(new Stack<>());
            }
            navigator.h = 0;
            if (navigator.h > navigator.i.size()) {
                throw new IndexOutOfBoundsException("Starting index cannot be larger than the number of stacks");
            }
            ((d.i.a.d.a_2) navigator.m).a(0);
            navigator.h = 0;

            // remove fragments left in the fragment manager
            List<Fragment> existingFragments = new ArrayList<>();
            // Fragments the manager still holds are removed in their own transaction first, so
            // they don't stack up under the new roots.
            for (Fragment existing : navigator.o.getFragments()) {
                if (existing != null) {
                    existingFragments.add(existing);
                }
            }
            if (!existingFragments.isEmpty()) {
                FragmentTransaction clearTransaction = navigator.a(navigator.b_4, false, true);
                for (Fragment existing : existingFragments) {
                    navigator.a(clearTransaction, existing);
                }
                navigator.a(clearTransaction, navigator.b_4);
            }

            // dismiss open dialog fragments
            DialogFragment dialogFragment = navigator.l;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
                navigator.l = null;
            } else {
                Fragment currentFragment = navigator.a();
                FragmentManager fragmentManager;
                if (currentFragment != null && currentFragment.isAdded()) {
                    fragmentManager = currentFragment.getChildFragmentManager();
                } else {
                    fragmentManager = navigator.o;
                }
                for (Fragment child : fragmentManager.getFragments()) {
                    if (child instanceof DialogFragment) {
                        ((DialogFragment) child).dismiss();
                    }
                }
            }

            // add the root fragments
            FragmentTransaction transaction = navigator.a(navigator.b_4, false, false);
            // With the flag off, only root 0 is created here.
            int size = navigator.g ? navigator.i.size() : 1;
            for (int i = 0; i < size; i++) {
                navigator.h = i;
                Fragment rootFragment = navigator.a(i);
                String tag = navigator.a(rootFragment);
                navigator.i.get(navigator.h).push(tag);
                navigator.a(transaction, navigator.p_3, rootFragment, tag);
                if (i != 0) {
                    if (navigator.f == 0) {
                        transaction.detach(rootFragment);
                    } else if (navigator.e()) {
                        transaction.remove(rootFragment);
                    } else {
                        transaction.hide(rootFragment);
                    }
                } else {
                    // Root 0 becomes the current fragment. The other roots are added in the same
                    // transaction but are not left as current.
                    navigator.k = rootFragment;
                }
            }
            // The loop leaves the index at the last root, so it is set back to 0 before the commit
            // and the listener call.
            navigator.h = 0;
            navigator.a(transaction, navigator.b_4);
            d.i.a.a_2.c_2 listener = navigator.d_4;
            if (listener != null) {
                listener.a(navigator.a(), navigator.h);
            }
        } else {
            ((d.i.a.d.a_2) navigator.m).a(savedInstanceState);
        }



        String adMobAppId = getString(R.string.admob_app_id);


        y32.a().a(this, adMobAppId, null);


        // 20000 ms is 20 seconds. The Handler is made on the UI thread, so e() runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                e();
            }

        }, 20000);

    }

    @Override
    public void a(Fragment fragment, d.i.a.a_2.d_2 transactionDirection) {
        // The bar is expanded on every fragment change, so a new screen never opens with the
        // toolbar scrolled away.
        expandAppBar();
        if (getSupportActionBar() != null && navigator != null) {
            // At the root the up arrow is hidden, and the navigation click is swallowed so it
            // can't pop the only fragment.
            if (navigator.b()) {
                if (getSupportActionBar() != null)
                    getSupportActionBar().show();
                getSupportActionBar().setTitle(R.string.app_name);
                getSupportActionBar().setSubtitle(null);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                findViewById(R.id.txtBack).setVisibility(View.GONE);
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
                    // The back arrow is tinted white to match the white title set in onCreate. A
                    // failure here only leaves the arrow unset.
                    Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
                    // Change the color
                    upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    findViewById(R.id.txtBack).setVisibility(View.VISIBLE);
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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
            d.i.a.c_2.a_2 optionsBuilder = d.i.a.c_2.k.a();
            optionsBuilder.j = true;
            navigator.a(fragment, new d.i.a.c_2(optionsBuilder, null));
        }
    }

    /**
     * Only index 0 has a root, and b() returns 1, so no other index is requested during setup.
     */
    @Override
    public Fragment a(int index) {
        switch (index) {
            case 0:
                return new StickerPackListFragment();

            default:
                return null;
        }
    }

    /**
     * This count must match the indices a(int) can build, or setup would ask for a null root.
     */
    @Override
    public int b() {
        return 1;
    }

    @Override
    public void popFragment() {
        if (navigator != null)
            navigator.c();
    }

    @Override
    public void a(Fragment fragment, int fragmentStackCount) {
        if (getSupportActionBar() != null && navigator != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(!navigator.b());
        }
    }

    public void enableStickerPack(String stickerPackId, String stickerPackName) {
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", stickerPackId);
        intent.putExtra("sticker_pack_authority", "whatsapp.custom.sticker.maker.stickercontentprovider");
        intent.putExtra("sticker_pack_name", stickerPackName);
        try {
            // Request code 200 is the one onActivityResult checks. ActivityNotFoundException means
            // no installed app handles the action, which is shown as a toast.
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
        // A cancel that carries data is a validation failure and is only logged. A cancel with no
        // data shows the update prompt.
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
        // Back pops within the navigator until the root is reached, and only then falls through to
        // the default handling, which leaves the activity.
        if (navigator != null && !navigator.b())
            navigator.c();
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
            DialogInterface.OnClickListener okListener = (dialog, which) -> dismissInternal(false, false);
            dialogBuilder.P.mPositiveButtonText = dialogBuilder.P.mContext.getText(android.R.string.ok);
            dialogBuilder.P.mPositiveButtonListener = okListener;
            DialogInterface.OnClickListener dialogOnClickListener = (dialogInterface, i) -> {
                // k() is null once the dialog is detached, and then the click does nothing.
                if (getActivity() != null) {
                    final PackageManager packageManager = getActivity().getPackageManager();
                    final boolean isWhatsAppInstalled = PackageUtils.isPackageInstalled("com.whatsapp", packageManager);
                    final boolean isWhatsAppBusinessInstalled = PackageUtils.isPackageInstalled("com.whatsapp.w4b", packageManager);

                    // With both apps installed the developer page is opened. With one, that app's
                    // page is opened. With neither, nothing happens.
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

        public final void openPlayStore(String uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            // The package limits the intent to the Play Store app. If it is missing,
            // ActivityNotFoundException leads to the toast below.
            intent.setPackage("com.android.vending");
            try {
                FragmentHostCallback host = this.mHost;
                // Only ActivityNotFoundException is caught, so this IllegalStateException reaches
                // the caller when the fragment is not attached.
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
