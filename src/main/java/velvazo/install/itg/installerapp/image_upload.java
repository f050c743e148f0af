/*
 * Declares the Retrofit calls the installer app makes to its server: two form posts that submit or
 * close an installation, two multipart image uploads, and an IMEI search. Every method sends the
 * same INSTALLERAPP header. Each returns a Call that does nothing until the caller executes or
 * enqueues it, and the paths are resolved against the base URL of whatever builds the service.
 */
package velvazo.install.itg.installerapp;

import java.util.List;

import okhttp3.RequestBody;

import zalvovel.veh_pojo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface image_upload {


    @FormUrlEncoded
    @POST("vehicle_submit_inst.php")
    @Headers("INSTALLERAPP: INSTALLERAPP_KEY_PLACEHOLDER")


    retrofit2.Call<veh_pojo> sucess_veh_submit(

            @Field("uname") String uname,
            @Field("password") String password,
            @Field("installerid") String installerid,
            @Field("branchid") String branchid,
            @Field("vehicle_no") String veh_no,
            @Field("installationid") String installationid

    );

            /**
             * Parameter names differ from the form fields: branch_id is posted as installerid and
             * decide as branchid, so callers must pass values in field order, not by parameter
             * name.
             */
            @POST("install_service_close.php")
    @FormUrlEncoded

    @Headers("INSTALLERAPP: INSTALLERAPP_KEY_PLACEHOLDER")
    retrofit2.Call<close_pojo> sucess(

            @Field("uname") String uname,
            @Field("password") String password,
            @Field("type") String type,
            @Field("reason") String reason,
            @Field("installationid") String installationid,
            @Field("installerid") String branch_id,
            @Field("status") String status,
            @Field("branchid") String decide,
            @Field("reason_details")String reason_details,
            @Field("change_imei") String decide_imei,
            @Field("replace_with") String replace_with

    );

    /**
     * The quotes inside the part name close the name value and add a filename parameter to the
     * part's Content-Disposition header, so the server receives the body as a file field called
     * image.
     */
    @Multipart
    @POST("image.php")
    @Headers("INSTALLERAPP: INSTALLERAPP_KEY_PLACEHOLDER")
    retrofit2.Call<image> upload(@Part("image\"; filename=\"image\" ") RequestBody file, @Part("name") RequestBody name);

    @Multipart
    @POST("upload_before_service.php")
    @Headers("INSTALLERAPP: INSTALLERAPP_KEY_PLACEHOLDER")
    retrofit2.Call<image> upload_before_service(@Part("image\"; filename=\"image\" ") RequestBody file, @Part("name") RequestBody name);


    @POST("imeisearch_installer.php")
    @FormUrlEncoded
    @Headers("INSTALLERAPP: INSTALLERAPP_KEY_PLACEHOLDER")
    retrofit2.Call<List<imei_pojo>> search_imei(

            @Field("device_imei") String imei,
            @Field("device_model") String model,
            @Field("datey") String datey,
            @Field("type") String os_type

    );



}
