/*
 * Routes each click on the main button, by the button's current state, to the info dialog, the
 * manager's cancel or start, or closing the screen.
 */
package app.ui;

import android.view.View;

import tools.data.path.view.content.BtnView;

public class ButtonClickListener implements View.OnClickListener {

	// Fields

	final BtnView button;

	// Constructors

	public ButtonClickListener(BtnView button) {
		this.button = button;
	}

	// Implementation of View.OnClickListener

	@Override
	public void onClick(View view) {
		MainActivity activity = (MainActivity) button.getContext();

		// In ScreenTest, state 1 follows a failed check, 6 a failed copy, 5 a cancel and 8 the
		// reward.
		switch (BtnView.getState(button)) {
		case 1:
			BtnView.showDialog(button);
			break;
		case 2:
		case 4:
			activity.manager.cancel();
			break;
		case 5:
		case 6:
			activity.manager.startDownload();
			break;
		case 8:
			StateDispatcher.getInstance().onClose();
			activity.finish();
			break;
		default:
			break;
		}
	}

}
