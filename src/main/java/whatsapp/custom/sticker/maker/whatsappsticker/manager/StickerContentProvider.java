/*
 * Serves the stored sticker packs to other apps through a content provider. A UriMatcher sorts
 * each request into the pack list, one pack, one pack's stickers or one file. query answers the
 * first three from a fresh read of the stored list, and openAssetFile opens a file only when the
 * stored pack names it. insert adds a JSON-described pack to StickerPackRepository's shared static
 * list and stores it, while delete and update change nothing.
 */
package whatsapp.custom.sticker.maker.whatsappsticker.manager;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import app.util.Constants;
import sticker.pack.model.StickerItem;
import sticker.pack.model.StickerPack;
import sticker.pack.model.StickerPackList;
import sticker.pack.model.StickerPackRepository;

/**
 * Serves the stored packs to the messaging app under the column names of its sticker-pack
 * contract: metadata (all packs), metadata/<id>, stickers/<id> and the files as
 * stickers_asset/<id>/<file>. insert adds a pack given as "stickerPack" JSON.
 */
public class StickerContentProvider extends ContentProvider {

    public static final String AUTHORITY = "whatsapp.custom.sticker.maker.stickercontentprovider";
    public static final Uri contentUri = Uri.parse("content://" + AUTHORITY + "/metadata");

    static final int METADATA = 1, METADATA_PACK = 2, STICKERS = 3, STICKER_ASSET = 4;
    static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Each * matches exactly one path segment: metadata/abc is METADATA_PACK, while
        // stickers_asset/abc/x.webp needs both an identifier and a file name to be STICKER_ASSET.
        MATCHER.addURI(AUTHORITY, "metadata", METADATA);
        MATCHER.addURI(AUTHORITY, "metadata/*", METADATA_PACK);
        MATCHER.addURI(AUTHORITY, "stickers/*", STICKERS);
        MATCHER.addURI(AUTHORITY, "stickers_asset/*/*", STICKER_ASSET);
    }

    /**
     * Order matters: query fills each row by position, so a new column needs a value at the same
     * index there.
     */
    static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
            "sticker_pack_icon", "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy", "sticker_pack_license_agreement",
            "image_data_version", "whatsapp_will_not_cache_stickers"};

    @Override
    public boolean onCreate() {
        return true;
    }

    static StickerPack find(List<StickerPack> packs, String identifier) {
        for (StickerPack pack : packs) {
            if (pack.identifier.equals(identifier)) {
                return pack;
            }
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = MATCHER.match(uri);
        // Read from shared preferences on every query, so only saved changes are served, not
        // unsaved edits of the static list.
        List<StickerPack> packs = StickerPackRepository.getStickerPacks(getContext());
        MatrixCursor cursor;
        if (match == STICKERS) {
            cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
            // An unknown identifier gives an empty cursor, not an error.
            StickerPack pack = find(packs, uri.getLastPathSegment());
            if (pack != null) {
                for (StickerItem sticker : pack.stickers) {
                    // Emojis are joined with commas, so a list of two gives "a,b"; a null list
                    // gives an empty string.
                    cursor.addRow(new Object[]{sticker.imageFileName, sticker.emojis == null ? "" : TextUtils.join(",", sticker.emojis)});
                }
            }
        } else if (match == METADATA || match == METADATA_PACK) {
            cursor = new MatrixCursor(PACK_COLUMNS);
            for (StickerPack p : packs) {
                if (match == METADATA || p.identifier.equals(uri.getLastPathSegment())) {
                    // The last column, the will-not-cache flag, is sent as 0 for every pack.
                    cursor.addRow(new Object[]{p.identifier, p.name, p.publisher, p.trayImageFile, p.androidPlayStoreLink,
                            p.iosAppStoreLink, p.publisherEmail, p.publisherWebsite, p.privacyPolicyWebsite,
                            p.licenseAgreementWebsite, p.imageDataVersion, 0});
                }
            }
        } else {
            // stickers_asset URIs land here too: files are served only by openAssetFile.
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // Registers the cursor for changes at this URI, such as the notifyChange that insert sends
        // on contentUri.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * Opens a sticker or tray file of a stored pack from the pack folder.
     */
    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        StickerPack pack = MATCHER.match(uri) != STICKER_ASSET ? null
                : find(StickerPackRepository.getStickerPacks(getContext()), segments.get(1));
        String fileName = segments.get(segments.size() - 1);
        // Known only if the name equals the tray file or a sticker file of that pack; for a
        // non-matching URI or unknown pack, pack stays null, the loop never runs and
        // FileNotFoundException follows.
        boolean known = pack != null && fileName.equals(pack.trayImageFile);
        for (int i = 0; pack != null && i < pack.stickers.size(); i++) {
            known |= fileName.equals(pack.stickers.get(i).imageFileName);
        }
        if (!known) {
            throw new FileNotFoundException("No such sticker file: " + uri);
        }
        File file = new File(Constants.storagePath + pack.identifier, fileName);
        // Opened read-only from offset 0 with unknown length, that is, the whole file.
        return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case METADATA:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".metadata";
            case METADATA_PACK:
                return "vnd.android.cursor.item/vnd." + AUTHORITY + ".metadata";
            case STICKERS:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers";
            case STICKER_ASSET:
                // Tray icons are written as PNG and stickers as WebP, so the extension picks the
                // type.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                return null;
        }
    }

    /**
     * Makes the pack visible: it is added to the shared list and stored unless a pack with its
     * identifier is already there (saving the app's own packs stores them before inserting).
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        StickerPack pack = new Gson().fromJson(values.getAsString("stickerPack"), StickerPack.class);
        // The static list is null until something has loaded it, so it is built here from storage
        // before the new pack is merged in.
        if (StickerPackRepository.stickerPackList == null) {
            StickerPackRepository.stickerPackList = new StickerPackList("", "", StickerPackRepository.getStickerPacks(getContext()));
        }
        // A pack whose identifier is already listed is neither added nor saved again; observers
        // are notified either way.
        if (find(StickerPackRepository.stickerPackList.stickerPacks, pack.identifier) == null) {
            StickerPackRepository.stickerPackList.stickerPacks.add(pack);
            StickerPackRepository.saveStickerPackList(StickerPackRepository.stickerPackList);
        }
        getContext().getContentResolver().notifyChange(contentUri, null);
        return Uri.withAppendedPath(contentUri, pack.identifier);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
