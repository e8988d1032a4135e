/*
 * Inflates activity_spin without a parent and looks up each view by its id once, so SpinActivity
 * can reach them as fields. getRoot hands back the inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.rendatix.newapp.R;

/** View binding of activity_spin. */
public final class ActivitySpinBinding {
    private final View rootView;
    public final Button back;
    public final TextView toolbar;
    public final TextView todayspin;
    public final Button play;
    public final ViewGroup bannerAdLayout;

    /**
     * Any id missing from the layout leaves its field null, since findViewById returns null for
     * it.
     */
    private ActivitySpinBinding(View rootView) {
        this.rootView = rootView;
        back = rootView.findViewById(R.id.back);
        toolbar = rootView.findViewById(R.id.toolbar);
        todayspin = rootView.findViewById(R.id.todayspin);
        play = rootView.findViewById(R.id.play);
        bannerAdLayout = rootView.findViewById(R.id.bannerAdLayout);
    }

    public static ActivitySpinBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes wait until the view is added
        // to a parent.
        return new ActivitySpinBinding(inflater.inflate(R.layout.activity_spin, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
