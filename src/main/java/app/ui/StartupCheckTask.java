/*
 * Reads a minimum SDK level and a required size from string resources, then checks the OS version
 * and free storage. It reports both results through the manager and starts the download only when
 * both checks pass.
 */
package app.ui;

import android.os.Build;

import bmgame.com.trinitigame.callofminisniper.R;

class StartupCheckTask implements Runnable {

	// Fields

	final DownloadManager manager;

	// Constructors

	StartupCheckTask(DownloadManager manager) {
		this.manager = manager;
	}

	// Implementation of Runnable

	@Override
	public void run() {
		// With the default of 1, any device passes when the resource is missing or not a number.
		int minSdk = 1;

		// Minimum SDK level and required size are read from resources
		try {
			minSdk = Integer.parseInt(manager.context.getResources().getString(
					R.string.string0002));
		} catch (Exception e) {
		}

		try {
			// If parsing fails, manager.totalSize keeps the value it already had.
			manager.totalSize = Long.parseLong(manager.context.getResources().getString(R.string.string0006));
		} catch (Exception e) {
		}

		boolean versionOk = Build.VERSION.SDK_INT >= minSdk;
		boolean storageOk = StorageUtils.isAvailable();

		// Free space must exceed the required size; 500 free against 500 required gives 0, which
		// fails.
		if (storageOk)
			storageOk = StorageUtils.getAvailableSize() - manager.totalSize > 0;

		// The result is reported before any download starts, including when a check fails.
		manager.notifyCheckResult(versionOk, storageOk);

		if (versionOk && storageOk)
			manager.startDownload();
	}

}
