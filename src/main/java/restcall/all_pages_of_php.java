/*
 * Retrofit declarations for three installer form posts, each answered with an all_response.
 * Attendance sends start and close times, home address sends coordinates, and the trip payment
 * sends distance, fare, endpoints, vehicle, client, company and location details.
 */
package restcall;

import zalvovel.all_response;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Only attandance_submit carries the INTERNALGTRAC header; the address and payment posts add no
 * header. Every parameter is a plain String, so the caller decides how coordinates, distance and
 * fare are formatted. The form field names are sent exactly as written, spelling included
 * (cleint_id, attendence), and the argument order only matters for mapping each value to its
 * annotated field.
 */
public interface all_pages_of_php {



    // attandance submit
    @Headers("INTERNALGTRAC: APIapiGTRACgtrac")
    @FormUrlEncoded
    @POST("installerAttendence.php")
    Call<all_response> attandance_submit(@Field("installer_id") String installer_id, @Field("installation_id") String installation_id,
                                         @Field("start_time") String start_time, @Field("close_time") String close_time,
                                         @Field("attendence") String attendence);


    // for present address dekh le address sore rahege
    @FormUrlEncoded
    @POST("installerRecords.php")
    Call<all_response> home_add_submit(@Field("installer_id") String installer_id, @Field("installer_name") String installer_name,
                                       @Field("home_address") String home_address, @Field("lat") String lat, @Field("lng") String lng);


    // insttaller payment
    @FormUrlEncoded
    @POST("installerPayment.php")
    Call<all_response> payment_Submit(@Field("installer_id") String installer_id, @Field("request_id") String request_id,
                                      @Field("distance") String distance, @Field("fare") String fare, @Field("start_lat_lng") String start_lat_lng,
                                      @Field("end_lat_lng") String end_lat_lng, @Field("vehicle_number") String vehicle_number,
                                      @Field("cleint_id") String cleint_id, @Field("location_mobile_to") String location_mobile_to,
                                      @Field("location_mobile_from") String location_mobile_from,
                                      @Field("location_backend") String location_backend,
                                      @Field("company_name") String company_name, @Field("service_installation")String service_installation);



}
