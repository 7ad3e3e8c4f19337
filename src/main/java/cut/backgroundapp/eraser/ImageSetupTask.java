/*
 * Runs after the image container has been laid out. It records the container width, the container
 * height and the usable height on the editor, then starts LoadImageTask on the thread pool for the
 * file at inputUrl.
 */
package cut.backgroundapp.eraser;

import android.net.Uri;
import android.os.AsyncTask;

import core.tools.res.Dimens;

public class ImageSetupTask implements Runnable
{
	public final EraserFragment editor;

	public ImageSetupTask(EraserFragment editor) { this.editor = editor; }
	@Override
	public void run() {
		// now when image layout is ok, get its params
		editor.viewWidth = editor.imageContainer.getWidth();
		editor.containerHeight = editor.imageContainer.getHeight();
		editor.controlsHeight = (int) editor.getResources().getDimension(Dimens.ucrop_height_wrapper_controls);
		// The usable height leaves out the controls strip. For example, a 1600 px container with
		// 200 px of controls leaves 1200.
		editor.viewHeight = editor.containerHeight - editor.controlsHeight;
		// build uri and load image
		Uri uri = Uri.parse("file://" + editor.inputUrl);
		editor.spareName = editor.inputUrl;
		editor.new LoadImageTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, uri);
	}
}
