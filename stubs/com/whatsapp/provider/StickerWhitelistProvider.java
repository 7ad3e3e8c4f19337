// Stand-in for the messaging app's (WhatsApp's) sticker whitelist provider. It answers
// content://<authority>/is_whitelisted?authority=...&identifier=... with one row whose "result" is 1
// when the identifier was added, else 0. It is not in the manifest: a test registers it with
// Robolectric.setupContentProvider(StickerWhitelistProvider.class,
// "com.whatsapp.provider.sticker_whitelist_check") and adds identifiers to `added`.
package com.whatsapp.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public class StickerWhitelistProvider extends ContentProvider {

    public final Set<String> added = new HashSet<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"result"});
        cursor.addRow(new Object[]{added.contains(uri.getQueryParameter("identifier")) ? 1 : 0});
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
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
