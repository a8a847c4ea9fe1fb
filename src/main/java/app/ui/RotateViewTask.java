package app.ui;

import tools.data.path.view.content.CheckView;

public class RotateViewTask implements Runnable {

	// Fields

	final CheckView view;

	// Constructors

	public RotateViewTask(CheckView view) {
		this.view = view;
	}

	// Implementation of Runnable

	@Override
	public void run() {
		try {
			// Apply the current angle, then advance it by 10 degrees
			CheckView.getRotatingDrawable(view).setRotation(CheckView.getRotationAngle(view));
			CheckView.setRotationAngle(view, CheckView.getRotationAngle(view) + 10);
			CheckView.setRotationAngle(view, CheckView.getRotationAngle(view) % 360);
			CheckView.postRotate(view, 10L);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
