/*
 * Runs a scratch-card screen. onCreate sets up a banner ad, a rewarded ad, a loading dialog and
 * one reusable result dialog, then sends an opening request whose reply goes to
 * ScratchStatusCallback along with this activity. Pressing play shows a loaded rewarded ad, or
 * requests a scratch at once if none is loaded. When the activity comes back from the ad, onResume
 * requests the scratch if AdManager reports the reward was earned. Each reply with code 201 stores
 * the balance under "wallet", shows the message, and lowers the shared static remainingScratches
 * count shown on screen.
 */
package com.rendatix.newapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.rendatix.newapp.R;
import com.rendatix.newapp.Responsemodel.ActionResponse;

import java.util.Random;

import ads.AdManager;
import ads.BannerAds;

import api.ApiClient;
import api.ApiInterface;

import databinding.ActivityScratchBinding;
import databinding.DialogResultBinding;

import handlers.ScratchStatusCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.Const;
import utils.Helper;
import utils.PrefManager;

public class ScratchActivity extends AppCompatActivity {

    public static final Random enter = new Random();
    /**
     * The count is static, so it is shared by every instance and outlives the activity within the
     * process. It is sent with every request and lowered by one on each win, but never below zero.
     */
    public static int remainingScratches = 0;
    public ScratchActivity currentActivity;
    public ActivityScratchBinding binding;
    public AdManager adManager;
    /**
     * Only requestScratch reads this, as a request argument; nothing in this class assigns it.
     */
    public int mode;
    public AlertDialog resultDialog;
    public DialogResultBinding dialogBinding;
    public BannerAds bannerAds;
    public AlertDialog loadingDialog;
    public TextView remainingText;
    public PrefManager preferenceManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScratchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        currentActivity = this;
        preferenceManager = new PrefManager(currentActivity);

        // set toolbar title
        binding.toolbar.setText(Const.toolbarTitle.isEmpty() ?
                getString(R.string.scratch_card) : Const.toolbarTitle);

        bannerAds = new BannerAds(currentActivity);
        bannerAds.attachTo(binding.bannerAdLayout);
        bannerAds.load();

        // Shown for the length of each scratch request and dismissed in both the response and
        // failure callbacks.
        loadingDialog = Helper.createLoadingDialog(currentActivity);

        adManager = new AdManager(currentActivity);
        adManager.loadAd();

        // The result dialog is built once here and reused by every showResult call. Touching
        // outside it does not close it.
        dialogBinding = DialogResultBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder =
                new AlertDialog.Builder(currentActivity);
        builder.setView(dialogBinding.cardView);
        resultDialog = builder.create();
        resultDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        resultDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        resultDialog.setCanceledOnTouchOutside(false);

        remainingText = binding.remainingScratchcard;

        // This opening request sends the values 4 and 3 with the user id and the current count.
        // Its reply is handled by ScratchStatusCallback, which is handed this activity.
        ApiInterface apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        String request = Helper.buildRequest("3", "", "",
                "", "", 4, 3, preferenceManager.getUserId(), remainingScratches);
        apiInterface.submitAction(request).enqueue(new ScratchStatusCallback(this));

        binding.scratchView.setRevealListener(new ScratchView.IRevealListener() {
        });

        // With an ad loaded, the scratch is left to onResume after the reward. Without one, it is
        // requested now and an ad starts loading for the next press.
        binding.play.setOnClickListener(v -> {
            if (adManager.rewardedAd.isLoaded()) {
                adManager.showAd();
            } else {
                requestScratch();
                adManager.loadAd();
            }
        });

        binding.back.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Counts as a win only on HTTP success with body code 201. Any other outcome falls through to
     * the error dialog, using the body's message or empty text when there is no body. For example,
     * with remainingScratches 3 a win shows 2; at 0 it stays 0.
     */
    public final void requestScratch() {
        loadingDialog.show();
        ApiInterface apiInterface = ApiClient.getClient(ScratchActivity.this).create(ApiInterface.class);
        String request = Helper.buildRequest("3", "", "",
                "", "", 8, mode,
                preferenceManager.getUserId(), remainingScratches);
        apiInterface.submitAction(request).enqueue(new Callback<ActionResponse>() {
            @Override
            public void onResponse(Call<ActionResponse> call,
                                   Response<ActionResponse> response) {
                loadingDialog.dismiss();
                if (response.isSuccessful()) {
                    ActionResponse body = response.body();

                    // noinspection ConstantConditions
                    if (body.getCode() == 201) {
                        // noinspection ConstantConditions
                        preferenceManager.setString(body.getBalance(), "wallet");
                        // noinspection ConstantConditions
                        showResult(body.getMessage(), "");

                        binding.play.setEnabled(true);
                        binding.play.setAlpha(1f);

                        // The guard keeps the count from going negative; the label is refreshed in
                        // both branches.
                        if (remainingScratches > 0) {
                            remainingScratches--;
                            remainingText.setText(remainingScratches + "");
                        } else {
                            remainingText.setText(remainingScratches + "");
                        }

                        return;
                    }
                }

                // noinspection ConstantConditions
                showResult(response.body() == null ? "" : response.body().getMessage(), "error");
            }

            @Override
            public void onFailure(Call<ActionResponse> call,
                                  Throwable t) {
                loadingDialog.dismiss();
                // A transport failure shows the throwable's message under the error title.
                showResult(t.getMessage(), "error");
            }
        });
    }

    /**
     * Both branches set the title, so an earlier error title never carries over into a later win;
     * the close button shows a ready ad before leaving.
     */
    public final void showResult(String message, String status) {
        resultDialog.show();
        dialogBinding.message.setText(message);
        dialogBinding.closeButton.setText(getString(R.string.close));
        if (status.equals("error")) {
            dialogBinding.title.setText(getString(R.string.oops));
            dialogBinding.title.setTextColor(getResources().getColor(R.color.red));
        } else {
            dialogBinding.title.setText(getString(R.string.congratulations));
            dialogBinding.title.setTextColor(getResources().getColor(R.color.green));
        }
        // Each call replaces the previous listener, so the button has one handler. After an ad
        // shown from here, onResume requests another scratch if rewardEarned was set.
        dialogBinding.closeButton.setOnClickListener(view -> {
            if (adManager.rewardedAd.isLoaded()) { adManager.showAd(); }
            else { onBackPressed(); }
        });
    }

    @Override
    public final void onBackPressed() {
        // Back always opens MainActivity explicitly and then finishes, rather than returning
        // through the back stack.
        startActivity(new Intent(currentActivity, MainActivity.class));
        finish();
    }

    @Override
    public final void onResume() {
        // onResume also runs on first launch. Clearing rewardEarned before requesting means a
        // later resume does not trigger a second scratch for the same reward.
        if (adManager.rewardEarned) {
            adManager.rewardEarned = false;
            adManager.adShown = false;
            adManager.loadAd();

            requestScratch();
        } else {
            adManager.loadAd();

            binding.play.setVisibility(View.VISIBLE);
            binding.play.setText(getString(R.string.scratch_again));
        }

        super.onResume();
    }
}
