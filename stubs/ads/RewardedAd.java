package ads;

import android.os.Handler;

/**
 * Stand-in for a rewarded-ad network: the app names none. It shows nothing;
 * it reports the ad as shown and then its reward on the given handler.
 */
public class RewardedAd {

	// Static methods

	public static void show(Handler handler, Runnable onShown, Runnable onReward) {
		handler.post(onShown);
		handler.post(onReward);
	}

}
