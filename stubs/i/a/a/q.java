// Stand-in for the PhotoEditor library's view ids (its R.id), values from the app's shared id table.
package i.a.a;

public final class q {
    public static final int frmBorder = 2131361979;
    public static final int imgPhotoEditorClose = 2131362014;
    public static final int tvPhotoEditorText = 2131362274;
}
