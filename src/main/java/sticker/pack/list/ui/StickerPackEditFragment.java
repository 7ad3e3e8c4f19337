/*
 * Creates a new sticker pack, or rebuilds an existing one, from a name, an author, a tray icon and
 * a grid of image URIs. In update mode, onCreateView fills the form from the pack passed in the
 * arguments; otherwise the form starts empty. Tapping the icon opens ImagePickerFragment. Its
 * result in onImageSelected either sets the tray icon or copies the image and hands it to
 * EditPhotoFragment, and edited images are appended through onStickerEditedSuccess. The save
 * button validates the form and runs SavePackTask, which writes the files, appends and persists
 * the pack, and in update mode then removes the old entry and its files before opening the detail
 * screen.
 */
package sticker.pack.list.ui;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.options.BaseEditorFragment;
import app.options.EditPhotoFragment;
import app.options.ImagePickerFragment;
import app.util.AppUtils;
import app.util.Constants;
import app.grid.GridSpacingDecoration;
import app.adapter.ImagePickerAdapter;
import sticker.pack.contract.StickerPackDeleteListener;
import sticker.pack.contract.StickerPackEventListener;
import sticker.pack.contract.StickerPackLoadListener;
import sticker.pack.contract.StickerPackSelectionListener;
import sticker.pack.model.FileUtils;
import sticker.pack.model.StickerItem;
import sticker.pack.model.StickerPack;
import sticker.pack.model.StickerPackRepository;
import app.util.StickerUtils;

import whatsapp.custom.sticker.maker.MainActivity;
import whatsapp.custom.sticker.maker.R;
import whatsapp.custom.sticker.maker.views.RecycleViewWithEmptyView;
import whatsapp.custom.sticker.maker.views.WrapperGridLayoutManager;
import whatsapp.custom.sticker.maker.whatsappsticker.manager.StickerContentProvider;

