package sticker.pack.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import whatsapp.custom.sticker.maker.whatsappsticker.manager.StickerContentProvider;

/**
 * Asks the messaging apps (the consumer and the business one) whether they have added a pack.
 */
public class WhitelistChecker {

    static final String[] WHITELIST_AUTHORITIES = {
            "com.whatsapp.provider.sticker_whitelist_check", "com.whatsapp.w4b.provider.sticker_whitelist_check"};

    /**
     * True when at least one messaging app answers and every app that answers reports the pack as
     * added ("result" == 1); false when no app answers.
     */
    public static boolean isWhitelisted(Context context, String identifier) {
        boolean answered = false;
        for (String authority : WHITELIST_AUTHORITIES) {
            Uri uri = new Uri.Builder().scheme("content").authority(authority).appendPath("is_whitelisted")
                    .appendQueryParameter("authority", StickerContentProvider.AUTHORITY)
                    .appendQueryParameter("identifier", identifier).build();
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    if (cursor.getInt(cursor.getColumnIndexOrThrow("result")) != 1) {
                        return false;
                    }
                    answered = true;
                }
            } catch (RuntimeException e) {
                // The app is not there or does not let us ask: no answer.
            }
        }
        return answered;
    }
}
