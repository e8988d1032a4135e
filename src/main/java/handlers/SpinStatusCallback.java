package handlers;

import com.rendatix.newapp.Responsemodel.ActionResponse;
import com.rendatix.newapp.ui.activity.SpinActivity;

import od.a0_2;
import od.b_2;
import od.d_2;

/** Reply to SpinActivity's status request: a 201 gives the spins left. */
public class SpinStatusCallback implements d_2<ActionResponse> {
    private final SpinActivity activity;

    public SpinStatusCallback(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void j(b_2<ActionResponse> call, a0_2<ActionResponse> response) {
        if (response.a() && response.b.getCode() == 201) {
            SpinActivity.remaining_spins = response.b.getRemaining();
            activity.spin_video_point.setText(String.valueOf(SpinActivity.remaining_spins));
        }
    }

    @Override
    public void k(b_2<ActionResponse> call, Throwable t) {
    }
}
