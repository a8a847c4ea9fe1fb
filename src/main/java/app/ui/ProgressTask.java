/*
 * Holds a total and done pair captured at creation and passes it unchanged to the shared
 * StateDispatcher's progress event when run.
 */
package app.ui;

class ProgressTask implements Runnable {

	// Fields

	final DownloadManager manager;
	final long total, done;

	// Constructors

	ProgressTask(DownloadManager manager, long total, long done) {
		this.manager = manager;
		this.total = total;
		this.done = done;
	}

	// Implementation of Runnable

	@Override
	public void run() {
		// Listeners receive exactly the values passed to the constructor, not the manager's
		// current ones.
		StateDispatcher.getInstance().onProgress(total, done);
	}

}
