package app.ui;

/**
 * When run, sends a show-ad event to every listener registered with the shared StateDispatcher;
 * the manager is not read.
 */
class ShowAdTask implements Runnable {

	// Fields
	
	final DownloadManager manager;

	// Constructors
	
	ShowAdTask(DownloadManager manager) {
		this.manager = manager;
	}
	
	// Implementation of Runnable
	
	@Override
	public void run() {
		StateDispatcher.getInstance().onShowAd();
	}

}
