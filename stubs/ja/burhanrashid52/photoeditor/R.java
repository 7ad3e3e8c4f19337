// Stand-in for the PhotoEditor library's R: its emoji array points at the app's copy, its view ids take the values of the app's shared id table.
package ja.burhanrashid52.photoeditor;

public final class R {
    public static final class array {
        public static final int photo_editor_emoji = whatsapp.custom.sticker.maker.R.array.photo_editor_emoji;
    }

    public static final class id {
        public static final int frmBorder = 2131361979;
        public static final int imgPhotoEditorClose = 2131362014;
        public static final int tvPhotoEditorText = 2131362274;
    }
}
