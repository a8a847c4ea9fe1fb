/*
 * Copies the bundled asset into the app's external files folder on a worker thread. It appends
 * after any bytes already there, so a cancelled copy resumes where it stopped. Every exit clears
 * the manager's running flag under its lock, then posts the outcome to the main-thread handler: a
 * stop, or completion followed by the ad callbacks and a deferred task.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ads.RewardedAd;

class AssetCopyRunnable implements Runnable {

	// Constants

	static final String ASSET = "data.bin";
	static final int CHUNK = 8192;

	// Fields

	final DownloadManager manager;

	// Constructors

	AssetCopyRunnable(DownloadManager manager) {
		this.manager = manager;
	}

	// Implementation of Runnable

	@Override
	public void run() {
		File file = new File(manager.context.getExternalFilesDir(null), ASSET);
		long start = file.length();

		// Append mode keeps an earlier run's bytes, and the skip below lines the input up with
		// them.
		try (InputStream in = manager.context.getAssets().open(ASSET);
				OutputStream out = new FileOutputStream(file, true)) {
			// Resume after the bytes that an earlier run left
			for (long left = start, n; left > 0 && (n = in.skip(left)) > 0;)
				left -= n;

			CountdownTask countdown = new CountdownTask(this, start);
			byte[] buffer = new byte[CHUNK];
			long copied = 0;

			for (int n; (n = in.read(buffer)) > 0;) {
				// The cancel check and the write share the lock with cancel() and startDownload(),
				// so a cancel lands only between chunks.
				synchronized (manager) {
					if (manager.cancelled) {
						manager.running = false;
						return;
					}

					out.write(buffer, 0, n);
					copied += n;
					countdown.onTick(copied);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();

			synchronized (manager) {
				manager.running = false;
			}
			manager.handler.post(() -> StateDispatcher.getInstance().onStop());
			return;
		}

		synchronized (manager) {
			manager.running = false;
		}

		String path = file.getPath();
		long length = file.length();

		manager.handler.post(() -> StateDispatcher.getInstance().onComplete(path, length));
		RewardedAd.show(manager.handler, new ShowAdTask(manager), new RewardTask(manager));
		manager.handler.post(new DeferredCheckTask(this));
	}

}
