/*
 * Declares the installer task-list form post to installertask.php with the INSTALLERAPP header,
 * sending credentials, installer id and branch id, and decoding the reply as a list of taskobject.
 */
package restcall;

import velvazo.install.itg.installerapp.taskobject;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface task_list__interfce {


    @Headers("INSTALLERAPP: MakeInGtrac")
    @FormUrlEncoded
    @POST("installertask.php")
    Call<List<taskobject>> task_lao(@Field("uname") String un, @Field("password") String pass,
                                             @Field("installerid") String installerid,
                                             @Field("branchid") String branch);

}
