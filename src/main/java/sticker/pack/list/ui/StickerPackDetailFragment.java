/*
 * Shows one sticker pack read from fragment arguments: its name, publisher, folder size, tray
 * image and a three-column grid of its stickers, plus either an add button or an already-added
 * label. newInstance packs the pack and its list position into arguments, onCreate reads them
 * back, and onCreateView builds the view once and caches it in rootView. Each onResume starts a
 * CheckPackAddedTask whose result toggles the button and the label, and onPause cancels that task.
 * The edit icon opens StickerPackEditFragment in update mode, and this fragment registers itself
 * in StickerPackEditFragment.detailFragment so that a finished update can close it.
 */
package sticker.pack.list.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import app.adapter.PackImageAdapter;
import app.grid.GridSpacingDecoration;
import app.options.BaseEditorFragment;
import app.util.Constants;
import sticker.pack.contract.StickerPackEventListener;
import sticker.pack.model.FileUtils;
import sticker.pack.model.StickerPack;
import sticker.pack.model.WhitelistChecker;
import app.util.StickerUtils;

import whatsapp.custom.sticker.maker.MainActivity;
import whatsapp.custom.sticker.maker.R;
import whatsapp.custom.sticker.maker.views.RecycleViewWithEmptyView;
import whatsapp.custom.sticker.maker.views.WrapperGridLayoutManager;

public class StickerPackDetailFragment extends BaseEditorFragment implements View.OnClickListener, StickerPackEventListener {

    public View rootView, emptyView;
    public ImageView packImageView, editButton;
    public TextView packNameText, packAuthorText, packSizeText, alreadyAddedText;
    public RecycleViewWithEmptyView stickersRecycler;
    public Button addToWhatsAppButton;
    public StickerPack stickerPack;
    public GridSpacingDecoration itemDecoration;
    public WrapperGridLayoutManager gridLayoutManager;
    public PackImageAdapter stickerAdapter;

    /**
     * Index of the pack in the repository list, passed on to the edit fragment so that an update
     * can remove the old entry at this index.
     */
    public int stickerPackPosition;

    /**
     * Kept so that onPause can cancel a whitelist check that is still running.
     */
    public CheckPackAddedTask checkTask;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated only once per fragment instance. When the view is requested again,
        // the cached rootView is returned with its bound widgets and adapter as they are.
        if (rootView != null)
            return rootView;

        rootView = inflater.inflate(R.layout.fragment_sticker_pack_detail, container, false);
        packImageView = (ImageView) rootView.findViewById(R.id.imgPackImage);
        editButton = (ImageView) rootView.findViewById(R.id.imgEditPack);
        packNameText = (TextView) rootView.findViewById(R.id.txtPackDetailName);
        packAuthorText = (TextView) rootView.findViewById(R.id.txtPackDetailAuthor);
        packSizeText = (TextView) rootView.findViewById(R.id.txtPackDetailSize);
        stickersRecycler = (RecycleViewWithEmptyView) rootView.findViewById(R.id.recyclerviewStickerPackListDetail);
        emptyView = (View) rootView.findViewById(R.id.emptyViewStickerPackListDetail);
        addToWhatsAppButton = (Button) rootView.findViewById(R.id.btnAddToWhatsApp);
        alreadyAddedText = (TextView) rootView.findViewById(R.id.txtAlreadyAdded);
        bannerAdsView = (FrameLayout) rootView.findViewById(R.id.stickerDetailBannerAdsView);
        loadBannerAd();
        addToWhatsAppButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        // Static registration read by StickerPackEditFragment's save task, which casts it back to
        // this class to close this screen after an update.
        StickerPackEditFragment.detailFragment = this;

        // The column count 3 matches the span count of the grid layout manager below.
        itemDecoration = new GridSpacingDecoration(3, 30, true, 0);
        gridLayoutManager = new WrapperGridLayoutManager(getActivity(), 3);
        stickersRecycler.addItemDecoration(itemDecoration);

