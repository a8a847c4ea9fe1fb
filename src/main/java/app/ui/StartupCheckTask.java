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
		int system_sdk = 1;

		// Minimum SDK level and required size are read from resources
		try {
			system_sdk = Integer.parseInt(manager.context.getResources().getString(
					R.string.string0002));
		} catch (Exception e) {
		}

		try {
			manager.totalSize = Long.parseLong(manager.context.getResources().getString(R.string.string0006));
		} catch (Exception e) {
		}

		boolean checkResult1 = android.os.Build.VERSION.SDK_INT >= system_sdk;
		boolean checkResult2 = StorageUtils.isAvailable();

		if (checkResult2)
			checkResult2 = StorageUtils.getAvailableSize() - manager.totalSize > 0;

		manager.notifyCheckResult(checkResult1, checkResult2);

		if (checkResult1 && checkResult2)
			manager.startDownload();
	}

}