public class StickerPackEditFragment extends BaseEditorFragment
        implements StickerPackDeleteListener, View.OnClickListener, StickerPackSelectionListener, StickerPackLoadListener, app.pack.contract.ImagePickerView {

    public static final String TAG = StickerPackEditFragment.class.getSimpleName();

    /**
     * Sticker images shown in the grid and saved by SavePackTask. The adapter is given this same
     * list, so any change needs notifyDataSetChanged.
     */
    public ArrayList<Uri> imageUris = new ArrayList<>();
    public ImagePickerAdapter stickerAdapter;
    public GridSpacingDecoration itemDecoration;
    public WrapperGridLayoutManager gridLayoutManager;
    public RecycleViewWithEmptyView stickerRecycler;
    public EditText packNameEdit, authorNameEdit;
    public SimpleDraweeView packIconView;
    public View rootView;
    public Button saveButton;
    /**
     * Source of the tray icon. In update mode it points at the existing tray file; otherwise it
     * stays null until an icon is picked, and saving is refused while it is null.
     */
    public Uri trayIconUri;
    public StickerPack stickerPack;
    /**
     * isUpdate comes from the arguments, isSelectingTrayIcon routes picker results to the icon,
     * and isSaving blocks clicks while SavePackTask runs.
     */
    public boolean isUpdate = false, isSelectingTrayIcon = false, isSaving = false;
    /**
     * Set by StickerPackDetailFragment when it builds its view; it is static so that the save task
     * can reach it.
     */
    public static StickerPackEventListener detailFragment;
    public int stickerPackPosition = 0;


    public void deleteOldFiles() {
        Uri outputPath = null;
        String pathSegments[];

        for (int i = 0; i < stickerPack.stickers.size(); i++) {

            outputPath = StickerUtils.getStickerUri(stickerPack.identifier, stickerPack.stickers.get(i).imageFileName);
            pathSegments = outputPath.toString().split("file://");
            new File(pathSegments[1]).delete();
        }

        outputPath = StickerUtils.getStickerUri(stickerPack.identifier, stickerPack.trayImageFile);
        pathSegments = outputPath.toString().split("file://");
        new File(pathSegments[1]).delete();
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The form is built once per instance, so the update-mode URIs below are appended only
        // once.
        if (rootView != null)
            return rootView;
        rootView = inflater.inflate(R.layout.fragment_create_update_sticker_pack,container,false);
        saveButton = (Button) rootView.findViewById(R.id.btnSavePack);;
        packNameEdit = (EditText) rootView.findViewById(R.id.edtPackName);
        authorNameEdit = (EditText) rootView.findViewById(R.id.edtAuthorName);
        stickerRecycler = (RecycleViewWithEmptyView) rootView.findViewById(R.id.recyclerViewStickerImage);
        packIconView = (SimpleDraweeView) rootView.findViewById(R.id.imgAddStickerPackIcon);
        itemDecoration = new GridSpacingDecoration(3, 30, true, 0);
        gridLayoutManager = new WrapperGridLayoutManager(getActivity(), 3);
        stickerRecycler.addItemDecoration(itemDecoration);
        // The adapter receives this fragment and the layout manager along with the shared
        // imageUris list.
        stickerAdapter = new ImagePickerAdapter(imageUris, getActivity(), this, gridLayoutManager);
        stickerRecycler.setLayoutManager(gridLayoutManager);
        stickerRecycler.setHasFixedSize(true);
        stickerRecycler.setAdapter(stickerAdapter);

        // Update mode needs both the flag and a pack; isUpdate with a null pack falls through to
        // the create branch.
        if (isUpdate && stickerPack != null) {
            saveButton.setText(R.string.update_pack);
            packNameEdit.setText(stickerPack.name);
            authorNameEdit.setText(stickerPack.publisher);
            // Pre-set so that an update passes validation without a new icon being picked; the
            // save task copies the icon from this URI.
            trayIconUri = StickerUtils.getStickerUri(stickerPack.identifier, stickerPack.trayImageFile);
            Glide.with(getActivity()).load(StickerUtils.getStickerUri(stickerPack.identifier, stickerPack.trayImageFile)).into(packIconView);
            for (int i = 0; i < stickerPack.stickers.size(); i++) {
                imageUris.add(StickerUtils.getStickerUri(stickerPack.identifier, stickerPack.stickers.get(i).imageFileName));
            }
        } else {
            saveButton.setText( R.string.create_new_pack);
            Glide.with(getActivity()).load(R.drawable.ic_add_image).into(packIconView);
        }
        stickerAdapter.notifyDataSetChanged();
        packIconView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        bannerAdsView = (FrameLayout) rootView.findViewById(R.id.createPackBannerAdsView);
        loadBannerAd();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            stickerPack = getArguments().getParcelable("stickerPack");
            // Keys match the ones written in newInstance.
            isUpdate = getArguments().getBoolean("isUpdate");
            stickerPackPosition = getArguments().getInt("stickerPackPosition");
        }
    }

    public void onStickerEditedSuccess(String path) {
        Log.d(TAG, "onStickerEditedSuccess: " + path);
        imageUris.add(Uri.parse("file://" + path));
        stickerAdapter.notifyDataSetChanged();
    }


    /**
     * Static accessor that SavePackTask uses to read the original list position.
     */
    public static int getStickerPackPosition(StickerPackEditFragment f) {
        return f.stickerPackPosition;
    }

    public static StickerPackEditFragment newInstance(StickerPack stickerpack, int position, boolean isUpdate) {
        StickerPackEditFragment f = new StickerPackEditFragment();
        Bundle args = new Bundle();
        args.putParcelable("stickerPack", stickerpack);
        args.putBoolean("isUpdate", isUpdate);
        args.putInt("stickerPackPosition", position);
        f.setArguments(args);
        return f;
    }

    /**
     * Sets the flag and returns the same value.
     */
    public static boolean setSaving(StickerPackEditFragment f, boolean saving) {
        f.isSaving = saving;
        return saving;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isUpdate)
            ((MainActivity) getActivity()).getSupportActionBar().setTitle(R.string.update_pack);
        else
            ((MainActivity) getActivity()).getSupportActionBar().setTitle(R.string.create_new_pack);
    }

    /**
     * Serializes the pack through Gson into a single "stickerPack" value and inserts it via
     * StickerContentProvider.contentUri. This runs alongside saveStickerPackList, not in place of
     * it.
     */
    public final void saveStickerPack(final StickerPack sp) {
        // Called from SavePackTask's worker thread. getActivity() must still be non-null here; a
        // null leads to an exception, which the task's catch turns into a failed save.
        ContentValues val = new ContentValues();
        Gson gson = new Gson();
        val.put("stickerPack", gson.toJson(sp));
        getActivity().getContentResolver().insert(StickerContentProvider.contentUri, val);
    }

    public class SavePackTask extends AsyncTask<Void, Void, StickerPack> {
        /**
         * Shadows the fragment's stickerPack. It starts as the pack that was passed in and is
         * replaced by the rebuilt pack in doInBackground, while deleteOldFiles keeps reading the
         * fragment's field.
         */
        public StickerPack stickerPack = null;
        public String packName = "", authorName = "";
        public List<Uri> imageUris;
        /**
         * Created when the task is constructed on the UI thread, so getActivity() must be non-null
         * at that point.
         */
        public ProgressDialog progressDialog = new ProgressDialog(getActivity());

        public SavePackTask(StickerPack sPack, List<Uri> imageUris, String pName, String aName) {
            this.stickerPack = sPack;
            this.imageUris = imageUris;
            this.packName = pName;
            this.authorName = aName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Wait a moment while we process your stickers...");
            progressDialog.setTitle("Processing images");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
            // isSaving is set here as well as checked in onClick, so further taps are ignored
            // until onPostExecute clears it.
            isSaving = true;
        }

        @Override
        protected StickerPack doInBackground(Void... params) {
            try {
                File outputDir = new File(Constants.storagePath);
                if (!outputDir.exists())
                    outputDir.mkdirs();
                String identifier = "";
                String defaultImageDataVersionNumber = "";
                // An update keeps the identifier and raises imageDataVersion by one; for example,
                // "3" becomes "4". A non-numeric value throws, and the catch below reports
                // failure. A new pack gets a dot-prefixed random identifier and version "1".
                if (isUpdate) {
                    identifier = stickerPack.identifier;
                    defaultImageDataVersionNumber = String.valueOf(Integer.parseInt(stickerPack.imageDataVersion) + 1);
                } else {
                    identifier = ("." + FileUtils.generateRandomString());
                    defaultImageDataVersionNumber = "1";
                }

                // The first image URI string is passed as the fourth argument. trayImageFile is
                // overwritten a few lines later with the copied icon's file name.
                stickerPack = new StickerPack(
                        identifier,
                        packName,
                        authorName,
                        imageUris.toArray()[0].toString(),
                        "",
                        "",
                        "",
                        "",
                        defaultImageDataVersionNumber);

                // Sticker files are created under the identifier from every URI in imageUris,
                // including the existing sticker files in update mode.
                List<StickerItem> stickers = StickerPackRepository.createStickers(stickerPack.identifier, imageUris, getActivity());

                stickerPack.setStickers(stickers);
                // The tray icon is copied into the pack folder under a fresh random .png name
                // rather than the old tray file's name, which deleteOldFiles then removes.
                String trayFolderPath = Constants.storagePath + identifier;
                String fileName = FileUtils.generateRandomString() + ".png";
                final String packFile = trayFolderPath + "/" + fileName;
                StickerPackRepository.copyImageFile(trayIconUri, Uri.parse(packFile), getActivity());
                stickerPack.trayImageFile = fileName;
                // The pack is appended to the in-memory list and the whole list is persisted;
                // saveStickerPack then also inserts it through the content provider.
                StickerPackRepository.stickerPackList.stickerPacks.add(stickerPack);
                StickerPackRepository.saveStickerPackList(StickerPackRepository.stickerPackList);
                saveStickerPack(stickerPack);
                if (isUpdate) {
                    // The updated pack was appended above, so drop the old entry and its files
                    deleteOldFiles();
                    // The old entry is removed by its original index, and appending at the end
                    // leaves earlier indexes unshifted. Example: with five packs and index 2 being
                    // edited, the append makes six with the new pack at 5; removing index 2 leaves
                    // it at 4, where indexOf finds it in onPostExecute.
                    int position = getStickerPackPosition(StickerPackEditFragment.this);
                    StickerPackRepository.stickerPackList.removeStickerPack(position);
                    StickerPackRepository.saveStickerPackList(StickerPackRepository.stickerPackList);
                }

                return stickerPack;
            } catch (Throwable e) {
                e.printStackTrace();
                // A failed or partial save is reported as an error, not as a saved pack.
                return null;
            }
        }

        @Override
        protected void onPostExecute(StickerPack sp) {
            super.onPostExecute(sp);
            // Cleared before any other step, so the form accepts clicks again even when the
            // activity is gone.
            isSaving = false;
            progressDialog.dismiss();
            // Success needs both an attached activity and a non-null result; a failure shows the
            // error toast while the activity is still attached.
            if (getActivity() != null && sp != null) {
                if (isUpdate) {
                    if (detailFragment != null) {
                        // Cast back to the detail screen that registered itself, so its own
                        // listener can close it.
                        StickerPackDetailFragment edf = (StickerPackDetailFragment) detailFragment;
                        Toast.makeText(getActivity(), getString(R.string.pack_update_success), Toast.LENGTH_LONG).show();
                        if (edf.listener != null)
                            edf.listener.onClose();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.pack_create_success), Toast.LENGTH_LONG).show();
                }
                if (listener != null) {
                    listener.onClose();
                    // Opens the detail screen for the new pack at its current index in the
                    // repository list.
                    listener.showTool(sticker.pack.list.ui.StickerPackDetailFragment.newInstance(sp, StickerPackRepository.stickerPackList.stickerPacks.indexOf(sp)));
                }
            }
            else if (getActivity() != null) {
                Toast.makeText(getActivity(), getString(R.string.somthing_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        hideKeyboard();
        // While a save runs, every click is swallowed, including taps on the icon.
        if (isSaving)
            return;

        if (view == saveButton) {
            String pNmae = packNameEdit.getText().toString();
            String aName = authorNameEdit.getText().toString();
            // Checks run in order and only the first failure is shown. For example, a named pack
            // with an author, two images and no icon gets only the minimum-three-images toast.
            if (pNmae.isEmpty())
                Toast.makeText(getActivity(), getString(R.string.enter_sticker_pack_name), Toast.LENGTH_SHORT).show();
            else if (aName.isEmpty())
                Toast.makeText(getActivity(), getString(R.string.enter_sticker_author_name), Toast.LENGTH_SHORT).show();
            else if (imageUris.size() < 3)
                Toast.makeText(getActivity(), getString(R.string.select_min_3_image), Toast.LENGTH_SHORT).show();
            else if (trayIconUri == null)
                Toast.makeText(getActivity(), getString(R.string.select_pack_con), Toast.LENGTH_SHORT).show();
            else
                new SavePackTask(stickerPack, imageUris, pNmae, aName).execute();
        } else if (view == packIconView) {
            // Routes the next onImageSelected result to the tray-icon branch.
            isSelectingTrayIcon = true;
            ImagePickerFragment picker = new ImagePickerFragment();
            Bundle args = new Bundle();
            // The static callback is set before the picker is shown, so its result reaches this
            // fragment.
            ImagePickerFragment.pickerCallback = this;
            picker.setArguments(args);
            picker.show(getActivity().getSupportFragmentManager(), picker.TAG);
        }
    }


    @Override
    public void onImageSelected(String path) {
        Log.d(TAG, "onImageSelect: path: " + path);
        if (isSelectingTrayIcon) {
            trayIconUri = Uri.parse("file://" + path);
            // Load the picked file as the pack icon
            RequestBuilder requestBuilder = Glide.with(getActivity()).asDrawable();
            requestBuilder.model = path;
            requestBuilder.isModelSet = true;
            requestBuilder.into(packIconView);
        } else {

            // Without a listener, nothing is opened and the picked image is dropped.
            if (listener != null) {
                Fragment fragment;

                File f = new File(path);

                // Copy the picked image into private storage before editing it
                File file = new File(AppUtils.getPrivateStoragePath(), getString(R.string.app_name) + ".png");
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = new FileInputStream(f);
                    out = new FileOutputStream(file);
                    byte[] buf = new byte[1024];
                    int len;
                    // read returns -1 at the end of the stream, which ends the loop; each pass
                    // writes only the len bytes actually read.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }

                    in.close();
                    out.close();

                    // From here on, path points at the private copy, not at the picked file.
                    path = file.getAbsolutePath();

                } catch (IOException e) {
                    e.printStackTrace();
                    path = null;
                }

                // On a failed copy, the editor is not opened.
                if (path == null) {
                    return;
                }
                fragment = new EditPhotoFragment();
                Bundle args = new Bundle();
                args.putString("inputUrl", path);
                // Static receiver set before the editor is shown.
                EditPhotoFragment.resultReceiver = this;
                fragment.setArguments(args);
                listener.showTool(fragment);


            }
        }
    }


}
