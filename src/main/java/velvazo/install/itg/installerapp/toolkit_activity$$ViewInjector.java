/*
 * Binds toolkit_activity's list view and home layout by id when ButterKnife injects, and clears
 * both references on reset.
 */
package velvazo.install.itg.installerapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

public class toolkit_activity$$ViewInjector<T extends toolkit_activity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is absent from source; the quoted field names only label
   * that failure.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolkit_list, "field 'l'");
    target.l = finder.castView(view, R.id.toolkit_list, "field 'l'");
    view = finder.findRequiredView(source, R.id.linearLayout7, "field 'hommy'");
    target.hommy = finder.castView(view, R.id.linearLayout7, "field 'hommy'");
  }

  @Override public void reset(T target) {
    target.l = null;
    target.hommy = null;
  }
}
