package ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/** The banner slot: ad services are not rebuilt here, so it is a placeholder reading "Ad". */
public class BannerAds {
    private final TextView banner;

    public BannerAds(Context context) {
        banner = new TextView(context);
    }

    /**
     * Attach once per instance: a View that already has a parent cannot be added again.
     */
    public void attachTo(ViewGroup container) {
        container.addView(banner);
        load();
    }

    public void load() {
        banner.setText("Ad");
    }
}
