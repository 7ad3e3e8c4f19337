/*
 * Shows device images in a bottom-sheet grid and sends the tapped image's path to the static
 * pickerCallback. onCreateView clears the library's shared selection and cache, configures
 * ImagePicker, reads the settings back from ConfigManager, builds a four-column grid and starts a
 * scan once storage permission is held. The scan runs on the library executor; ImageLoadListener
 * moves its folders to the main thread, where FolderUpdateTask fills the grid with the first
 * folder and builds the folder popup. Back, commit and folder clicks go to separate listener
 * classes that call this fragment's public members, and onDestroy clears the shared state again.
 */
package app.options;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Constants;
import app.util.ImageLoader;
import sticker.pack.contract.StickerPackSelectionListener;
import sticker.pack.list.ui.StickerPackEditFragment;
import whatsapp.custom.sticker.maker.R;
import app.util.StickerUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.adapter.ImageFoldersAdapter;
import com.lcw.library.imagepicker.adapter.ImagePickerAdapter;
import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.data.MediaFolder;
import com.lcw.library.imagepicker.executors.CommonExecutor;
import com.lcw.library.imagepicker.listener.MediaLoadCallback;
import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.lcw.library.imagepicker.task.ImageLoadTask;
import com.lcw.library.imagepicker.task.MediaLoadTask;
import com.lcw.library.imagepicker.task.VideoLoadTask;
import com.lcw.library.imagepicker.view.ImageFolderPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerFragment extends BottomSheetDialogFragment implements ImagePickerAdapter.OnItemClickListener, ImageFoldersAdapter.OnImageFolderChangeListener {
    public static final String TAG = ImagePickerFragment.class.getSimpleName();
    /**
     * Only code 1 is handled by onRequestPermissionsResult, so a different value here leaves
     * permission results unhandled.
     */
    public int requestCode = 1;
    /**
     * Passed to setMaxCount and read back as maxCount; with 1, a single pick fills the selection.
     */
    public int pickMode = 1;
    public TextView titleView;
    public TextView commitButton;
    public TextView folderNameView;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public List<MediaFile> images;
    public List<MediaFolder> folderList;
    public ImagePickerAdapter imageAdapter;
    public ImageFolderPopupWindow folderPopup;
    /**
     * Read back from ConfigManager in onCreateView; loadImages picks its loader from them.
     */
    public boolean showImage, showVideo;
    public int maxCount;
    public List<String> selectedPaths;
    public String title;
    public View rootView;
    public RelativeLayout bottomBar;
    /**
     * Static and cast to StickerPackEditFragment on each pick, so the registered callback must be
     * one.
     */
    public static StickerPackSelectionListener pickerCallback;
    /**
     * Shown in onCreateView before the scan or permission request; closed by FolderUpdateTask or
     * onDestroy.
     */
    public ProgressDialog progressDialog;

    // Dims the window while the folder popup is shown (mode 0) and restores it (mode 1)
    public static void setWindowAlpha(ImagePickerFragment imagePickerFragment, int mode) {
        // Needs an attached activity; a mode other than 0 or 1 leaves alpha as it was but still
        // reapplies the attributes.
        WindowManager.LayoutParams lp = imagePickerFragment.getActivity().getWindow().getAttributes();
        switch (mode) {
            case 0:
                lp.alpha = 0.7f;
                break;
            case 1:
                lp.alpha = 1.0f;
                break;
        }
        imagePickerFragment.getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Selection and image cache live in library singletons that outlive this fragment, so
            // they are emptied here; failures there are printed and do not stop the cleanup below.
            SelectionManager.getInstance().removeAll();
            ConfigManager.getInstance().getImageLoader().clearMemoryCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A scan that never ended, or a refused permission, leaves the dialog up.
        if (progressDialog != null)
            progressDialog.dismiss();
        // Lets go of the fragment that opened the picker.
        pickerCallback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the commit button from the shared selection each time the sheet resumes.
        updateCommitButton();
    }

    /**
     * The selection is copied into a new list and put back, so a refresh keeps the picks. Errors
     * are printed and swallowed, so a click cannot crash the picker.
     */
    public final void refreshSelection() {
        try {
            List<String> selectedPaths = new ArrayList<>(SelectionManager.getInstance().mSelectImagePaths);
            SelectionManager.getInstance().addImagePathsToSelectList(selectedPaths);
            imageAdapter.notifyDataSetChanged();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Picks a loader from the two flags. Images plus videos, or neither flag, uses MediaLoadTask.
     * Videos only uses VideoLoadTask, and images only uses ImageLoadTask. Results arrive through
     * ImageLoadListener.
     */
    public final void loadImages() {
        Runnable runnable = null;
        if (showImage && showVideo)
            runnable = new MediaLoadTask(getActivity(), new ImageLoadListener());
        if (!showImage && showVideo) {
            runnable = new VideoLoadTask(getActivity(), new ImageLoadListener());
        }
        if (showImage && !showVideo) {
            runnable = new ImageLoadTask(getActivity(), new ImageLoadListener());
        }
        if (runnable == null)
            runnable = new MediaLoadTask(getActivity(), new ImageLoadListener());
        // Every call queues a new scan, and FolderUpdateTask appends rather than replaces, so a
        // second call would list the first folder's images twice.
        CommonExecutor.getInstance().mExecutorService.execute(runnable);
    }

    /**
     * Requests the whole PERMISSIONS set as soon as any one is missing. When all are already
     * granted it does nothing and does not load images either, so the ask-again button then leaves
     * the grid empty.
     */
    public void requestStoragePermission() {
        for (String perm : Constants.PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getActivity(), perm) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(Constants.PERMISSIONS, requestCode);
                return;
            }
        }
    }

    /**
     * The state depends on the selected count. At 0 the button is disabled with the plain label.
     * Below maxCount it is enabled and shows both numbers, e.g. 2 of 5. At exactly maxCount it is
     * enabled, shows both numbers and refreshSelection runs.
     */
    public final void updateCommitButton() {
        // Needs an attached activity and a view, since it uses getActivity() and commitButton.
        getActivity().invalidateOptionsMenu();
        Log.d(TAG, "updateCommitButton: ");
        int size = SelectionManager.getInstance().mSelectImagePaths.size(); //img count currently selected

        // A count above maxCount matches no branch and leaves the button unchanged.
        if (size == 0) {
            commitButton.setEnabled(false);
            commitButton.setText(getString(R.string.confirm));
        } else if (size < maxCount) {
            commitButton.setEnabled(true);
            commitButton.setText(String.format(getString(R.string.confirm_msg), size, maxCount));
        } else if (size == maxCount) {
            commitButton.setEnabled(true);
            commitButton.setText(String.format(getString(R.string.confirm_msg), size, maxCount));
            refreshSelection();
        }
    }

    @Override
    public void onMediaClick(View view, int position) {
        // Any failure, including a ClassCastException from the callback cast, is printed and the
        // sheet stays open, since dismiss is not reached.
        try {
            MediaFile image = this.imageAdapter.getMediaFile(position);
            if (image == null)
                return;
            String value = image.path;
            // With no callback the sheet still closes and the pick goes nowhere; each tap picks
            // one image and closes the sheet, so the commit button is not on this path.
            if (pickerCallback != null) {
                ((StickerPackEditFragment) pickerCallback).onImageSelected(value);
            }
            dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImageFolderChange(View view, int position) {
        try {
            // position indexes folderList, the same list the popup was built from in
            // FolderUpdateTask.
            MediaFolder folder = this.folderList.get(position);
            String folderName = folder.folderName;
            // An empty folder name keeps the previous label.
            if (!TextUtils.isEmpty(folderName)) {
                this.folderNameView.setText(folderName);
            }
            // images is the list given to the adapter at creation and is changed in place, never
            // replaced.
            this.images.clear();
            this.images.addAll(folder.mediaFileList);
            this.imageAdapter.notifyDataSetChanged();
            // Dismissing also runs FolderDismissListener, which restores the window alpha.
            this.folderPopup.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1)
            return;
        // Loads only when the first two results are both granted; an empty array, as for an
        // interrupted request, counts as refusal.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            // No dialog is shown when the activity is gone or finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                AlertDialog.Builder dialogBuilder = builder.setTitle(getString(R.string.permission));
                dialogBuilder.setMessage(getString(R.string.permission_message));
                dialogBuilder.setCancelable(false);
                // Button listeners are attached after show() because getButton returns the buttons
                // only then; set this way, a click no longer closes the dialog by itself, so each
                // handler dismisses it.
                dialogBuilder.setPositiveButton(getString(R.string.ask_again), null);
                dialogBuilder.setNegativeButton(getString(R.string.cancel), null);
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();

                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.M)
                    public void onClick(View view) {

                        alertDialog.dismiss();
                        // A new answer comes back through this method, so the dialog can repeat
                        // until the user grants or cancels.
                        requestStoragePermission();
                    }
                });

                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        // Cancel finishes the whole host activity, not only this sheet.
                        getActivity().finish();
                    }
                });
            }
        } else {
            loadImages();
        }
    }

    public static ImagePickerFragment newInstance(StickerPackSelectionListener callback) {
        ImagePickerFragment fragment = new ImagePickerFragment();
        // The Bundle stays empty; the picker reads its settings in onCreateView instead.
        Bundle args = new Bundle();

        // The callback is kept in a static field, not in the Bundle. The last newInstance call
        // decides who receives picks; onDestroy clears it.
        pickerCallback = callback;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_image_picker, container, false);
        try {
            // Starts from an empty selection and cache, whatever an earlier picker left in the
            // singletons.
            SelectionManager.getInstance().removeAll();
            ConfigManager.getInstance().getImageLoader().clearMemoryCache();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Configures the shared picker for images only, no camera, GIFs filtered, at most pickMode
        // items, with the app's ImageLoader; the lines after read these settings from
        // ConfigManager.
        ImagePicker.getInstance().setTitle(getString(R.string.image_picker)).showCamera(false).showImage(true).showVideo(false).setMaxCount(pickMode).filterGif(true).setImageLoader(new ImageLoader());
        title = ConfigManager.getInstance().title;
        boolean showCamera = ConfigManager.getInstance().showCamera;
        showImage = ConfigManager.getInstance().showImage;
        showVideo = ConfigManager.getInstance().showVideo;
        boolean enableFilter = ConfigManager.getInstance().filterGif;
        maxCount = ConfigManager.getInstance().maxCount;
        // The selection manager gets the same limit that updateCommitButton compares against.
        SelectionManager.getInstance().mMaxCount = maxCount;


        // Paths already held in the config are marked as selected before the grid loads.
        selectedPaths = ConfigManager.getInstance().imagePaths;
        if (selectedPaths != null && !selectedPaths.isEmpty())
            SelectionManager.getInstance().addImagePathsToSelectList(selectedPaths);
        // Shown before the permission check, so it stays up while the permission dialog is
        // answered too.
        progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.scanner_image));

        titleView = (TextView) rootView.findViewById(R.id.tv_actionBar_title);
        titleView.setText(TextUtils.isEmpty(title) ? getString(R.string.image_picker) : title);

        commitButton = (TextView) rootView.findViewById(R.id.tv_actionBar_commit);
        bottomBar = (RelativeLayout) rootView.findViewById(R.id.rl_main_bottom);
        folderNameView = (TextView) rootView.findViewById(R.id.tv_main_imageFolders);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_main_images);

        // Four columns; up to 60 item views are kept off screen before being recycled.
        gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(60);
        images = new ArrayList<>();
        imageAdapter = new ImagePickerAdapter(getActivity(), images);
        // Taps on grid items come back to onMediaClick.
        imageAdapter.mOnItemClickListener = this;
        recyclerView.setAdapter(imageAdapter);

        // Each handler gets this fragment and works through its public fields and methods.
        rootView.findViewById(R.id.iv_actionBar_back).setOnClickListener(new BackClickListener(this));
        commitButton.setOnClickListener(new DoneClickListener(this));
        folderNameView.setOnClickListener(new FolderClickListener(this));

        // When hasStoragePermission returns true, loading starts at once. Otherwise it waits for
        // onRequestPermissionsResult.
        if (!StickerUtils.hasStoragePermission(getActivity())) {
            requestStoragePermission();
        } else {
            loadImages();
        }
        return rootView;
    }

    /**
     * Inner class, so its tasks reach the fragment's fields; loadImages creates a new one for each
     * scan.
     */
    public class ImageLoadListener implements MediaLoadCallback {

        private class FolderUpdateTask implements Runnable {

            /**
             * Raw list; each element is cast to MediaFolder where it is used.
             */
            private final List folders;

            FolderUpdateTask(List folders) {
                this.folders = folders;
            }

            @Override
            public void run() {
                // With no folders the grid stays empty and no popup is built, so the folder label
                // stays inert. The progress dialog still closes. A picker left meanwhile is skipped.
                if (!folders.isEmpty() && getActivity() != null) {
                    // Only the first folder fills the grid at first, and its files are appended to
                    // whatever images already holds.
                    MediaFolder firstFolder = (MediaFolder) folders.get(0);
                    images.addAll(firstFolder.mediaFileList);
                    imageAdapter.notifyDataSetChanged();
                    // A copy, shared by the popup and onImageFolderChange, so later changes to the
                    // list passed in do not shift folder positions.
                    folderList = new ArrayList<>(folders);
                    folderPopup = new ImageFolderPopupWindow(getActivity(), folderList);
                    folderPopup.setAnimationStyle(R.style.imageFolderAnimator);
                    ImagePickerFragment imagePickerFragment = ImagePickerFragment.this;
                    folderPopup.mImageFoldersAdapter.mImageFolderChangeListener = imagePickerFragment;
                    folderPopup.setOnDismissListener(new FolderDismissListener());
                    ImagePickerFragment activity = ImagePickerFragment.this;
                    // Recomputes the button now that the grid is filled, counting any preselected
                    // paths.
                    activity.updateCommitButton();
                }
                progressDialog.cancel();
            }

            private class FolderDismissListener implements PopupWindow.OnDismissListener {

                FolderDismissListener() {

                }

                @Override
                public void onDismiss() {
                    // Runs on every dismissal of the popup, so the dimming from
                    // FolderClickListener is undone however it closes.
                    ImagePickerFragment.setWindowAlpha(ImagePickerFragment.this, 1);
                }
            }
        }

        @Override
        public void loadMediaSuccess(final List<MediaFolder> folders) {
            // Posted with runOnUiThread because the views must be changed on the main thread. A
            // picker left before the scan ended has no activity and takes no result.
            Activity activity = getActivity();
            if (activity != null)
                activity.runOnUiThread(new FolderUpdateTask(folders));
        }
    }

}
