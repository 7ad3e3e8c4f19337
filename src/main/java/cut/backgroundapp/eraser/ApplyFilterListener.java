package cut.backgroundapp.eraser;

import android.graphics.Color;
import android.widget.SeekBar;

public class ApplyFilterListener implements SeekBar.OnSeekBarChangeListener
{
	public final EraserFragment editor;

	public ApplyFilterListener(EraserFragment editor) { this.editor = editor; }
	// the tolerance is applied when the user stops moving the bar
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) { }

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// only for the color based tools
		if (!(editor.tool == 3 || editor.tool == 4)) {
			return;
		}
		// The tolerance is stored even without a selection, so the next selection uses it.
		editor.colorTolerance = seekBar.getProgress();
		// only when a selection was already made
		if (!editor.hasPendingChange) {
			return;
		}
		switch (editor.tool) {
			// fill the selection again with the new tolerance
			case 4:
				editor.restoreLastFill = true;
				editor.floodFillFromSeed();
				break;
			case 3:
				// The color now at the seed pixel is made transparent again.
				editor.replaceColor(editor.workBitmap, editor.workBitmap.getPixel(editor.seedX, editor.seedY), Color.TRANSPARENT);
				break;
		}
	}
}
