/*
 * Shows the saved sticker packs in a vertical list, asks for storage permissions and refreshes
 * each pack's whitelist flag in the background. onCreateView inflates the layout once and reuses
 * it later, requests permissions if they are missing, then loadStickerPacks reads the packs and
 * binds them to the adapter. The adapter is built over
 * StickerPackRepository.stickerPackList.stickerPacks, which is the same List object this fragment
 * keeps. onResume starts a LoadWhitelistTask over that list and onPause cancels it. When
 * permission arrives later, onRequestPermissionsResult creates the sticker directory and loads the
 * packs again.
 */
package sticker.pack.list.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StickerPackAdapter;
import app.grid.GridSpacingDecoration;
import app.options.BaseEditorFragment;
import app.options.OptionFragment;
import app.util.Constants;
import app.util.StickerUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.List;

import sticker.pack.contract.StickerPackListView;
import sticker.pack.model.StickerPack;
import sticker.pack.model.StickerPackList;
import sticker.pack.model.StickerPackRepository;
import sticker.pack.model.WhitelistChecker;

import whatsapp.custom.sticker.maker.AppMain;
import whatsapp.custom.sticker.maker.MainActivity;
import whatsapp.custom.sticker.maker.R;
import whatsapp.custom.sticker.maker.views.RecycleViewWithEmptyView;

