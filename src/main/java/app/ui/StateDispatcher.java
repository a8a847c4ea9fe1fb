/*
 * Process-wide singleton that implements StateListener itself and forwards each event to every
 * registered listener. Tasks posted elsewhere therefore call one method here instead of walking
 * listeners. Each dispatch iterates a snapshot of the list, so a callback may add or remove
 * listeners without disturbing the current loop; such changes apply from the next event on. An
 * exception from one listener is caught and printed, so later listeners still receive the event.
 * Listeners are called in registration order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class StateDispatcher implements StateListener {

	// Static fields

	private static StateDispatcher instance;

	// Static methods

	public static final StateDispatcher getInstance() {
        // Creation happens under the class lock, so concurrent first calls still produce a single
        // instance.
        synchronized (StateDispatcher.class) {
            if (instance == null)
            	instance = new StateDispatcher();
        }

		return instance;
	}
	
	// Fields
	
	private List<StateListener> listeners = new ArrayList<StateListener>();
	
	// Constructors
	
	/**
	 * Singleton!
	 */
	private StateDispatcher() {		
	}
	
	// Public methods

	// Implementation of StateListener
	
	@Override
	public void onStart() {		
		// The copy protects the loop from changes that a listener's callback makes to the list.
		for (StateListener listener : new ArrayList<StateListener>(listeners)) {
			// Catching per listener keeps one failing listener from stopping delivery to the rest.
			try {
				listener.onStart();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onProgress(long total, long done) {
		for (StateListener listener : new ArrayList<StateListener>(listeners)) {
			try {
				listener.onProgress(total, done);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onComplete(String path, long length) {
		for (StateListener listener : new ArrayList<StateListener>(listeners)) {
			try {
				listener.onComplete(path, length);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCheckResult(boolean versionOk, boolean storageOk) {
		// Both flags go to every listener unchanged, including when only one check failed.
		for (StateListener listener : new ArrayList<StateListener>(listeners)) {
			try {
				listener.onCheckResult(versionOk, storageOk);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onStop() {
		for (StateListener listener : new ArrayList<StateListener>(listeners)) {
			try {
				listener.onStop();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onShowAd() {
		for (StateListener listener : new ArrayList<StateListener>(listeners)) {
			try {
				listener.onShowAd();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}	

	@Override
	public void onCancel() {
		for (StateListener listener : new ArrayList<StateListener>(listeners)) {
			try {
				listener.onCancel();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onReward() {
		for (StateListener listener : new ArrayList<StateListener>(listeners)) {
			try {
				listener.onReward();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
		
	@Override
	public void onClose() {
		for (StateListener listener : new ArrayList<StateListener>(listeners)) {
			try {
				listener.onClose();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * contains compares with equals, so an equal listener is registered only once.
	 */
	public void addListener(StateListener listener) {
		if (!listeners.contains(listener))
			listeners.add(listener);
	}
	
	public void removeListener(StateListener listener) {
		// Removing a listener that is not registered does nothing; a listener removed during
		// dispatch still receives the current event from the snapshot.
		listeners.remove(listener);
	}

}
