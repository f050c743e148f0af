package base_url;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class user {

    public static <S> S createService(Class<S> serviceClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("installerapp.user.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
