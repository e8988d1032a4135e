package com.rendatix.newapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.rendatix.newapp.R;
import com.rendatix.newapp.Responsemodel.ConfigResponse;

import api.ApiClient;
import api.ApiInterface;

import od.a0_2;
import od.b_2;
import od.d_2;

import utils.Const;

/** Start screen: fetches the config (SpinActivity needs its wheel), then opens Spin or Scratch. */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Button spin = findViewById(R.id.spin);
        Button scratch = findViewById(R.id.scratch);

        ApiInterface apiInterface = (ApiInterface) ApiClient.getClient(this).b();
        apiInterface.getConfig().w(new d_2<ConfigResponse>() {
            @Override
            public void j(b_2<ConfigResponse> call, a0_2<ConfigResponse> response) {
                if (response.a()) {
                    Const.spinConfig = response.b.getSpinWheel();
                    spin.setEnabled(true);
                }
            }

            @Override
            public void k(b_2<ConfigResponse> call, Throwable t) {
            }
        });
        spin.setOnClickListener(v -> open(spin, SpinActivity.class));
        scratch.setOnClickListener(v -> open(scratch, ScratchActivity.class));
    }

    private void open(Button button, Class<?> screen) {
        Const.toolbarTitle = button.getText().toString();
        startActivity(new Intent(this, screen));
    }
}
