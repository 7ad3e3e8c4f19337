package cut.backgroundapp.eraser;

import android.widget.SeekBar;

/**
 * Progress 30 gives brushRadius 50 and a drawn radius of 25; progress 0 still leaves a brushRadius
 * of 20.
 */
public class BrushSizeListener implements SeekBar.OnSeekBarChangeListener
{
	public final EraserFragment editor;

	public BrushSizeListener(EraserFragment editor) { this.editor = editor; }
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) { }

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) { }

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// apply selected brush size
		editor.brushRadius = progress + 20.0F;
		// half of the size is the radius of the brush view
		editor.brushView.radius = editor.brushRadius / 2.0F;
		// update view
		editor.brushView.invalidate();
	}
}
