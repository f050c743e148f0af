/*
 * Loads the installer's stock list and sends device transfer and assignment requests, publishing
 * each successful reply on the default EventBus. All three methods build the stock_interfce
 * service through user.createService and enqueue one asynchronous call. The stock list is posted
 * as a list, and both device actions post a confirm_pojo, so a confirm_pojo subscriber cannot tell
 * transfer from assignment by type alone. Failures and non-2xx replies post nothing and are not
 * logged.
 */
package restcall;

import android.util.Log;

import velvazo.install.itg.installerapp.stock_list_pojo;

import base_url.user;

import de.greenrobot.event.EventBus;

import java.util.List;

import zalvovel.confirm_pojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class stock_list_call {


    /**
     * Latest successful stock body; each bring overwrites it.
     */
    List<stock_list_pojo> naya;

    List<stock_list_pojo> list_dekhle;
    confirm_pojo confirmation;
    private EventBus bus = EventBus.getDefault();

   /**
    * Logs user, installer and branch but not the password; Log.i throws on a null message, so
    * those three must be non-null.
    */
   public void bring(String user1, String pass, String install, String branch_id) {


       Log.i("qwerty_user",user1);
       Log.i("qwerty_install",install);
       Log.i("qwerty_branch_id",branch_id);

        stock_interfce ai = user.createService(stock_interfce.class);


        // Values go out as the form fields uname, password, installerid and branchid.
        Call<List<stock_list_pojo>> se = ai.log_in_karo(user1, pass, install, branch_id);

        se.enqueue(new Callback<List<stock_list_pojo>>() {
            @Override
            public void onResponse(Call<List<stock_list_pojo>> call, Response<List<stock_list_pojo>> response) {

                if (response != null) {
                    if (response.isSuccessful()) {
                        naya = response.body();


                        // The list itself is the event, posted even when empty.
                        bus.post(naya);


                    }
                }

            }

            @Override
            public void onFailure(Call<List<stock_list_pojo>> call, Throwable t) {

            }
        });
    }


    /**
     * Both transfer and confirm write confirmation; when they overlap, the later reply replaces
     * the earlier one.
     */
    public void tarnfer_to_others(String deviceId, String installer_id,String tranfer_id,String branch_id  ) {


        stock_interfce ai = user.createService(stock_interfce.class);


        // Arguments map in order to deviceId, InstallerID, TranferInstallerId and branchId.
        Call<confirm_pojo> se = ai.transfer_device(deviceId, installer_id, tranfer_id, branch_id);

        se.enqueue(new Callback<confirm_pojo>() {
            @Override
            public void onResponse(Call<confirm_pojo> call, Response<confirm_pojo> response) {

                if (response != null) {
                    if (response.isSuccessful()) {
                        confirmation = response.body();



                        bus.post(confirmation);


                    }
                }

            }

            @Override
            public void onFailure(Call<confirm_pojo> call, Throwable t) {

            }
        });

    }


    public void confirm_app(String deviceId, String installer_id, String branchid) {



        stock_interfce ai = user.createService(stock_interfce.class);


        // Arguments map in order to deviceId, InstallerID and branchId.
        Call<confirm_pojo> se = ai.confirm_Device(deviceId, installer_id, branchid);

        se.enqueue(new Callback<confirm_pojo>() {
            @Override
            public void onResponse(Call<confirm_pojo> call, Response<confirm_pojo> response) {

                if (response != null) {
                    if (response.isSuccessful()) {
                        confirmation = response.body();

                        // Only this path logs; transfer and assignment post the same type.
                        Log.i("qwerty", " comfirm app status ");


                        bus.post(confirmation);


                    }
                }

            }

            @Override
            public void onFailure(Call<confirm_pojo> call, Throwable t) {

            }
        });


    }



}
