package api;

import android.content.Context;

import com.rendatix.newapp.R;

import od.c0;

public class ApiClient {
    public static c0 getClient(Context context) {
        return new c0(context.getString(R.string.server_address), ApiInterface.class);
    }
}
