/*
 * Paints two horizontal lines along the top and bottom edges of the view, each half a
 * density-independent pixel thick, in a color read from resources. The thickness is converted to
 * pixels once in the constructor, so onDraw only reads the current width and height.
 */
package tools.data.path.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import bmgame.com.trinitigame.callofminisniper.R;

import app.ui.DensityUtils;

public class SpaceView extends View {

    private float lineWidth;

    protected int color;

    private Paint paint = new Paint();

    public SpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setAntiAlias(true);

        color = getResources().getColor(R.color.color0002);

        lineWidth = DensityUtils.dpToPx(context, 0.5f);

        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();

        // Thin separator lines along the top and bottom edges
        canvas.drawRect(0, 0, width, lineWidth, paint);
        // Starts lineWidth above the bottom edge, so the line lies inside the view instead of past
        // its edge.
        canvas.drawRect(0, height - lineWidth, width, height, paint);
    }
}
