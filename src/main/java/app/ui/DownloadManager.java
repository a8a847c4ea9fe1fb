package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DownloadManager implements PackageListener {

	// Fields

	final Context context;
	final Handler handler = new Handler(Looper.getMainLooper());

	long totalSize;
	boolean pendingCheck;

	/** Guarded by this: a copy runs, and it is to stop at its next chunk. */
	boolean running, cancelled;

	// Constructors

	public DownloadManager(Context context) {
		this.context = context;
	}

	// Public methods

	public void start() {
		PackageMonitor.getInstance().addListener(this);
		runCheck();
	}

	public synchronized void stop() {
		PackageMonitor.getInstance().removeListener(this);
		cancelled = true;
	}

	void runCheck() {
		pendingCheck = false;
		handler.post(new StartupCheckTask(this));
	}

	void notifyCheckResult(boolean versionOk, boolean storageOk) {
		StateDispatcher.getInstance().onCheckResult(versionOk, storageOk);
	}

	synchronized void startDownload() {
		cancelled = false;
		StateDispatcher.getInstance().onStart();

		// A cancelled copy that has not reached its next chunk yet goes on
		if (!running) {
			running = true;
			new Thread(new AssetCopyRunnable(this)).start();
		}
	}

	synchronized void cancel() {
		if (running && !cancelled) {
			cancelled = true;
			handler.post(new CancelRunnable(this));
		}
	}

	void postProgress(long total, long done) {
		handler.post(new ProgressTask(this, total, done));
	}

	// Implementation of PackageListener

	@Override
	public synchronized void onPackageAdded(String packageName) {
		pendingCheck = true;

		if (!running)
			runCheck();
	}

	@Override
	public void onPackageRemoved(String packageName) {
		onPackageAdded(packageName);
	}

}
