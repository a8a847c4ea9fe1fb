package app.ui;

/**
 * When run, sends a reward event to every listener registered with the shared StateDispatcher; the
 * manager is not read.
 */
class RewardTask implements Runnable {

	// Fields

	final DownloadManager manager;

	// Constructors

	RewardTask(DownloadManager manager) {
		this.manager = manager;
	}

	// Implementation of Runnable

	@Override
	public void run() {
		StateDispatcher.getInstance().onReward();
	}

}
