/*
 * Fetches the accessory list asynchronously and broadcasts it on the default EventBus. bring
 * builds the service through user.createService, sends the credentials with identity "A" and, on a
 * 2xx reply, posts the decoded list as the event. Nothing is returned to the caller, so screens
 * must subscribe to receive the data. A failed call or a non-2xx reply posts nothing and is not
 * logged.
 */
package restcall;

import velvazo.install.itg.installerapp.accesories_pojo;

import base_url.user;

import de.greenrobot.event.EventBus;

import io.realm.RealmList;

import java.util.List;

import zalvovel.realm_accesories_pojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class accesories_rest_call {


    private EventBus bus = EventBus.getDefault();

     RealmList<realm_accesories_pojo> rs;
     List<accesories_pojo> acc_pojo_list;

    /**
     * Holds the latest successful body; each reply overwrites it.
     */
    List<accesories_pojo> naya;

    public void bring(String user1, String pass) {


        accesories_interfce ai = user.createService(accesories_interfce.class);


        // The identity code "A" is fixed here, so this call always asks items.php for the same
        // kind of item.
        Call<List<accesories_pojo>> se = ai.log_in_karo(user1, pass,"A");

        se.enqueue(new Callback<List<accesories_pojo>>() {
            @Override
            public void onResponse(Call<List<accesories_pojo>> call, Response<List<accesories_pojo>> response) {

                if (response != null) {
                    if (response.isSuccessful()) {
                        naya = response.body();


                        bus.post(naya);

                    }
                }

            }

            @Override
            public void onFailure(Call<List<accesories_pojo>> call, Throwable t) {

            }
        });
    }}
