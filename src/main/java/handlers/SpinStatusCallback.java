/*
 * Handles the reply to SpinActivity's status request on the main thread. Only a successful HTTP
 * status whose body code is 201 counts: the spins left are stored in the static
 * SpinActivity.remaining_spins and shown in spin_video_point. Any other reply, and any failure,
 * leaves both unchanged.
 */
package handlers;

import com.rendatix.newapp.Responsemodel.ActionResponse;
import com.rendatix.newapp.ui.activity.SpinActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Reply to SpinActivity's status request: a 201 gives the spins left. */
public class SpinStatusCallback implements Callback<ActionResponse> {
    private final SpinActivity activity;

    public SpinStatusCallback(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ActionResponse> call, Response<ActionResponse> response) {
        if (response.isSuccessful() && response.body().getCode() == 201) {
            SpinActivity.remaining_spins = response.body().getRemaining();
            activity.spin_video_point.setText(String.valueOf(SpinActivity.remaining_spins));
        }
    }

    @Override
    public void onFailure(Call<ActionResponse> call, Throwable t) {
    }
}
