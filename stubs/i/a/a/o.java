// Stand-in for the PhotoEditor library's array resources (its R.array), pointing at the app's copy.
package i.a.a;

public final class o {
    public static final int photo_editor_emoji = whatsapp.custom.sticker.maker.R.array.photo_editor_emoji;
}