public class StickerPackListFragment extends BaseEditorFragment implements StickerPackListView, View.OnClickListener {
    public static final String TAG = StickerPackListFragment.class.getSimpleName();
    /**
     * Public so that RemovePackCallback can call notifyDataSetChanged after a removal.
     */
    public StickerPackAdapter adapter;
    /**
     * Stays null until storage permission is granted and loadStickerPacks succeeds.
     */
    public List<StickerPack> stickerPacks;
    public RecycleViewWithEmptyView recyclerView;
    public View emptyView;
    public LoadWhitelistTask whitelistTask;
    public FloatingActionButton addButton;
    public View rootView;
    /**
     * onRequestPermissionsResult matches the literal 1, so a change to this value must be made
     * there too.
     */
    public int permissionRequestCode = 1;
    public LinearLayoutManager layoutManager;
    public GridSpacingDecoration itemDecoration;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // This menu shows only because onCreate turns on the options menu.
        inflater.inflate(R.menu.menu_info, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The click is consumed (true) even when no listener is set, so nothing opens in that
        // case.
        if (item.getItemId() == R.id.action_info) {
            if (listener != null) {
                Fragment fragment = new OptionFragment();
                fragment.setArguments(new Bundle());
                listener.showTool(fragment);
            }
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the same view, so the layout is not rebuilt and loadStickerPacks does
        // not run again.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_sticker_pack_list, container, false);
        // loadStickerPacks does nothing without permission, so until the grant arrives the list
        // stays empty.
        if (!StickerUtils.hasStoragePermission(getActivity())) {
            askPermission();
        }
        recyclerView = rootView.findViewById(R.id.recyclerviewStickerPackList);
        emptyView = rootView.findViewById(R.id.emptyViewStickerPack);
        addButton = (FloatingActionButton) rootView.findViewById(R.id.btnAddPack);
        bannerAdsView = (FrameLayout) rootView.findViewById(R.id.stickerPackListBannerAdsView);
        loadBannerAd();
        addButton.setOnClickListener(this);
        loadStickerPacks();
        return rootView;
    }


    public void askPermission() {
        try {
            Log.d(TAG, "askPermission: ");
            // As soon as one permission is missing, the whole set is requested once; the break
            // stops further requests.
            for (String permission : Constants.PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(Constants.PERMISSIONS, permissionRequestCode);
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turn on the options menu and refresh it when the fragment is shown
        if (!mHasMenu) {
            mHasMenu = true;
            if (isAdded() && !mHidden) {
                mHost.onSupportInvalidateOptionsMenu();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // A new task is made on each resume because an AsyncTask instance can be executed only
        // once.
        whitelistTask = new LoadWhitelistTask(getActivity());
        // Before permission is granted the list is null, so the task is created but never run.
        if (stickerPacks != null) {
            whitelistTask.execute(new List[]{stickerPacks});
        }
    }

    public final void loadStickerPacks() {
        try {
            if (StickerUtils.hasStoragePermission(getActivity())) {
                // On first launch, remove the old hidden sticker pack folder
                if (!AppMain.instance.getPreferences().getBoolean("IsFirstTimeLaunch", false)) {
                    String path = Environment.getExternalStorageDirectory() + "/.SticklyStickerPackList/";
                    deleteRecursively(new File(path));
                    AppMain.instance.getPreferences().edit().putBoolean("IsFirstTimeLaunch", true).apply();
                }

                stickerPacks = sticker.pack.model.StickerPackRepository.getStickerPacks(getActivity());
                // The list is read back from the new wrapper, so the fragment, the adapter and the
                // repository's stickerPackList all hold one List object.
                StickerPackRepository.stickerPackList = new StickerPackList("", "", stickerPacks);
                stickerPacks = StickerPackRepository.stickerPackList.stickerPacks;

                itemDecoration = new GridSpacingDecoration(1, 30, true, 0);
                layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                recyclerView.addItemDecoration(itemDecoration);
                adapter = new StickerPackAdapter(getActivity(), stickerPacks, this);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                recyclerView.setEmptyView(emptyView);
                adapter.notifyDataSetChanged();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // mkdir creates only the last folder in the path, and its result is not
                    // checked before the packs are reloaded.
                    File file = new File(Constants.STICKER_DIRECTORY);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    loadStickerPacks();

                } else {
                    // The dialog is shown only while the activity is alive.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.P.mTitle = getString(R.string.permission);
                        builder.P.mMessage = getString(R.string.permission_message);
                        builder.P.mCancelable = false;
                        builder.P.mPositiveButtonText = getString(R.string.ask_again);
                        builder.P.mPositiveButtonListener = null;
                        builder.P.mNegativeButtonText = getString(R.string.cancel);
                        builder.P.mNegativeButtonListener = null;
                        // The button listeners are set after show() because the dialog's buttons
                        // exist only from then. The click handlers replace the default ones, so
                        // each handler dismisses the dialog itself.
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                            @Override
                            @TargetApi(23)
                            public void onClick(View view) {
                                dialog.dismiss();
                                // Asking again can lead back into this callback, so the dialog
                                // shows again for as long as the user refuses.
                                StickerPackListFragment.this.askPermission();
                            }
                        });
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // Refusing storage permission closes the whole activity.
                                StickerPackListFragment.this.getActivity().finish();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * A pack that is already whitelisted only gets a toast. Any other pack is passed, by
     * identifier and name, to the host activity, which must be a MainActivity for the cast to
     * succeed.
     */
    public void onAddPack(StickerPack stickerPack) {
        if (stickerPack.isWhitelisted()) {
            Toast.makeText(getActivity(), getString(R.string.already_added_pack), Toast.LENGTH_SHORT).show();
        } else {
            ((MainActivity) getActivity()).enableStickerPack(stickerPack.identifier, stickerPack.name);
        }
        onUserAction();
    }

    @Override
    public void onClick(View view) {
        if (view == addButton) {
            if (listener != null) {
                listener.showTool(StickerPackEditFragment.newInstance(null, 1, false));
            }
        }
        onUserAction();
    }

    @Override
    public void onPause() {
        super.onPause();
        // After cancel, AsyncTask skips onPostExecute, so a paused fragment gets no adapter
        // refresh from the task.
        if (whitelistTask != null && !whitelistTask.isCancelled()) {
            whitelistTask.cancel(true);
        }
    }

    /**
     * Deletes depth-first: the children go before the folder itself. It stops at the first failure
     * and returns false, which can leave part of the tree in place. A plain file is just deleted,
     * and a folder whose listing comes back null returns false at once.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children == null) {
                return false;
            }
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * An inner class, so onPostExecute uses the outer fragment's adapter. doInBackground changes
     * the isWhitelisted field of the shared StickerPack objects on a background thread and returns
     * the same list.
     */
    public class LoadWhitelistTask extends AsyncTask<List<StickerPack>, Void, List<StickerPack>> {
        public Context context;

        public LoadWhitelistTask(Context context) {
            this.context = context;
        }

        @SafeVarargs
        @Override
        public final List<StickerPack> doInBackground(List<StickerPack>... lists) {
            // Only the first list passed to execute is used.
            List<StickerPack> stickerPackList = lists[0];
            // With a null context the flags are left unchanged, but the list is still returned.
            if (context != null) {
                for (StickerPack stickerPack : stickerPackList) {
                    stickerPack.isWhitelisted = WhitelistChecker.isWhitelisted(context, stickerPack.identifier);
                }
            }
            return stickerPackList;
        }

        @Override
        public void onPostExecute(List<StickerPack> stickerPackList) {
            // The adapter reads the shared objects that were changed in the background, so
            // notifying it is enough to show the new flags.
            if (context != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
