/*
 * Handles the reply to ScratchActivity's status request on the main thread. Only a successful HTTP
 * status whose body code is 201 counts: the scratches left are stored in the static
 * ScratchActivity.remainingScratches and shown in the activity's remainingText. Any other reply,
 * and any failure, leaves both unchanged.
 */
package handlers;

import com.rendatix.newapp.Responsemodel.ActionResponse;
import com.rendatix.newapp.ui.activity.ScratchActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Reply to ScratchActivity's status request: a 201 gives the scratches left. */
public class ScratchStatusCallback implements Callback<ActionResponse> {
    private final ScratchActivity activity;

    public ScratchStatusCallback(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ActionResponse> call, Response<ActionResponse> response) {
        if (response.isSuccessful() && response.body().getCode() == 201) {
            ScratchActivity.remainingScratches = response.body().getRemaining();
            activity.remainingText.setText(String.valueOf(ScratchActivity.remainingScratches));
        }
    }

    @Override
    public void onFailure(Call<ActionResponse> call, Throwable t) {
    }
}
