package od;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for an HTTP client's obfuscated API holder: it hands on to Retrofit with its Gson
 * converter and gives each call as a b_2.
 */
public final class c0 {
    private final Object api;

    public c0(String baseUrl, Class<?> service) {
        api = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
                        return new CallAdapter<Object, b_2<Object>>() {
                            @Override
                            public Type responseType() { return body; }

                            @Override
                            public b_2<Object> adapt(Call<Object> call) { return new b_2<>(call); }
                        };
                    }
                })
                .build().create(service);
    }

    /** The API interface that this client was made for. */
    public Object b() {
        return api;
    }
}
