/*
 * Declares the API's two calls: a form-encoded POST to action, whose single data field carries a
 * JSON text, and a GET of config.
 */
package api;

import com.rendatix.newapp.Responsemodel.ActionResponse;
import com.rendatix.newapp.Responsemodel.ConfigResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {
    @FormUrlEncoded
    @POST("action")
    Call<ActionResponse> submitAction(@Field("data") String request);

    @GET("config")
    Call<ConfigResponse> getConfig();
}
