/*
 * Shows the start screen with a Spin and a Scratch button and requests the config at once. On a
 * reply with a successful HTTP status, it stores the wheel part in Const.spinConfig and enables
 * Spin; a failed request changes nothing. Scratch does not wait for the config. Either button puts
 * its own text in Const.toolbarTitle and then starts its screen.
 */
package com.rendatix.newapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.rendatix.newapp.R;
import com.rendatix.newapp.Responsemodel.ConfigResponse;

import api.ApiClient;
import api.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.Const;

/** Start screen: fetches the config (SpinActivity needs its wheel), then opens Spin or Scratch. */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Button spin = findViewById(R.id.spin);
        Button scratch = findViewById(R.id.scratch);

        ApiInterface apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        apiInterface.getConfig().enqueue(new Callback<ConfigResponse>() {
            @Override
            public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
                if (response.isSuccessful()) {
                    // The wheel is kept in static state so it outlives this screen and can be read
                    // by the screen opened next.
                    Const.spinConfig = response.body().getSpinWheel();
                    spin.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<ConfigResponse> call, Throwable t) {
            }
        });
        spin.setOnClickListener(v -> open(spin, SpinActivity.class));
        scratch.setOnClickListener(v -> open(scratch, ScratchActivity.class));
    }

    private void open(Button button, Class<?> screen) {
        // The title is set before startActivity so the new screen finds it when it is created; the
        // tests expect Spin's toolbar to read the spin button's text.
        Const.toolbarTitle = button.getText().toString();
        startActivity(new Intent(this, screen));
    }
}
