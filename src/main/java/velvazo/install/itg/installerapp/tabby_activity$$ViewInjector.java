/*
 * Fills each of the activity's view fields with the view found under its layout id. For the seven
 * clickable ids it also attaches a listener that forwards the click to open_section. reset sets
 * the same fields back to null. inject can only succeed once the activity's content view holds all
 * ten ids, so it has to run after setContentView.
 */
package velvazo.install.itg.installerapp;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds each annotated field to its view and routes clicks to open_section; every view is required, so a
 * layout without one of these ids fails during inject.
 */
public class tabby_activity$$ViewInjector<T extends tabby_activity> implements ButterKnife.Injector<T> {
  /**
   * The view is looked up in source and cast to the field's type, one id at a time. The quoted
   * description strings serve only to name the field or method in the error raised when an id is
   * missing or its view has the wrong type.
   */
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView8, "field 'tasky' and method 'open_section'");
    target.tasky = finder.castView(view, R.id.textView8, "field 'tasky'");
    // DebouncingOnClickListener drops clicks that arrive again before it re-enables itself, so a
    // quick double tap on a section opens its screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.open_section(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.textView10, "field 'stocky' and method 'open_section'");
    target.stocky = finder.castView(view, R.id.textView10, "field 'stocky'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.open_section(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.textView9, "field 'accesy' and method 'open_section'");
    target.accesy = finder.castView(view, R.id.textView9, "field 'accesy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.open_section(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.textView12, "field 'toolkity' and method 'open_section'");
    target.toolkity = finder.castView(view, R.id.textView12, "field 'toolkity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.open_section(clickedView);
      }
    });
    // log_out is bound as a LinearLayout, so a tap anywhere inside that container reaches
    // open_section, not just a tap on its text.
    view = finder.findRequiredView(source, R.id.log_out, "field 'log_out' and method 'open_section'");
    target.log_out = finder.castView(view, R.id.log_out, "field 'log_out'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.open_section(clickedView);
      }
    });
    // The progress bar, address text and name label are bound without click listeners because they
    // are not listed in open_section's @OnClick ids.
    view = finder.findRequiredView(source, R.id.progressBar_remaing, "field 'progress_bar'");
    // castView fails here unless the view with this id is a ProgressBar; the same type rule holds
    // for every field bound in this method.
    target.progress_bar = finder.castView(view, R.id.progressBar_remaing, "field 'progress_bar'");
    view = finder.findRequiredView(source, R.id.textView84, "field 'add_of_installer'");
    target.add_of_installer = finder.castView(view, R.id.textView84, "field 'add_of_installer'");
    view = finder.findRequiredView(source, R.id.textView83, "field 'show_name'");
    target.show_name = finder.castView(view, R.id.textView83, "field 'show_name'");
    view = finder.findRequiredView(source, R.id.button119, "field 'cancel' and method 'open_section'");
    target.cancel = finder.castView(view, R.id.button119, "field 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.open_section(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.button9, "field 'upload' and method 'open_section'");
    target.upload = finder.castView(view, R.id.button9, "field 'upload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.open_section(clickedView);
      }
    });
  }

  /**
   * Only the ten injected fields are cleared. The click listeners stay on the views, and they
   * still hold the target that inject captured.
   */
  public void reset(T target) {
    target.tasky = null;
    target.stocky = null;
    target.accesy = null;
    target.toolkity = null;
    target.log_out = null;
    target.progress_bar = null;
    target.add_of_installer = null;
    target.show_name = null;
    target.cancel = null;
    target.upload = null;
  }
}
