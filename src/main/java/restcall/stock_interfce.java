/*
 * Retrofit declarations for stock operations, all sent as form posts with the INSTALLERAPP header.
 * The stock list and the assigned devices with models come back as lists, filtered by credentials,
 * installer and branch. Device transfer and device assignment each answer with a single
 * confirm_pojo.
 */
package restcall;

import velvazo.install.itg.installerapp.stock_list_pojo;

import java.util.List;

import zalvovel.confirm_pojo;
import zalvovel.imei_model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface stock_interfce {


    @Headers("INSTALLERAPP: MakeInGtrac")
    @FormUrlEncoded
    @POST("stock.php")
    Call<List<stock_list_pojo>> log_in_karo(@Field("uname") String un, @Field("password") String pass,
                                            @Field("installerid") String installerid,
                                            @Field("branchid") String b_l_i);


    /**
     * Takes the four stock-list fields plus UserId, whose capitalization differs from user_id in
     * the IMEI lookups; names are sent exactly as written.
     */
    @Headers("INSTALLERAPP: MakeInGtrac")
    @FormUrlEncoded
    @POST("assigne_device.php")
    Call<List<imei_model>> get_model_with_imei(@Field("uname") String un, @Field("password") String pass,
                                            @Field("installerid") String installerid,
                                            @Field("branchid") String b_l_i,
                                               @Field("UserId") String UserId);


    /**
     * til is sent as TranferInstallerId, spelled as written, while il goes as InstallerID; the
     * order of the fields follows the method parameters.
     */
    @Headers("INSTALLERAPP: MakeInGtrac")
    @FormUrlEncoded
    @POST("deviceTransferAPI.php")
    Call<confirm_pojo> transfer_device(@Field("deviceId") String Device_I,
                                         @Field("InstallerID") String il,
                                         @Field("TranferInstallerId") String til,
                                         @Field("branchId") String branch_id);



    /**
     * Takes the same fields as transfer_device but without the second installer id.
     */
    @Headers("INSTALLERAPP: MakeInGtrac")
    @FormUrlEncoded
    @POST("deviceAssignAPI.php")
    Call<confirm_pojo> confirm_Device(@Field("deviceId") String Device_I,
                                         @Field("InstallerID") String il,
                                         @Field("branchId") String branch_id);

}
