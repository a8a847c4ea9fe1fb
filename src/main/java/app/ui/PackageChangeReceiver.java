/*
 * Takes the package name from the intent's data URI and forwards it to the shared PackageMonitor
 * as a removal or an addition. The choice depends on which of two action strings the intent
 * carries; other actions are ignored.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.StringDecoder;

public class PackageChangeReceiver extends BroadcastReceiver {

	// Constructors

	public PackageChangeReceiver() {		
	}

	// BroadcastReceiver

	@Override
	public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // A null action or an intent without data throws inside this block, so the broadcast is
        // dropped with a printed stack trace instead of a crash.
        try {
        	String packageName = intent.getData().getSchemeSpecificPart();

        	int actionIndex = -1;

        	// The hash code only narrows the choice; equals then confirms it, because different
        	// strings can share a hash code.
        	switch (action.hashCode()) {
            case 525384130:
            	if (action.equals(StringDecoder.decode(new byte[]{})))
            		actionIndex = 0;
            	break;
            case 1544582882:
            	if (action.equals(StringDecoder.decode(new byte[]{})))
            		actionIndex = 1;
            	break;
            default:
            	break;
        	}

        	// An unmatched action leaves actionIndex at -1, so neither notification runs.
        	switch (actionIndex) {
            case 0:
            	PackageMonitor.getInstance().notifyPackageRemoved(packageName);
            	break;
            case 1:
            	PackageMonitor.getInstance().notifyPackageAdded(packageName);
            	break;
            default:
            	break;
        	}
        } catch (Exception e) {
			e.printStackTrace();
		}
	}

}
