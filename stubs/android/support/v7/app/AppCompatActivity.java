// Stand-in for the support library's AppCompatActivity: the platform Activity does the work.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
