/*
 * Declares a Retrofit form post to items.php with the INSTALLERAPP header, credentials and an
 * identity code, shaped like the accessory lookup but decoding toolkit_pojo entries.
 */
package restcall;

import velvazo.install.itg.installerapp.toolkit_pojo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface toolkit_interfce {


    @Headers("INSTALLERAPP: MakeInGtrac")
    @FormUrlEncoded
    @POST("items.php")
    Call<List<toolkit_pojo>> log_in_karo(@Field("uname") String un, @Field("password") String pass, @Field("identity") String identity);

}
