/*
 * Inflates activity_scratch without a parent and looks up each view by its id once, so
 * ScratchActivity can reach them as fields. getRoot hands back the inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.rendatix.newapp.R;

/** View binding of activity_scratch. */
public final class ActivityScratchBinding {
    private final View rootView;
    public final Button back;
    public final TextView toolbar;
    public final TextView remainingScratchcard;
    public final ScratchView scratchView;
    public final Button play;
    public final ViewGroup bannerAdLayout;

    /**
     * findViewById gives null for an id the layout lacks, and that field then stays null for the
     * binding's whole life.
     */
    private ActivityScratchBinding(View rootView) {
        this.rootView = rootView;
        back = rootView.findViewById(R.id.back);
        toolbar = rootView.findViewById(R.id.toolbar);
        remainingScratchcard = rootView.findViewById(R.id.remainingScratchcard);
        scratchView = rootView.findViewById(R.id.scratchView);
        play = rootView.findViewById(R.id.play);
        bannerAdLayout = rootView.findViewById(R.id.bannerAdLayout);
    }

    public static ActivityScratchBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the XML root are not applied at inflation;
        // they take effect only once the root is added to a parent.
        return new ActivityScratchBinding(inflater.inflate(R.layout.activity_scratch, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
