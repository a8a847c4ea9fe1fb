/*
 * When run, starts the manager's check only if the manager's pendingCheck flag is still set at
 * that moment.
 */
package app.ui;

class DeferredCheckTask implements Runnable {

	// Fields

	final AssetCopyRunnable assetCopy;

	// Constructors

	DeferredCheckTask(AssetCopyRunnable assetCopy) {
		this.assetCopy = assetCopy;
	}

	// Implementation of Runnable

	@Override
	public void run() {
		if (assetCopy.manager.pendingCheck)
			assetCopy.manager.runCheck();
	}

}
