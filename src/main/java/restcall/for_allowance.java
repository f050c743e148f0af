/*
 * Retrofit declarations for four installer form posts whose replies decode to allowance_pojo:
 * attendance, home address, a distance and fare allowance, and arrival on location. None of them
 * sets a custom header.
 */
package restcall;

import zalvovel.allowance_pojo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface for_allowance {

    // attandance submit
    @FormUrlEncoded
    @POST("installerAttendence.php")
    Call<allowance_pojo> for_attendence(@Field("installer_id") String installer_id, @Field("installation_id") String installation_id,
                                        @Field("start_time") String start_time, @Field("close_time") String close_time,
                                        @Field("attendence") String attendence);


    // for present address dekh le address sore rahege
    @FormUrlEncoded
    @POST("installerRecords.php")
    Call<allowance_pojo> for_Address(@Field("installer_id") String installer_id, @Field("installer_name") String installer_name,
                                       @Field("home_address") String home_address, @Field("lat") String lat, @Field("lng") String lng);



    /**
     * Uses the same installerPayment.php as payment_Submit in all_pages_of_php, but sends only
     * installer, installation, distance, fare and the two endpoint strings.
     */
    @FormUrlEncoded
    @POST("installerPayment.php")
    Call<allowance_pojo> for_allowance(@Field("installer_id") String installer_id, @Field("installation_id") String installation_id,
                                       @Field("distance") String distance, @Field("fare") String fare,
                                       @Field("start_lat_lng") String start_lat_lng,
                                       @Field("end_lat_lng") String end_lat_lng);


    @FormUrlEncoded
    @POST("installerOnLocation.php")
    Call<allowance_pojo> for_reached_onlocation(@Field("installation_id") String installation_id, @Field("installer_id")String installer_id,
                                                @Field("location")String location);



}
