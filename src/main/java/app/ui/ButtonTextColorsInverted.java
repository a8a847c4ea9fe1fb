/*
 * Builds a two-state text color list and sets it on a view: 0xffe53333 while pressed, white in
 * every other state.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.widget.TextView;

public class ButtonTextColorsInverted extends ColorStateList {

	// Static methods

	public static void apply(TextView view) {
		// The empty state set matches any state, so it must follow the pressed row, since the
		// first matching row wins.
		ColorStateList csl = new ColorStateList(new int[][] {
				  new int[] { android.R.attr.state_pressed }, // pressed
				  new int[] {} // default
				}, new int[] {
						0xffe53333, 0xffffffff
				});
		
		view.setTextColor(csl);
	}

	// Constructors

	protected ButtonTextColorsInverted() {
		super(null, null);
	}

}
