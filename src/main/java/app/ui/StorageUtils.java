/*
 * Reports whether external storage is mounted, and how many bytes on its volume StatFs says apps
 * may use.
 */
package app.ui;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtils {

	// Public static methods

	public static boolean isAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static long getAvailableSize() {
		return new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes();
	}

}
