package adnetwork;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for an ad network's rewarded ad: ready a moment after load(); show() uses it and grants the reward. */
public class RewardedAd {
    private boolean loaded;

    public void load() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> loaded = true, 1000);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Runnable onReward) {
        loaded = false;
        onReward.run();
    }
}
