package api;

import com.rendatix.newapp.Responsemodel.ActionResponse;
import com.rendatix.newapp.Responsemodel.ConfigResponse;

import od.b_2;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {
    @FormUrlEncoded
    @POST("action")
    b_2<ActionResponse> submitAction(@Field("data") String request);

    @GET("config")
    b_2<ConfigResponse> getConfig();
}
