/*
 * Binds the views of stock's layout to its fields by resource id and wires the three tab TextViews
 * to stock.show_tab, all through ButterKnife's Finder. inject must run after the layout is set,
 * since every lookup is required; reset clears the same five fields so the activity no longer
 * holds the views.
 */
package velvazo.install.itg.installerapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class stock$$ViewInjector<T extends stock> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, and
    // castView converts the found View to the field's declared type.
    view = finder.findRequiredView(source, R.id.list_stock, "field 'list_stocky'");
    target.list_stocky = finder.castView(view, R.id.list_stock, "field 'list_stocky'");
    view = finder.findRequiredView(source, R.id.textView24, "field 'all_text' and method 'show_tab'");
    target.all_text = finder.castView(view, R.id.textView24, "field 'all_text'");
    // The three tab TextViews all send clicks to show_tab, which branches on the view id. The
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.show_tab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView23, "field 'newdevice_text' and method 'show_tab'");
    target.newdevice_text = finder.castView(view, R.id.textView23, "field 'newdevice_text'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.show_tab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView25, "field 'client_device' and method 'show_tab'");
    target.client_device = finder.castView(view, R.id.textView25, "field 'client_device'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.show_tab(p0);
        }
      });
    // home gets no listener here; stock sets its click handler itself in onCreate.
    view = finder.findRequiredView(source, R.id.toppyhome, "field 'home'");
    target.home = finder.castView(view, R.id.toppyhome, "field 'home'");
  }

  /**
   * Nulls exactly the fields inject set; the click listeners stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.list_stocky = null;
    target.all_text = null;
    target.newdevice_text = null;
    target.client_device = null;
    target.home = null;
  }
}
