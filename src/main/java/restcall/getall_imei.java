/*
 * Fetches device IMEI lists, SIM lists and the model for one IMEI from the service built by
 * user.createService, and hands the results to the rest of the app by posting them on the default
 * EventBus. Each method enqueues one asynchronous call. Its callback stores the body in a field
 * and posts it, so lists of IMEIs, lists of SIMs and a single model travel as distinct events.
 * Failures and non-2xx replies are only logged, and subscribers then receive no event.
 */
package restcall;

import android.util.Log;

import base_url.user;

import de.greenrobot.event.EventBus;

import java.util.List;

import zalvovel.all_sim_pojo;
import zalvovel.imei_all_pojo;
import zalvovel.model_pojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class getall_imei {

    /**
     * Latest successful bodies; each callback overwrites its own field, so overlapping requests of
     * the same kind keep the reply that arrived last.
     */
    List<imei_all_pojo> naya;
    List<all_sim_pojo> naya_sim;

    List<all_sim_pojo> naya2_sim;
    List<model_pojo> naya2;
    /**
     * Shares the default bus with the other request classes, so all their subscribers see these
     * events too.
     */
    private EventBus bus = EventBus.getDefault();

    /**
     * The six strings become the form fields uname, password, installerid, branchid, device_type
     * and user_id, in that order.
     */
    public void bring_all_imei(String uname, String password, String installerid, String branchid, String device_type, String userid){




        imei_interface ai = user.createService(imei_interface.class);
        Call<List<imei_all_pojo>> se = ai.getall_imei(uname,password,installerid,branchid,device_type,userid);



        se.enqueue(new Callback<List<imei_all_pojo>>() {
            @Override
            public void onResponse(Call<List<imei_all_pojo>> call, Response<List<imei_all_pojo>> response) {


                Log.i("qwerty","msg is getting ");

                if (response!=null){
                    if (response.isSuccessful()){
                        naya=response.body();

                        for (imei_all_pojo di:naya) {

                        }


                        Log.i("qwerty","getting body");
                        // The list object itself is the event, and it is posted even when empty.
                        bus.post(naya);

                    }

                    else {

                        // Non-2xx replies end here with only a log entry and no event.
                        Log.i("qwerty","res is not null");

                    }

                }else {
                    Log.i("qwerty","msg is null");

                }






            }

            @Override
            public void onFailure(Call<List<imei_all_pojo>> call, Throwable t) {
                // String.valueOf keeps Log.i from receiving a null throwable message.
                Log.i("qwerty",String.valueOf(t.getMessage()));

            }
        });


    }

    /**
     * Same flow as bring_all_imei, but against sim_change.php, and the posted event is the list of
     * all_sim_pojo.
     */
    public void bring_all_sim(String uname, String password, String installerid, String branchid, String device_type, String userid){




        imei_interface ai = user.createService(imei_interface.class);
        Call<List<all_sim_pojo>> se = ai.getall_sim(uname,password,installerid,branchid,device_type,userid);



        se.enqueue(new Callback<List<all_sim_pojo>>() {
            @Override
            public void onResponse(Call<List<all_sim_pojo>> call, Response<List<all_sim_pojo>> response) {


                Log.i("qwerty","msg is getting ");

                if (response!=null){
                    if (response.isSuccessful()){
                        naya_sim=response.body();

                        for (all_sim_pojo di:naya_sim) {

                        }


                        Log.i("qwerty","getting body");
                        // Posted even when the list is empty, so a subscriber may get zero SIMs.
                        bus.post(naya_sim);

                    }

                    else {

                        Log.i("qwerty","res is not null");

                    }

                }else {
                    Log.i("qwerty","msg is null");

                }






            }

            @Override
            public void onFailure(Call<List<all_sim_pojo>> call, Throwable t) {
                Log.i("qwerty",String.valueOf(t.getMessage()));

            }
        });


    }


    /**
     * Sends only the IMEI and posts the first element of the reply on its own, so subscribers
     * receive a model_pojo rather than a list. For example, a reply holding two models posts only
     * the first.
     */
    public void bring_specific_model(String imei){



        imei_interface ai = user.createService(imei_interface.class);
        Call<List<model_pojo>> se = ai.get_specific_model(imei);

        se.enqueue(new Callback<List<model_pojo>>() {
            @Override
            public void onResponse(Call<List<model_pojo>> call, Response<List<model_pojo>> response) {


                if(response!=null){
                    if (response.isSuccessful()){

                        naya2=response.body();
                        // Log.i throws on a null message, so imei must be non-null here.
                        Log.i("qazxsw",imei);

                        // An empty array posts nothing; a null body throws and stops the post.
                        if (naya2.size() > 0) {
                            Log.i("qazxsw",naya2.get(0).getModel());
                            bus.post(naya2.get(0));
                        }

                    }
                    else {
                        Log.i("qazxsw","response is not succesfull");
                    }
                }
                else {
                    Log.i("qazxsw","getiing null resonse");

                }

            }

            @Override
            public void onFailure(Call<List<model_pojo>> call, Throwable t) {

                // A failed lookup logs its message and posts no model.
                Log.i("qazxsw",String.valueOf(t.getMessage()));
            }
        });



    }

}
