/*
 * Binds the login screen's username and Password text views to the activity's fields through
 * ButterKnife; reset sets both fields back to null.
 */
package velvazo.install.itg.installerapp;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class basiclogin_for_master$$ViewInjector<T extends basiclogin_for_master> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required, so a layout without either id fails injection.
    view = finder.findRequiredView(source, R.id.textView96, "field 'username'");
    target.username = finder.castView(view, R.id.textView96, "field 'username'");
    view = finder.findRequiredView(source, R.id.textView97, "field 'Password'");
    target.Password = finder.castView(view, R.id.textView97, "field 'Password'");
  }

  @Override public void reset(T target) {
    target.username = null;
    target.Password = null;
  }
}
