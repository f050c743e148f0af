package base_url;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class user {

    /**
     * Same builder as neeraj_user and user2; only the setting name differs.
     */
    public static <S> S createService(Class<S> serviceClass) {
        return create("installerapp.user.url", serviceClass);
    }

    // The server's address is a setting; the stand-in on this machine by default.
    static <S> S create(String setting, Class<S> serviceClass) {
        // A new Retrofit for every call. A URL given in the setting must end in a slash, or
        // Retrofit rejects it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(setting, "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
