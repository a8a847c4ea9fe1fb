/*
 * When run, sends a cancel event to every listener registered with the shared StateDispatcher; the
 * stored manager is not read.
 */
package app.ui;

class CancelRunnable implements Runnable {

	// Fields

	final DownloadManager manager;

	// Constructors

	CancelRunnable(DownloadManager manager) {
		this.manager = manager;
	}

	// Implementation of Runnable

	@Override
	public void run() {
		StateDispatcher.getInstance().onCancel();
	}

}
