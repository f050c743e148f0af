/*
 * Connects a taskdetail target to its layout. inject looks up ten views by id through the Finder,
 * casts each into the matching target field, and attaches listeners that forward list item clicks
 * to onItemClick and clicks on three views to handle_click. reset sets the same ten fields back to
 * null.
 */
package velvazo.install.itg.installerapp;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class taskdetail$$ViewInjector<T extends taskdetail> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is missing, so the
        // target's layout must contain every id used here before inject runs.
        View view = finder.findRequiredView(source, R.id.livi, "field 'li' and method 'onItemClick'");
        target.li = (ListView) finder.castView(view, R.id.livi, "field 'li'");
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p2);
            }
        });
        // avialabel_layout and the lookups after it carry no listener unless one is attached
        // below; their other behaviour is wired by the target itself.
        view = finder.findRequiredView(source, R.id.vaalable, "field 'avialabel_layout'");
        target.avialabel_layout = (RelativeLayout) finder.castView(view, R.id.vaalable, "field 'avialabel_layout'");
        view = finder.findRequiredView(source, R.id.textView87, "field 'installtion_count'");
        target.installtion_count = (TextView) finder.castView(view, R.id.textView87, "field 'installtion_count'");
        view = finder.findRequiredView(source, R.id.textView88, "field 'service_count'");
        target.service_count = (TextView) finder.castView(view, R.id.textView88, "field 'service_count'");
        view = finder.findRequiredView(source, R.id.textView11, "field 'install_view' and method 'handle_click'");
        target.install_view = (TextView) finder.castView(view, R.id.textView11, "field 'install_view'");
        // The debouncing listener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap runs handle_click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle_click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.textView7, "field 'service_view' and method 'handle_click'");
        target.service_view = (TextView) finder.castView(view, R.id.textView7, "field 'service_view'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle_click(p0);
            }
        });
        // logout gets a field only; no listener is attached to it here.
        view = finder.findRequiredView(source, R.id.button35, "field 'logout'");
        target.logout = (Button) finder.castView(view, R.id.button35, "field 'logout'");
        // log_out, install_view and service_view share handle_click, which tells them apart by the
        // clicked view's id.
        view = finder.findRequiredView(source, R.id.log_outy, "field 'log_out' and method 'handle_click'");
        target.log_out = (LinearLayout) finder.castView(view, R.id.log_outy, "field 'log_out'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle_click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.textView6, "field 'header_task_detail'");
        target.header_task_detail = (TextView) finder.castView(view, R.id.textView6, "field 'header_task_detail'");
        view = finder.findRequiredView(source, R.id.avaiblity, "field 'available_radiogroup'");
        target.available_radiogroup = (RadioGroup) finder.castView(view, R.id.avaiblity, "field 'available_radiogroup'");
    }

    @Override
    public void reset(T target) {
        // reset clears exactly the fields inject set; the listeners attached in inject stay on the
        // views.
        target.li = null;
        target.avialabel_layout = null;
        target.installtion_count = null;
        target.service_count = null;
        target.install_view = null;
        target.service_view = null;
        target.logout = null;
        target.log_out = null;
        target.header_task_detail = null;
        target.available_radiogroup = null;
    }
}
