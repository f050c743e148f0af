/*
 * Runs the sign-in screen. It validates the typed username, password and phone number, posts them
 * with a device key to the login service, and on success saves the returned installer and branch
 * IDs in the "login_app" preferences. It then slides the button away and opens tabby_activity. The
 * device key arrives as an EventBus event, is cached in preferences and enables the button. When
 * "remember" was ticked on an earlier login, onCreate logs in again with the saved values without
 * any input. Validation reports back through the listener methods, which set the flag that sign_in
 * checks.
 */
package velvazo.install.itg.installerapp;

import android.Manifest;
import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import base_url.user;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Required;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Response;

public class login_activity extends AppCompatActivity implements Validator.ValidationListener {


    @InjectView(R.id.textView2)@Required(order = 1, message = "Please enter value")
   TextView username;
    @InjectView(R.id.checkBox)
    CheckBox Rem;
    @InjectView(R.id.textView3)@Required(order = 2, message = "Please enter value")
    TextView password;
    @InjectView(R.id.textView4)@Required(order = 3, message = "Please enter value")
    TextView phoneno;
    @InjectView(R.id.textView)ImageView logo_image;
    @InjectView(R.id.button)
    TextView singin;
    /**
     * Registered in onCreate and unregistered in onDestroy; between those calls, onEvent receives
     * key events.
     */
    private EventBus bus = EventBus.getDefault();
    SharedPreferences.Editor edit;
    login loginInterface;
    login_pojo naya;
    SharedPreferences sf;
    Call<login_pojo> se;
    /**
     * Device key sent as mobilekey. It is set from preferences in onCreate or by onEvent, and it
     * is null until one of them runs.
     */
    String keyr;
    private static final int PERMISSIONS_REQUEST = 1;

    // 9 while the last validation succeeded, 10 after one failed
    int i=10;


