/*
 * Builds one shared Retrofit instance on the first call and reuses it after that. Its base URL
 * comes from the server_address string resource, Gson turns JSON replies into objects, and
 * callbacks are posted to the main thread so they may touch views.
 */
package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rendatix.newapp.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit;

    public static Retrofit getClient(Context context) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(context.getString(R.string.server_address))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        }
        return retrofit;
    }
}
