package od;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for an HTTP client's obfuscated call: w(callback) sends it in the background and runs
 * the callback on the main thread.
 */
public final class b_2<T> {
    private final Call<T> call;

    b_2(Call<T> call) {
        this.call = call;
    }

    public void w(d_2<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                main.post(() -> callback.j(b_2.this, new a0_2<>(response.isSuccessful(), response.body())));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                main.post(() -> callback.k(b_2.this, t));
            }
        });
    }
}
