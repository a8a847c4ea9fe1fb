package app.ui;

public interface StateListener {

	// Methods

	void onStart();

	void onProgress(long downloaded, long target);

	void onComplete(String fileName, long bytesDownloaded);

	void onCheckResult(boolean checkResult1, boolean checkResult2);

	void onStop();

	void onShowAd();

	void onCancel();

	void onReward();

	void onClose();

}
