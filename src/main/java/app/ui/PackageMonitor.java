/*
 * Process-wide singleton that keeps package listeners in registration order, without duplicates,
 * and passes added and removed notifications to each of them in turn.
 */
package app.ui;

import java.util.ArrayList;

public class PackageMonitor {

	// Static fields

	private static PackageMonitor instance = null;

	// Static methods

	public static PackageMonitor getInstance() {
        // Creation happens under the class lock, so concurrent first calls still produce a single
        // instance.
        synchronized (PackageMonitor.class) {
            if (instance == null)
            	instance = new PackageMonitor();
        }

		return instance;
	}
	
	// Fields
	
	private ArrayList<PackageListener> listeners = new ArrayList<PackageListener>();	

	// Constructors

	/**
	 * Singleton!
	 */
	private PackageMonitor() {
	}
	
	// Public methods

	public void addListener(PackageListener listener) {
		// contains compares with equals, so registering an equal listener twice keeps one entry.
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	public void removeListener(PackageListener listener) {
		listeners.remove(listener);
	}
	
	public void notifyPackageAdded(String packageName) {
		for (PackageListener listener : listeners) {
			// Each listener's exception is caught and printed, so the listeners after it are still
			// notified.
			try {
				listener.onPackageAdded(packageName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}		
	}
	
	public void notifyPackageRemoved(String packageName) {
		for (PackageListener listener : listeners) {
			try {
				listener.onPackageRemoved(packageName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}		
	}

}
