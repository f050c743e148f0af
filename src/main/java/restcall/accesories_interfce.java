/*
 * Declares a Retrofit form post to items.php that carries the INSTALLERAPP header with user name,
 * password and an identity code, and decodes the reply as a list of accessory records.
 */
package restcall;

import velvazo.install.itg.installerapp.accesories_pojo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface accesories_interfce {


    @Headers("INSTALLERAPP: MakeInGtrac")
    @FormUrlEncoded
    @POST("items.php")
    Call<List<accesories_pojo>> log_in_karo(@Field("uname") String un, @Field("password") String pass, @Field("identity") String identity);

}
