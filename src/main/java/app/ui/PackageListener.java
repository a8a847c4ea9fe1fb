package app.ui;

/**
 * Package change listener.
 */
public interface PackageListener {

	// Methods

	void onPackageAdded(String packageName);

	void onPackageRemoved(String packageName);

}
