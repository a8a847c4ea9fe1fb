/*
 * Tick handler that reports progress to the manager, with manager.totalSize as the total and
 * startValue plus the tick's count as the done amount.
 */
package app.ui;

import com.StringDecoder;

class CountdownTask extends TimedAction {

	// Fields

	final AssetCopyRunnable assetCopy;

	// Constructors

	CountdownTask(AssetCopyRunnable assetCopy, long startValue) {
		super(assetCopy.manager, startValue);

		this.assetCopy = assetCopy;
	}

	// Public methods

	@Override
	void onTick(long copied) {
        System.out.println(StringDecoder.decode(new byte[]{}) + copied);

		// For example, startValue 1000 and copied 500 report 1500 done.
		assetCopy.manager.postProgress(assetCopy.manager.totalSize,
				startValue + copied);
	}

}
