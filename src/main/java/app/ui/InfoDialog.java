/*
 * A title-less dialog showing the info layout, whose close text is styled as a button that
 * dismisses it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import bmgame.com.trinitigame.callofminisniper.R;

public class InfoDialog extends Dialog {

	// Static methods

	public static void dismiss(InfoDialog dialog) {
		// Accepts a dialog that was never built.
		if (dialog != null)
			dialog.dismiss();
	}

	// Constructors

	public InfoDialog(Context context) {
		super(context);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.info);

		TextView close = findViewById(R.id.close);
		PressedStateDrawable.apply(close);
		ButtonTextColors.apply(close);
		close.setOnClickListener(view -> dismiss());
	}

}
