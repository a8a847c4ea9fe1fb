package app.ui;

import android.content.Context;

public class DensityUtils {
	
	// Public static methods

	public static int dpToPx(Context context, float dp) {
		// Adding 0.5 before truncation rounds positive results to the nearest pixel; 3dp at
		// density 1.5 gives 4.5 + 0.5, which is 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

}
