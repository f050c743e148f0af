/*
 * Submits a job closure and a vehicle record through the image_upload service and publishes each
 * reply on the default EventBus. Both methods log their arguments, enqueue one asynchronous call
 * and, on a 2xx reply, post the body. Subscribers tell the two apart by type, close_pojo versus
 * veh_pojo. Failures and non-2xx replies are only logged.
 */
package restcall;

import android.util.Log;

import velvazo.install.itg.installerapp.close_pojo;
import velvazo.install.itg.installerapp.image_upload;

import base_url.user;

import de.greenrobot.event.EventBus;

import hugo.weaving.DebugLog;

import zalvovel.veh_pojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public  class installation_service_close {



    /**
     * Static and taken from EventBus.getDefault(), so every instance and the other request classes
     * post to the same bus.
     */
    public static EventBus bus = EventBus.getDefault();


    @DebugLog
    public void close_job(String one, String tow,String three,String four,String five,String six,String seven,String eight,String nine,String ten,String eleven) {


        Log.i("qazxsw",one);
        Log.i("qazxsw",tow);
        Log.i("qazxsw",three);
        Log.i("qazxsw",four);
        Log.i("qazxsw",five);
        Log.i("qazxsw",six);
        Log.i("qazxsw",seven);
        Log.i("qazxsw",eight);
        Log.i("qazxsw",nine);
        Log.i("assss","sdsdsdsdsdsds");


        // A fresh proxy of image_upload is built for each submission.
        image_upload  ai = user.createService(image_upload.class);


        Call<close_pojo> se = ai.sucess(one,tow,three,four,five,six,seven,eight,nine,ten,eleven);


        se.enqueue(new Callback<close_pojo>() {
            @Override
            public void onResponse(Call<close_pojo> call, Response<close_pojo> response) {



                // Only 2xx replies post an event; the body is posted as decoded.
                if (response.isSuccessful()){

                    if (response!=null){

                        Log.i("dsds","ddo");
                        bus.post(response.body());
                    }
                }

                else {
                    Log.i("dsds","ddo fial");

                }

            }

            @Override
            public void onFailure(Call<close_pojo> call, Throwable t) {
                Log.i("dsds",String.valueOf(t.getMessage()));
            }
        });



    }


    /**
     * Six strings go to sucess_veh_submit in the same order, each logged first, so all six must be
     * non-null for Log.i.
     */
    public void submit_veh(String one, String tow,String three,String four,String five,String six) {


        Log.i("qazxsw",one);
        Log.i("qazxsw",tow);
        Log.i("qazxsw",three);
        Log.i("qazxsw",four);
        Log.i("qazxsw",five);
        Log.i("qazxsw",six);

        Log.i("qwerty", "sdsdsdsdsdsds_veh_no");


        image_upload ai = user.createService(image_upload.class);


        Call<veh_pojo> se = ai.sucess_veh_submit(one, tow, three, four, five, six);


        se.enqueue(new Callback<veh_pojo>() {
            @Override
            public void onResponse(Call<veh_pojo> call, Response<veh_pojo> response) {

                if (response.isSuccessful()) {

                    if (response != null) {

                        Log.i("qwerty", "ddo_veh_no");
                        // Posts a veh_pojo, which keeps this event apart from the close_pojo that
                        // close_job posts.
                        bus.post(response.body());
                    }
                } else {
                    Log.i("qwerty", "ddo fial");

                }

            }

            @Override
            public void onFailure(Call<veh_pojo> call, Throwable t) {
                // String.valueOf keeps Log.i from receiving a null message.
                Log.i("dsds", String.valueOf(t.getMessage()));
            }
        });


    }
}
