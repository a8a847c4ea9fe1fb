/*
 * Background that shows a filled red rounded rectangle while the view is pressed and a red outline
 * otherwise; apply installs a new instance on a view.
 */
package app.ui;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

public class PressedStateDrawable extends StateListDrawable {

	// Static methods

	public static void apply(View view) {
		view.setBackgroundDrawable(new PressedStateDrawable());
	}

	// Constructors

	public PressedStateDrawable() {
		// Add pressed drawable
		ShapeDrawable pd1 = new RoundRectFillDrawable(new RectShape());
		// The pressed entry must come before the empty state set, which matches every state and
		// would otherwise always be chosen.
		addState(new int[] { android.R.attr.state_pressed }, pd1);

		// Add default drawable
		ShapeDrawable pd2 = new RoundRectStrokeDrawable(new RectShape());
		addState(new int[] {}, pd2);
	}

}