    Validator VALID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_activity);
        // Asks for permissions before the views are injected; the answer arrives later in
        // onRequestPermissionsResult.
        getPermissionToReadUserContacts();
        // Must come after setContentView, because injection looks the views up in the inflated
        // layout.
        ButterKnife.inject(this);
        bus.register(this);
        Realm.init(this);


        edit=getSharedPreferences("login_app",MODE_PRIVATE).edit();
        sf=getSharedPreferences("login_app",MODE_PRIVATE);
        // The "user" key marks a finished first run: oneTime writes it, so later launches skip the
        // seeding and go to the remember check.
        if(getSharedPreferences("login_app",MODE_PRIVATE).contains("user")) {
            if(sf.getBoolean("rem",false))
            {

                // The stored keys are swapped, so the saved password becomes go's pass argument
                // and the saved username becomes users. For example, after signing in as
                // installer1 with secret, "pass" holds installer1 and "user" holds secret, and go
                // posts uname installer1 and password secret.
                go(sf.getString("user","a"),sf.getString("pass","a"),sf.getString("keyr","a"),"Android");
            }
        }
        else
        {
            // First launch: seeds placeholders with rem false, so no auto-login happens until a
            // real login with the box ticked.
            oneTime();
        }

        // "a" is the default for a missing key, so this runs only when onEvent saved a key on an
        // earlier launch; otherwise keyr stays null until onEvent sets it.
        if(!sf.getString("keyr","a").equals("a"))
        {
            keyr=sf.getString("keyr","a");
            singin.setEnabled(true);
            Log.i("qwerty1234",keyr);
        }
        // Created after the auto-login call, which does not go through validation; it must exist
        // before sign_in runs.
        VALID=new Validator(this);
        VALID.setValidationListener(this);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }
    /**
     * Sets the slide transition as this window's exit transition; the annotation marks it as using
     * Lollipop APIs.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupWindowAnimations() {
        Transition slideTransition =
                TransitionInflater.from(this).inflateTransition(R.transition.slide);
        getWindow().setExitTransition(slideTransition);
    }

    @OnClick(R.id.button)
public void sign_in()
{
    Log.i("sssss","123456789");
    // The check below reads i right after this call, so it relies on validate() invoking the
    // listener before it returns.
    VALID.validate();
    Log.i("sssss","qqqqqqqqqqqqqq");


    // 9 means every required field passed; on 10 nothing is sent, and the failure has already been
    // shown.
    if (i==9)  {



        loginInterface= user.createService(login.class);
        Log.i("ss",sf.getString("token","nahi"));
        Log.i("onevent",keyr);
        // Sends the typed text as it is, with the cached device key; the platform argument is
        // fixed to Android.
        se=loginInterface.log_in_karo(username.getText().toString(),password.getText().toString(),keyr,"Android");
        // Retrofit runs the request off the main thread and delivers these callbacks on the
        // Android main thread, so the views can be touched inside them.
        se.enqueue(new retrofit2.Callback<login_pojo>() {
            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onResponse(Call<login_pojo> call, Response<login_pojo> response) {
                // A non-2xx reply skips both branches and shows nothing; only a parsed body with
                // status true leads to tabby_activity.
                if(response!=null&&response.isSuccessful())
                {
                    naya=response.body();
                    if(naya.getStatus())
                    {

                        final Intent i= new Intent(login_activity.this,tabby_activity.class);

                        i.putExtra("user",username.getText().toString());
                        i.putExtra("pass",password.getText().toString());
                        i.putExtra("installer_id",naya.getUserid());
                        i.putExtra("branch_id",naya.getBranchid());
                        // The username goes under "pass" and the password under "user"; go() and
                        // device_notification_Activity read them back in that swapped order.
                        edit.putString("pass",username.getText().toString());
                        edit.putString("user",password.getText().toString());
                        edit.putString("installer_id",naya.getUserid());
                        edit.putString("branch_id",naya.getBranchid());
                        // rem is set true only here and in go(), and only oneTime sets it false,
                        // so once ticked, auto-login stays on.
                        if(Rem.isChecked())
                        {
                           edit.putBoolean("rem",true);
                        }

                        // commit writes synchronously, so the values are stored before the next
                        // screen reads them.
                        edit.commit();
                         // Slides the button 200 pixels right over 200 ms. The next screen opens
                         // only when the slide ends, and finish() then removes the login screen
                         // from the back stack.
                         singin.animate()
                                 .translationX(200)
                                 .setDuration(200)
                                 .setListener(new Animator.AnimatorListener() {
                                     @Override
                                     public void onAnimationStart(Animator animator) {

                                     }

                                     @Override
                                     public void onAnimationEnd(Animator animator) {
                                   singin.setTranslationX(0);


                                         startActivity(i);
                                         finish();

                                     }

                                     @Override
                                     public void onAnimationCancel(Animator animator) {

                                     }

                                     @Override
                                     public void onAnimationRepeat(Animator animator) {

                                     }
                                 })

                                 .start();
                    }
                    else
                    {

                        // Server replied with status false: shows a long toast centred on screen,
                        // enlarged by setting the text size on the toast view's first child.
                        Toast toast= Toast.makeText(login_activity.this," \u0906\u092a\u0915\u093e \u0928\u093e\u092e \u092f\u093e \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0917\u0932\u0924 \u0939\u0948", Toast.LENGTH_LONG);
                        ViewGroup layout = (ViewGroup) toast.getView();
                        TextView tv = (TextView) layout.getChildAt(0);
                        tv.setTextSize(25);

                        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL,0,0);
                        toast.show();

                    }


                }




            }

            @Override
            public void onFailure(Call<login_pojo> call, Throwable t) {
                // String.valueOf turns a null message into the text null.
                Log.i("sssss", String.valueOf(t.getMessage()));
                // Network or response conversion failures end here and show an enlarged toast in
                // the same style.
                Toast toast= Toast.makeText(login_activity.this," \u0928\u0947\u091f\u0935\u0930\u094d\u0915 \u0938\u0947 \u0915\u0928\u0947\u0915\u094d\u091f \u0928\u0939\u0940\u0902 \u0939\u094b \u0938\u0915\u0924\u093e", Toast.LENGTH_LONG);


                ViewGroup layout = (ViewGroup) toast.getView();
                TextView tv = (TextView) layout.getChildAt(0);
                tv.setTextSize(25);
                toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL,0,0);
                toast.show();
            }
        });
    }

}

    /**
     * Logs in with the given credentials without reading the form. Unlike sign_in, it does not
     * rewrite the saved username, password or IDs; it only commits rem.
     */
    public void go(String pass,String users,String key,String tytpe)
    {



        loginInterface= user.createService(login.class);
        Log.i("ss",sf.getString("token","nahi"));
        // users goes out as uname and pass as password, the reverse of this method's parameter
        // order.
        se=loginInterface.log_in_karo(users,pass,key,"Android");
        se.enqueue(new retrofit2.Callback<login_pojo>() {
            @Override
            public void onResponse(Call<login_pojo> call, Response<login_pojo> response) {
                if(response!=null&&response.isSuccessful())
                {
                    naya=response.body();
                    if(naya.getStatus())
                    {
                        final Intent i= new Intent(login_activity.this,tabby_activity.class);

                        i.putExtra("user",users);
                        i.putExtra("pass",pass);
                        i.putExtra("installer_id",naya.getUserid());
                        i.putExtra("branch_id",naya.getBranchid());

                        // When called from onCreate, rem is already true, so this can only keep it
                        // true; an unticked Rem does not turn it off.
                        if(Rem.isChecked())
                        {
                          edit.putBoolean("rem",true);
                        }

                        edit.commit();
                        // No start() is called, but a ViewPropertyAnimator begins on its own at
                        // the next frame, so onAnimationEnd still opens tabby_activity.
                        singin.animate()
                                .translationX(200)
                                .setDuration(200)
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {


                                        singin.setTranslationX(0);

                                        startActivity(i);
                                        finish();

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                });
                    }
                    else
                    {

                        Toast toast= Toast.makeText(login_activity.this," \u0906\u092a\u0915\u093e \u0928\u093e\u092e \u092f\u093e \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0917\u0932\u0924 \u0939\u0948", Toast.LENGTH_LONG);


                        ViewGroup layout = (ViewGroup) toast.getView();
                        TextView tv = (TextView) layout.getChildAt(0);
                        tv.setTextSize(25);
                        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL,0,0);
                        toast.show();

                    }


                }




            }

            @Override
            public void onFailure(Call<login_pojo> call, Throwable t) {
                Log.i("sssss", String.valueOf(t.getMessage()));
                Toast toast= Toast.makeText(login_activity.this," \u0928\u0947\u091f\u0935\u0930\u094d\u0915 \u0938\u0947 \u0915\u0928\u0947\u0915\u094d\u091f \u0928\u0939\u0940\u0902 \u0939\u094b \u0938\u0915\u0924\u093e", Toast.LENGTH_LONG);


                ViewGroup layout = (ViewGroup) toast.getView();
                TextView tv = (TextView) layout.getChildAt(0);
                tv.setTextSize(25);
                toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL,0,0);
                toast.show();
            }
        });
    }
    @Override
    public void onValidationSucceeded() {

        // Reached only when every @Required field passes.
        i=9;
    }

    @Override
    public void onValidationFailed(View failedView, Rule<?> failedRule) {
        // Reset to 10 so that a form which passed before but fails now blocks sending.
        i=10;
        String message = failedRule.getFailureMessage();

        // Only an EditText can show an inline error; any other view type gets a toast instead.
        if (failedView instanceof EditText) {
            failedView.requestFocus();
            ((EditText) failedView).setError(message);
        } else {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }

    }

    void oneTime()
    {
        // rem false keeps auto-login off until a real login with the box ticked.
        edit.putBoolean("rem",false);

        // Writing "user" marks the first run as done; the first successful sign_in replaces these
        // placeholder strings.
        edit.putString("pass","2333");
        edit.putString("user","ssss");
        edit.commit();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other request codes go to the superclass.
        if (requestCode == PERMISSIONS_REQUEST) {
            // The first branch needs exactly one result, and that result granted; any other shape
            // of result takes the else branch.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // allowed
                Toast toast= Toast.makeText(this," \u0928\u0947\u091f\u0935\u0930\u094d\u0915 \u0938\u0947 \u0915\u0928\u0947\u0915\u094d\u091f \u0928\u0939\u0940\u0902 \u0939\u094b \u0938\u0915\u0924\u093e", Toast.LENGTH_LONG);


                ViewGroup layout = (ViewGroup) toast.getView();
                TextView tv = (TextView) layout.getChildAt(0);
                tv.setTextSize(25);
                toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL,0,0);
                toast.show();

                Toast.makeText(this, "Device Location permission granted", Toast.LENGTH_LONG).show();
            } else {
                // not allowed
                boolean showRationale = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (! showRationale) {
                    Toast.makeText(this, "Device Location permission granted", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    public void getPermissionToReadUserContacts() {
        // Below M, or once write storage is granted, nothing is requested. The check covers write
        // storage only, but the request asks for three permissions at once under
        // PERMISSIONS_REQUEST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {

                }
            requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE,
                            Manifest.permission.ACCESS_FINE_LOCATION },
                    PERMISSIONS_REQUEST);

        }


    }
    public void dismissKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide the keyboard from, so the call
        // is skipped.
        if (null != activity.getCurrentFocus())
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
    }
    /**
     * EventBus 2 calls onEvent on the posting thread by default, which may not be the UI thread,
     * so enabling the button is posted with runOnUiThread.
     */
    public void onEvent(tokenn t) {



          if (t != null) {

              Log.i("onevent", t.getKeye());


                      runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              singin.setEnabled(true);
                          }
                      });

              // Saved so that the next launch picks up the key in onCreate, and kept in keyr for
              // the next sign_in.
              edit.putString("keyr",t.getKeye());
              edit.commit();
              keyr=t.getKeye();


          }
        }


    }
