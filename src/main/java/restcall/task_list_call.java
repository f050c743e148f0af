/*
 * Fetches the installer's task list, publishes it on the default EventBus and mirrors it into the
 * default Realm as realm_task_object_pojo rows. On a 2xx reply the callback posts the list first,
 * then clears the stored tasks and copies in each fetched one. Subscribers are therefore notified
 * before the local copy is rebuilt. give posts the all field on the same bus.
 */
package restcall;

import android.util.Log;

import velvazo.install.itg.installerapp.taskobject;

import base_url.user;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import java.util.List;

import zalvovel.realm_task_object_pojo;

import retrofit2.Call;
import retrofit2.Response;

public class task_list_call {

    List<taskobject> naya;
    List<taskobject> all;

    private EventBus bus = EventBus.getDefault();


    /**
     * Logs user, installer and branch, not the password; Log.i throws on a null message, so these
     * three must be non-null.
     */
    public void bring(String username, String passwnord, String installer, String branch) {


        Log.i("ssnaya",username);
        Log.i("ssnaya",installer);
        Log.i("ssnaya",branch);

        task_list__interfce ai = user.createService(task_list__interfce.class);


        Call<List<taskobject>> se = ai.task_lao(username, passwnord, installer, branch);

        se.enqueue(new retrofit2.Callback<List<taskobject>>() {
            @Override
            public void onResponse(Call<List<taskobject>> call, Response<List<taskobject>> response) {

                if (response != null) {
                    if (response.isSuccessful()) {

                        Log.i("installerapp","task list success");

                        naya = response.body();

                        // Posted before the Realm writes, so a subscriber reading Realm right away
                        // may still see the previous tasks.
                        bus.post(naya);

                        // Retrofit on Android runs onResponse on the main thread, so this instance
                        // and its synchronous transactions live there until close below.
                        Realm realm = Realm.getDefaultInstance();

                        // The fetched list replaces the stored one, so a refresh adds no duplicates.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.delete(realm_task_object_pojo.class);
                            }
                        });

                        for (taskobject na : naya) {


                            // One transaction per task, e.g. 20 tasks mean 20 commits.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {

                                    // na is effectively final, which lets the anonymous
                                    // transaction capture it; the constructor receives the fetched
                                    // task.
                                    realm_task_object_pojo rb = new realm_task_object_pojo(na);


                                    // copyToRealm stores the new object in the Realm inside the
                                    // current transaction.
                                    realm.copyToRealm(rb);

                                }
                            });

                        }
                        // Counts stored rows after all writes; after the clear above, 20 fetched
                        // tasks give a count of 20.
                        Log.i("asasjj", String.valueOf(realm.where(realm_task_object_pojo.class).findAll().size()));
                        // Every getDefaultInstance needs a matching close; this releases the
                        // instance opened in this callback.
                        realm.close();

                    }
                }
            }


    @Override
    public void onFailure(Call < List<taskobject> > call, Throwable t) {
        // String.valueOf keeps Log.i from receiving a null throwable message; no event is posted
        // on failure.
        Log.i("installerapp", String.valueOf(t.getMessage()));
    }
        });
    }

    /**
     * Posts whatever the all field currently holds, with no network call.
     */
    public void give() {

        bus.post(all);
    }
}
