package ads;

import android.app.Activity;

import adnetwork.RewardedAd;

/** A screen's rewarded ad: a shown ad covers the screen, and onResume claims the reward when it closes. */
public class AdManager {
    /**
     * Both flags only ever go from false to true here.
     */
    public final RewardedAd rewardedAd = new RewardedAd();
    public boolean rewardEarned;
    public boolean adShown;

    public AdManager(Activity activity) {
    }

    public void loadAd() {
        rewardedAd.load();
    }

    /**
     * adShown is set before show(), because the reward callback may run during show() itself.
     */
    public void showAd() {
        adShown = true;
        rewardedAd.show(() -> rewardEarned = true);
    }
}
