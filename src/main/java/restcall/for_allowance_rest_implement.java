/*
 * Sends attendance, home address and allowance posts through the for_allowance service built by
 * neeraj_user.createService. Each public method enqueues one asynchronous call and only logs the
 * outcome: the server message on a 2xx reply, the throwable message on failure. Nothing is posted
 * to an event bus or returned, so callers cannot observe the result. The shared naya field keeps
 * the latest successful body from any of the three calls.
 */
package restcall;

import android.util.Log;

import base_url.neeraj_user;

import zalvovel.allowance_pojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class for_allowance_rest_implement {






    /**
     * Shared by all three callbacks; overlapping calls leave whichever reply arrived last.
     */
    allowance_pojo naya;

    /**
     * Each argument is logged before sending, and Log.i throws on a null message, so all five
     * arguments must be non-null.
     */
    public void for_attendence(String installer_id,String installation_id,String start_time,String close_time,String attendence){

        Log.i("qwerty_installer",installer_id);
        Log.i("qwerty_inslattion_id",installation_id);
        Log.i("qwerty_start",start_time);
        Log.i("qwerty_close",close_time);
        Log.i("qwerty_attendence",attendence);


        // A new service proxy is created on every call rather than kept in a field.
        for_allowance ai = neeraj_user.createService(for_allowance.class);


        Call<allowance_pojo> se = ai.for_attendence(installer_id,installation_id,start_time,close_time,attendence);



        se.enqueue(new Callback<allowance_pojo>() {
            @Override
            public void onResponse(Call<allowance_pojo> call, Response<allowance_pojo> response) {

               if (response!=null){
                   if (response.isSuccessful()){

                       naya=response.body();
                       Log.i("qwerty",naya.getMessgae());
                       System.out.println(naya.getMessgae()+"attendence");



                   }
               }

            }

            @Override
            public void onFailure(Call<allowance_pojo> call, Throwable t) {
                // t.getMessage() can be null; println prints it as "null", and String.valueOf
                // keeps Log.i from receiving null.
                System.out.println(t.getMessage());
                Log.i("qwerty",String.valueOf(t.getMessage()));


            }
        });



    }

    public void for_inst_Add(String installer_id,String name,String addy,String lat,String lng){




        for_allowance ai = neeraj_user.createService(for_allowance.class);


        Call<allowance_pojo> se = ai.for_Address(installer_id,name,addy,lat,lng);



        se.enqueue(new Callback<allowance_pojo>() {
            @Override
            public void onResponse(Call<allowance_pojo> call, Response<allowance_pojo> response) {

                if (response!=null){
                    if (response.isSuccessful()){

                        naya=response.body();
                        // The suffix marks which request produced the message, since all three
                        // calls share the "qwerty" tag.
                        Log.i("qwerty",naya.getMessgae()+"address");


                    }
                }

            }

            @Override
            public void onFailure(Call<allowance_pojo> call, Throwable t) {

                // String concatenation turns a null message into the text "null", so Log.i never
                // gets null here.
                Log.i("qwerty",t.getMessage()+"allowance");


            }
        });



    }


    /**
     * The distance and fare arrive as strings and are sent exactly as the caller formatted them.
     */
    public void for_allowance(String installer_id,String installation_id,String distance,String fare,String start_lat_lng,String end_lat_lng){




        for_allowance ai = neeraj_user.createService(for_allowance.class);


        Call<allowance_pojo> se = ai.for_allowance(installer_id,installation_id,distance,fare,start_lat_lng,end_lat_lng);



        se.enqueue(new Callback<allowance_pojo>() {
            @Override
            public void onResponse(Call<allowance_pojo> call, Response<allowance_pojo> response) {

                if (response!=null){
                    if (response.isSuccessful()){

                        naya=response.body();
                        Log.i("qwerty",naya.getMessgae()+"allowance");


                    }
                }

            }

            @Override
            public void onFailure(Call<allowance_pojo> call, Throwable t) {

                Log.i("qwerty",t.getMessage()+"allowance");


            }
        });



    }


}
