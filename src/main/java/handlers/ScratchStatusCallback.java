package handlers;

import com.rendatix.newapp.Responsemodel.ActionResponse;
import com.rendatix.newapp.ui.activity.ScratchActivity;

import od.a0_2;
import od.b_2;
import od.d_2;

/** Reply to ScratchActivity's status request: a 201 gives the scratches left. */
public class ScratchStatusCallback implements d_2<ActionResponse> {
    private final ScratchActivity activity;

    public ScratchStatusCallback(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void j(b_2<ActionResponse> call, a0_2<ActionResponse> response) {
        if (response.a() && response.b.getCode() == 201) {
            ScratchActivity.remainingScratches = response.b.getRemaining();
            activity.remainingText.setText(String.valueOf(ScratchActivity.remainingScratches));
        }
    }

    @Override
    public void k(b_2<ActionResponse> call, Throwable t) {
    }
}
