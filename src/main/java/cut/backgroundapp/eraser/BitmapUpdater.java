/*
 * Runnable that puts the given bitmap on the editor's touchImage when it runs.
 */
package cut.backgroundapp.eraser;

import android.graphics.Bitmap;

public class BitmapUpdater implements Runnable
{
	public final EraserFragment editor;
	public final Bitmap bitmap;

	public BitmapUpdater(EraserFragment editor, Bitmap bitmap) { this.editor = editor; this.bitmap = bitmap; }
	@Override
	public void run() {
		editor.touchImage.setImageBitmap(bitmap);
	}
}
