package app.ui;

class ProgressTask implements Runnable {

	// Fields

	final DownloadManager manager;
	final long progress, total;

	// Constructors

	ProgressTask(DownloadManager manager, long progress, long total) {
		this.manager = manager;
		this.progress = progress;
		this.total = total;
	}

	// Implementation of Runnable

	@Override
	public void run() {
		StateDispatcher.getInstance().onProgress(progress, total);
	}

}
