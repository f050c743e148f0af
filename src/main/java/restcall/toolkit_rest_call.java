/*
 * Asks a REST service for a list of toolkit items for a user name and password, and publishes the
 * returned list on the default EventBus. Subscribers get the list asynchronously rather than from
 * the method call.
 */
package restcall;

import velvazo.install.itg.installerapp.toolkit_pojo;

import base_url.user;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class toolkit_rest_call {

    private EventBus bus = EventBus.getDefault();
    List<toolkit_pojo> tool_pojo_list;
    List<toolkit_pojo> naya;

    public void bring(String user_name, String user_pass) {


        Call<List <toolkit_pojo>> se = user.createService(toolkit_interfce.class).log_in_karo(user_name, user_pass, "T");
        // enqueue returns at once, so bring returns before any list arrives, and results reach
        // callers only through the bus.
        se.enqueue(new Callback<List <toolkit_pojo>>() {
            @Override
            public void onResponse(Call<List <toolkit_pojo>> call, Response<List <toolkit_pojo>> response) {

                // An unsuccessful response posts nothing, so subscribers receive no event.
                if (null != response && response.isSuccessful()) {

                    naya = response.body();

                    bus.post(naya);

                }

            }

            // Network or conversion failures are also dropped without posting.
            @Override
            public void onFailure(Call<List <toolkit_pojo>> call, Throwable t) {

            }
        });
    }

    public void sendy() {

        bus.post(tool_pojo_list);

    }
}
