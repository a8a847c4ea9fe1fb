/*
 * Wraps an inner drawable and draws it rotated by an integer angle in degrees. It reports the
 * inner drawable's intrinsic size and forwards bounds changes to it. setRotation stores the angle
 * and invalidates, so the next draw uses it. setDrawable must be called before drawing, because
 * draw dereferences the inner drawable.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class RotatingDrawable extends Drawable {

	// Fields

	private Drawable drawable;
	private int rotation;

	// Overridden methods

	@Override
	public void draw(Canvas canvas) {
		try {
			// Saving and restoring the canvas keeps the rotation from affecting later drawing on
			// the same canvas.
			canvas.save();

			// The pivot is the center of the inner drawable's intrinsic size, not of its bounds; a
			// 48x48 drawable turns around (24, 24).
			canvas.rotate(rotation, drawable.getIntrinsicWidth() / 2,
					drawable.getIntrinsicHeight() / 2);

			drawable.draw(canvas);

			canvas.restore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getOpacity() {
		// UNKNOWN makes no promise about transparency.
		return PixelFormat.UNKNOWN;
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getIntrinsicHeight() {
		// Without an inner drawable, the base Drawable value of -1 is returned, meaning no
		// intrinsic size.
		return drawable == null ? super.getIntrinsicHeight() : drawable
				.getIntrinsicHeight();
	}

	@Override
	public int getIntrinsicWidth() {
		return drawable == null ? super.getIntrinsicWidth() : drawable
				.getIntrinsicWidth();
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);

		// Bounds are forwarded only on change, so a drawable set later keeps its own bounds until
		// the next bounds change.
		if (drawable != null)
			drawable.setBounds(bounds);
	}

	// Public methods

	@Override
	public void invalidateSelf() {
		super.invalidateSelf();
	}

	public void setRotation(int r) {
		rotation = r;
		// Invalidating asks the callback owner to redraw, so the new angle shows on the next
		// frame.
		invalidateSelf();
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}
}
