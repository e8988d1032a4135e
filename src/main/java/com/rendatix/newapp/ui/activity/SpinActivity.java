/*
 * Runs a spinning-wheel screen. onCreate sets up ads and dialogs, sends an opening request handled
 * by SpinStatusCallback, and builds eight wheel segments from the labels and colours in
 * Const.spinConfig. Pressing play shows a loaded rewarded ad, or else spins the wheel to a random
 * segment; the wheel's stop listener then calls requestSpin. After an ad, onResume calls
 * requestSpin directly when the reward was earned. A reply with code 201 stores the balance under
 * "wallet", shows the message, plays a sound, and lowers the static remaining_spins count.
 */
package com.rendatix.newapp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.rendatix.newapp.R;
import com.rendatix.newapp.Responsemodel.ActionResponse;

import java.util.ArrayList;
import java.util.Random;

import ads.AdManager;
import ads.BannerAds;

import api.ApiInterface;
import api.ApiClient;

import databinding.ActivitySpinBinding;
import databinding.DialogResultBinding;

import handlers.PlaySound;
import handlers.SpinStatusCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.model.LuckyItem;

import utils.Const;
import utils.Helper;
import utils.PrefManager;

public class SpinActivity extends AppCompatActivity {

    public final ArrayList<LuckyItem> data = new ArrayList<>();
    /**
     * Static, so it is shared across instances and outlives the activity within the process. It is
     * sent with every request and lowered by one per win, stopping at zero.
     */
    public static int remaining_spins=0;
    /**
     * Shows the remaining spin count. It is found in onCreate by its spinvideopoint id before any
     * request is sent.
     */
    public TextView spin_video_point;
    public ActivitySpinBinding binding;
    public SpinActivity mContext;
    public PrefManager preferenceManager;
    public AdManager adManager;
    public AlertDialog loadingDialog;
    public DialogResultBinding dialogBinding;
    public AlertDialog resultDialog;
    /**
     * Only requestSpin reads this, as a request argument; nothing in this class assigns it.
     */
    public int mode;
    /**
     * The request sends the value 8, mode, the user id and the current count. Only HTTP success
     * with body code 201 counts as a win. Anything else, including a non-201 code, ends in the
     * error dialog with the body's message or empty text. For example, remaining_spins 1 becomes 0
     * after a win, and a further win leaves it at 0.
     */
    public final void requestSpin() {
        loadingDialog.show();
        ApiInterface apiInterface = ApiClient.getClient(SpinActivity.this).create(ApiInterface.class);
        String request = Helper.buildRequest("1", "", "", "", "", 8, mode, preferenceManager.getUserId(),remaining_spins);
        apiInterface.submitAction(request).enqueue(new Callback<ActionResponse>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ActionResponse> call, Response<ActionResponse> response) {

                loadingDialog.dismiss();
                if (response.isSuccessful()) {
                    ActionResponse body = response.body();

                    // noinspection ConstantConditions
                    if (body.getCode() == 201) {
                        // noinspection ConstantConditions
                        preferenceManager.setString(body.getBalance(), "wallet");
                        showResult(body.getMessage(),"");
                        // In this callback the sound plays only on a win.
                        new PlaySound(mContext).start();
                        if(remaining_spins > 0)
                        {
                            remaining_spins--;
                            spin_video_point.setText(String.valueOf(remaining_spins));
                        }
                        else
                        {
                            spin_video_point.setText(String.valueOf(remaining_spins));
                        }

                        return;
                    }
                }

                // noinspection ConstantConditions
                showResult(response.body() == null ? "" : response.body().getMessage(), "error");
            }

            @Override
            public void onFailure(Call<ActionResponse> call, Throwable t) {
                loadingDialog.dismiss();
                // A transport failure shows the throwable's message under the error title.
                showResult(t.getMessage(), "error");
            }
        });
    }

    /**
     * Both branches set the title, so an earlier error title never carries over into a later win.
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

        // The listener is replaced on each call. Without a loaded ad, close just finishes this
        // activity and opens no other screen.
        dialogBinding.closeButton.setOnClickListener(view -> {
            if (adManager.rewardedAd.isLoaded()) { adManager.showAd(); }
            else { finish(); }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext=this;
        preferenceManager = new PrefManager(mContext);
        binding.toolbar.setText(Const.toolbarTitle);
        binding.todayspin.setText(getString(R.string.today_spin));

        // set button text
        binding.play.setText(getString(R.string.play));

        // create banner
        new BannerAds(mContext).attachTo(binding.bannerAdLayout);

        loadingDialog = Helper.createLoadingDialog(mContext);

        adManager = new AdManager(mContext);
        adManager.loadAd();

        dialogBinding = DialogResultBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(dialogBinding.cardView);
        resultDialog = builder.create();
        // The dialog is built once and reused by every showResult call. Touching outside it does
        // not close it.
        resultDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        resultDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        resultDialog.setCanceledOnTouchOutside(false);

        this.spin_video_point=findViewById(R.id.spinvideopoint);

        // The opening request sends the values 4 and 1 with the user id and count, and its reply
        // is handled by SpinStatusCallback with this activity.
        ApiInterface apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        String request = Helper.buildRequest("1", "", "",
                "", "", 4, 1, preferenceManager.getUserId(),remaining_spins);
        apiInterface.submitAction(request).enqueue(new SpinStatusCallback(this));

        final LuckyWheelView luckyWheelView = findViewById(R.id.luckyWheel);
        // The play button starts enabled and fully opaque.
        findViewById(R.id.play).setEnabled(true);
        findViewById(R.id.play).setAlpha(1f);

        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse, so
        // each of the eight colours must be valid, such as "#FF0000". A null spinConfig fails at
        // the first getter.
        com.rendatix.newapp.Responsemodel.ConfigResponse.SpinWheel spincard = Const.spinConfig;

        // Items are added in a fixed order from 1 to 8, so index 0 to 7 in data is the target
        // index used by the play button.
        LuckyItem luckyItem1 = new LuckyItem();
        luckyItem1.topText = spincard.getLabel1();
        luckyItem1.color = Color.parseColor(spincard.getColor1());
        data.add(luckyItem1);

        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.topText = spincard.getLabel2();
        luckyItem2.color = Color.parseColor(spincard.getColor2());
        data.add(luckyItem2);

        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.topText = spincard.getLabel3();
        luckyItem3.color = Color.parseColor(spincard.getColor3());
        data.add(luckyItem3);

        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.topText = spincard.getLabel4();
        luckyItem4.color = Color.parseColor(spincard.getColor4());
        data.add(luckyItem4);

        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.topText = spincard.getLabel5();
        luckyItem5.color = Color.parseColor(spincard.getColor5());
        data.add(luckyItem5);

        LuckyItem luckyItem6 = new LuckyItem();
        luckyItem6.topText = spincard.getLabel6();
        luckyItem6.color = Color.parseColor(spincard.getColor6());
        data.add(luckyItem6);

        LuckyItem luckyItem7 = new LuckyItem();
        luckyItem7.topText = spincard.getLabel7();
        luckyItem7.color = Color.parseColor(spincard.getColor7());
        data.add(luckyItem7);

        LuckyItem luckyItem8 = new LuckyItem();
        luckyItem8.topText = spincard.getLabel8();
        luckyItem8.color = Color.parseColor(spincard.getColor8());
        data.add(luckyItem8);

        luckyWheelView.setData(data);
        // nextInt(10) gives 0 to 9, so the wheel turns between 15 and 24 rounds; this is picked
        // once per activity.
        luckyWheelView.setRound(new Random().nextInt(10) + 15);

        // Without a loaded ad, the wheel stops on a random index from 0 to 7, one for each of the
        // eight items above; when it stops, the selection listener requests the spin.
        findViewById(R.id.play).setOnClickListener(v -> { ///Spin Button
            // On the ad path the wheel does not turn; the spin is requested from onResume once the
            // reward is earned.
            if (adManager.rewardedAd.isLoaded()) {
                adManager.showAd();

            } else {
                luckyWheelView.startLuckyWheelWithTargetIndex(new Random().nextInt(8));
                adManager.loadAd();
            }
        });
        // The stop index is ignored, so requestSpin sends the same fields whatever segment the
        // wheel lands on.
        luckyWheelView.setLuckyRoundItemSelectedListener(index -> requestSpin());
        binding.back.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public final void onResume() {
        // Clearing rewardEarned before requesting stops a later resume from claiming the same
        // reward twice. The else branch plays the sound on every other resume, including first
        // launch.
        if (adManager.rewardEarned) {
            adManager.rewardEarned = false;
            adManager.adShown = false;
            adManager.loadAd();

            requestSpin();
        }
        else {
            adManager.loadAd();

            new PlaySound(mContext).start();
        }
        super.onResume();
    }

    /**
     * Delegates to onBackPressed and takes a View so it matches a click-handler signature.
     */
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // Back finishes this activity without opening another screen.
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
