/*
 * Callbacks fanned out by StateDispatcher for start, progress, completion, check results, stop,
 * ads, cancel, reward and close.
 */
package app.ui;

public interface StateListener {

	// Methods

	void onStart();

	/**
	 * total and done are passed through exactly as the caller supplied them.
	 */
	void onProgress(long total, long done);

	void onComplete(String path, long length);

	void onCheckResult(boolean versionOk, boolean storageOk);

	void onStop();

	void onShowAd();

	void onCancel();

	void onReward();

	void onClose();

}
