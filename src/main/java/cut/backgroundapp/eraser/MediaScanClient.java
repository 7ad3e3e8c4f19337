/*
 * Client for the editor's MediaScannerConnection. Once connected, it asks for the file at path to
 * be scanned, and it disconnects when that scan finishes.
 */
package cut.backgroundapp.eraser;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient
{
	public final EraserFragment editor;
	public final String path;

	public MediaScanClient(EraserFragment editor, String path) { this.editor = editor; this.path = path; }
	@Override
	public void onMediaScannerConnected() {
		// A null MIME type lets the scanner infer the type from the file extension.
		editor.mediaScanner.scanFile(path, null);
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		editor.mediaScanner.disconnect();
	}
}
