package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

/**
 * Shape drawable that strokes a one-pixel antialiased outline of a rounded rectangle in 0xffe53333
 * with corner radius 10, inset one pixel from the shape's size.
 */
public class RoundRectStrokeDrawable extends ShapeDrawable {

	// Fields

	private Paint paint;
	private RectF rect;

	// Constructors

	public RoundRectStrokeDrawable(Shape s) {
		super(s);

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(0xffe53333);
		// The STROKE style draws only the outline, which separates this drawable from the filled
		// variant.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1.0f);

		rect = new RectF();
		// The stroke is centered on the edge, so the one-pixel inset keeps the half-pixel of
		// stroke outside the rectangle within the area.
		rect.left = 1.0f;
		rect.top = 1.0f;
	}

	// Public methods

	@Override
	public void draw(Canvas canvas) {
		canvas.save();

		// Recomputed on each draw; a 100x40 shape gives an outline from (1,1) to (99,39).
		rect.right = getShape().getWidth() - 1.0f;
		rect.bottom = getShape().getHeight() - 1.0f;

		canvas.drawRoundRect(rect, 10.0f, 10.0f, paint);

		canvas.restore();
	}

	// Overridden methods

	@Override
	protected void onBoundsChange(Rect bounds) {
		// Only delegates; the parent resizes the shape, which draw then reads.
		super.onBoundsChange(bounds);
	}

}
