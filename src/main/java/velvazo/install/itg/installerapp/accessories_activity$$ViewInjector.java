/*
 * Binds the accessories screen's list and home layout to the activity's fields through
 * ButterKnife, and reset clears both fields again. ButterKnife.inject in the activity runs inject.
 */
package velvazo.install.itg.installerapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

public class accessories_activity$$ViewInjector<T extends accessories_activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the field, so ButterKnife can report it if no view with this id is found.
    view = finder.findRequiredView(source, R.id.list_acce, "field 'list_acc'");
    target.list_acc = finder.castView(view, R.id.list_acce, "field 'list_acc'");
    view = finder.findRequiredView(source, R.id.linearLayout6, "field 'home'");
    target.home = finder.castView(view, R.id.linearLayout6, "field 'home'");
  }

  @Override public void reset(T target) {
    target.list_acc = null;
    target.home = null;
  }
}
