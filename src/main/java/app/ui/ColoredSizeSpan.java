/*
 * Text span that applies an absolute text size together with a color, given at construction or
 * through setColor, to the paint.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;

public class ColoredSizeSpan extends AbsoluteSizeSpan {

	// Fields
	
	private int color;

	// Constructors

	public ColoredSizeSpan(int size, int color) {
		super(size);
		this.color = color;
	}

	// Public methods

	public void setColor(int color) {
		this.color = color;
	}

	// Overridden methods

	@Override
	public void updateDrawState(TextPaint drawState) {
		super.updateDrawState(drawState);

		// The color is set after the parent call, so it overrides any color left in the paint.
		drawState.setColor(color);
	}

	@Override
	public void updateMeasureState(TextPaint drawState) {
		super.updateMeasureState(drawState);

		// Measuring gets the same color as drawing.
		drawState.setColor(color);
	}
}
