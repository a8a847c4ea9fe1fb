/*
 * Draws a white, anti-aliased rounded rectangle that fills the shape's width and height, less a
 * one-pixel margin and caller-set insets on each side. The rectangle is rebuilt from the current
 * shape size on every draw, so insets set with setInsets apply from the next draw on.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

public class RoundRectDrawable extends ShapeDrawable {
    private Paint paint = new Paint();

    /**
     * Reused on each draw instead of allocated, and every edge is overwritten in draw, so the
     * constructor's values are only a starting point.
     */
    private RectF rect;

    private int insetLeft;
    private int insetTop;
    private int insetRight;
    private int insetBottom;

    public RoundRectDrawable(Shape shape) {
        super(shape);

        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);

        rect = new RectF();
        rect.left = 1;
        rect.top = 1;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();

        rect.left = 1 + insetLeft;
        rect.top = 1 + insetTop;
        // Example: a shape 100 px wide with insetRight 4 gives right = 100 - 1 - 4 = 95.
        rect.right = getShape().getWidth() - 1 - insetRight;
        rect.bottom = getShape().getHeight() - 1 - insetBottom;

        // The corner radius is a fixed 10 px on both axes, whatever the size.
        canvas.drawRoundRect(rect, 10, 10, paint);

        canvas.restore();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
    }

    public void setInsets(int left, int top, int right, int bottom) {
        insetLeft = left;
        insetTop = top;
        insetRight = right;
        insetBottom = bottom;
    }
}
