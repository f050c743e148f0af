/*
 * Retrofit declarations for three form posts, all carrying the INSTALLERAPP header. The IMEI and
 * SIM lookups share the same six credential and filter fields and differ only in endpoint and
 * reply type. The model lookup sends just an IMEI.
 */
package restcall;

import java.util.List;

import zalvovel.all_sim_pojo;
import zalvovel.imei_all_pojo;
import zalvovel.model_pojo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface imei_interface {


    @Headers("INSTALLERAPP: MakeInGtrac")
    @FormUrlEncoded
    @POST("device_change_imei.php")
    Call<List<imei_all_pojo>> getall_imei(@Field("uname") String un, @Field("password") String pass,
                                          @Field("installerid") String installerid,
                                          @Field("branchid") String b_l_i,
                                          @Field("device_type") String dt,
                                          @Field("user_id") String userid);

    /**
     * The parameter list matches getall_imei field for field, so the same six values serve both
     * lookups.
     */
    @Headers("INSTALLERAPP: MakeInGtrac")
    @FormUrlEncoded
    @POST("sim_change.php")
    Call<List<all_sim_pojo>> getall_sim(@Field("uname") String un, @Field("password") String pass,
                                          @Field("installerid") String installerid,
                                          @Field("branchid") String b_l_i,
                                          @Field("device_type") String dt,
                                          @Field("user_id") String userid);


    /**
     * Answered with a list; getall_imei uses only its first entry.
     */
    @Headers("INSTALLERAPP: MakeInGtrac")
    @FormUrlEncoded
    @POST("getmodel.php")
    Call<List<model_pojo>> get_specific_model(@Field("imei") String imei);


}
