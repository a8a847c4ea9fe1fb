/*
 * Base for tick handlers that holds a manager and a mutable startValue; onTick does nothing unless
 * a subclass overrides it.
 */
package app.ui;

public class TimedAction {

	// Fields

	final DownloadManager manager;

	public long startValue;

	// Constructors

	public TimedAction(DownloadManager manager, long startValue) {
		this.manager = manager;
		this.startValue = startValue;
	}

	// Public methods

	void onTick(long copied) {
	}

}
