/*
 * Seek bar listener that moves the brush preview vertically as the offset bar changes; only
 * progress changes have an effect.
 */
package cut.backgroundapp.eraser;

import android.widget.SeekBar;

public class BrushOffsetListener implements SeekBar.OnSeekBarChangeListener
{
	public final EraserFragment editor;

	public BrushOffsetListener(EraserFragment editor) { this.editor = editor; }
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) { }

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) { }

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// move the brush center by the change of the vertical offset
		editor.offsetY = progress;
		// Only the difference from the last offset is added to cy. For example, with shiftY 100
		// and progress 150, cy grows by 50.
		float dY = editor.offsetY - editor.brushView.shiftY;
		editor.brushView.cy += dY;
		// Storing the new offset makes the next change relative to this one.
		editor.brushView.shiftY = editor.offsetY;
		editor.brushView.invalidate();
	}
}
