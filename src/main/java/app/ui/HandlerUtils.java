/*
 * Static wrappers over a Handler; the removal's null token matches every pending callback and
 * message.
 */
package app.ui;

import android.os.Handler;

public class HandlerUtils {

	// Public static methods

	public static void postDelayed(Handler handler, Runnable runnable, long delay) {
		handler.postDelayed(runnable, delay);
	}

	public static void remove(Handler handler) {
		handler.removeCallbacksAndMessages(null);
	}

}