        // Without a pack, the grid gets no adapter or layout manager and the texts keep their
        // layout defaults.
        if (stickerPack != null) {
            packNameText.setText(stickerPack.name);
            packAuthorText.setText(stickerPack.publisher);
            // Size is measured on disk for the pack folder, which is Constants.storagePath
            // followed by the identifier.
            packSizeText.setText(FileUtils.getFormattedFolderSize(Constants.storagePath + stickerPack.identifier));
            Glide.with(getActivity()).load(StickerUtils.getStickerUri(stickerPack.identifier, stickerPack.trayImageFile)).into(packImageView);
            stickerAdapter = new PackImageAdapter(stickerPack, getActivity());
            stickersRecycler.setLayoutManager(gridLayoutManager);
            stickersRecycler.setHasFixedSize(true);
            stickersRecycler.setAdapter(stickerAdapter);
            stickersRecycler.setEmptyView(emptyView);
            stickerAdapter.notifyDataSetChanged();
        }
        return rootView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Keys match the ones written in newInstance.
            stickerPack = getArguments().getParcelable("stickerPack");
            stickerPackPosition = getArguments().getInt("stickerPackPosition");
        }
    }

    public static StickerPackDetailFragment newInstance(StickerPack stickerpack, int position) {
        StickerPackDetailFragment f = new StickerPackDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("stickerPack", stickerpack);
        args.putInt("stickerPackPosition", position);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onPause() {
        super.onPause();

        // cancel(true) also interrupts the worker, and a cancelled AsyncTask skips onPostExecute,
        // so no visibility change reaches a paused screen.
        if (checkTask != null && !checkTask.isCancelled())
            checkTask.cancel(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(R.string.sticker_pack_detail);
        // A new task is needed on each resume because an AsyncTask instance can execute only once.
        // Re-checking here picks up a pack that was added while the screen was away.
        if (stickerPack != null) {
            checkTask = new CheckPackAddedTask(getActivity());
            checkTask.execute(stickerPack);
        }
    }

    public static void setAddedState(StickerPackDetailFragment f, Boolean bool) {
        f.showAddedState(bool);
    }

    /**
     * true hides the add button and shows the already-added label; false does the reverse, so
     * exactly one of the two is visible.
     */
    public final void showAddedState(Boolean bool) {
        if (bool) {
            addToWhatsAppButton.setVisibility(View.GONE);
            alreadyAddedText.setVisibility(View.VISIBLE);
        } else {
            addToWhatsAppButton.setVisibility(View.VISIBLE);
            alreadyAddedText.setVisibility(View.GONE);
        }
    }

    public class CheckPackAddedTask extends AsyncTask<StickerPack, Void, Boolean> {

        public Context context;

        public CheckPackAddedTask(Context context) {
            this.context = context;
        }

        @Override
        protected Boolean doInBackground(StickerPack... params) {
            StickerPack pack = params[0];
            // A null context short-circuits to false, which leaves the add button visible.
            return context != null ? WhitelistChecker.isWhitelisted(context, pack.identifier) : false;
        }

        @Override
        protected void onPostExecute(Boolean added) {
            if (context != null) {
                setAddedState(StickerPackDetailFragment.this, added);
            }
        }
    }


    @Override
    public void onClick(View view) {

        // Views are matched by identity against the fields bound in onCreateView.
        if (view == addToWhatsAppButton) {
            ((MainActivity) getActivity()).enableStickerPack(stickerPack.identifier, stickerPack.name);
        } else if (view == editButton) {
            // Opens the editor with isUpdate true and the same position, so the saved pack
            // replaces this entry.
            if (listener != null)
                listener.showTool(StickerPackEditFragment.newInstance(stickerPack, stickerPackPosition, true));
        }
        // Runs after either branch, and also for any other view routed to this listener.
        hideKeyboard();
    }
}
