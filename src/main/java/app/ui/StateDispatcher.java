package app.ui;

import java.util.ArrayList;
import java.util.List;

public class StateDispatcher implements StateListener {

	// Static fields

	private static StateDispatcher instance;

	// Static methods

	public static final StateDispatcher getInstance() {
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
		try {
            for (StateListener listener : listeners)
                listener.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	@Override
	public void onProgress(long bytesDownloaded, long contentLength) {
		try {
            for (StateListener listener : listeners)
                listener.onProgress(bytesDownloaded, contentLength);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	@Override
	public void onComplete(String outFileName, long bytesDownloaded) {
		try {
            for (StateListener listener : listeners)
                listener.onComplete(outFileName, bytesDownloaded);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	@Override
	public void onCheckResult(boolean checkResult1, boolean checkResult2) {
		try {
            for (StateListener listener : listeners)
                listener.onCheckResult(checkResult1, checkResult2);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	@Override
	public void onStop() {
		try {
            for (StateListener listener : listeners)
                listener.onStop();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	@Override
	public void onShowAd() {
		try {
            for (StateListener listener : listeners)
                listener.onShowAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}	

	@Override
	public void onCancel() {
		try {
            for (StateListener listener : listeners)
                listener.onCancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	@Override
	public void onReward() {
		try {
            for (StateListener listener : listeners)
                listener.onReward();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
		
	@Override
	public void onClose() {
		try {
            for (StateListener listener : listeners)
                listener.onClose();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	public void addListener(StateListener listener) {
		if (!listeners.contains(listener))
			listeners.add(listener);
	}
	
	public void removeListener(StateListener listener) {
		listeners.remove(listener);
	}

}
