/*
 * Declares the login call: posts username, password, device key and source platform as form fields
 * to login.php and parses the reply as login_pojo.
 */
package velvazo.install.itg.installerapp;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface login {


    @FormUrlEncoded
    @POST("login.php")
    @Headers("INSTALLERAPP: INSTALLERAPP_KEY_PLACEHOLDER")
    retrofit2.Call<login_pojo> log_in_karo(
            @Field("uname") String uname,
            @Field("password") String password,
            @Field("mobilekey") String token,
            @Field("fromDevice") String type
    );
}
