/*
 * Binds MainActivity's view fields to the views of its layout and wires its click handling. inject
 * looks up each id in source through the Finder, casts the view to the field's declared type and
 * stores it on target. Three of those views, textView20, textView21 and textView22, plus two
 * buttons kept in no field, also get a listener that forwards the tap to target.handle_click.
 * reset undoes only the field half, nulling every field that inject set. inject needs the layout
 * already in place, because every lookup is a required one.
 */
package velvazo.install.itg.installerapp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView fails when source has no view with that id, and the quoted text names
   * the field or method in that failure; castView fails the same way when the view is not of the
   * field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.textView18qq, "field 'camera'");
    // Tapping this view copies its text and shows a "Location Copied" toast, as the device-check
    // test shows, whatever the field name suggests.
    target.camera = finder.castView(view, R.id.textView18qq, "field 'camera'");
    view = finder.findRequiredView(source, R.id.textView20, "field 'datacheck' and method 'handle_click'");
    target.datacheck = finder.castView(view, R.id.textView20, "field 'datacheck'");
    // DebouncingOnClickListener lets only the first of several rapid taps through, so a quick
    // double tap calls handle_click once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // All five listeners call the same handle_click, so the tapped view p0 is its only way
          // to tell textView20, textView21, textView22, button8 and button2 apart.
          target.handle_click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView21, "field 'sucess' and method 'handle_click'");
    target.sucess = finder.castView(view, R.id.textView21, "field 'sucess'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.handle_click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView22, "field 'failure' and method 'handle_click'");
    target.failure = finder.castView(view, R.id.textView22, "field 'failure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.handle_click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView38, "field 'change_Device_button'");
    target.change_Device_button = finder.castView(view, R.id.textView38, "field 'change_Device_button'");
    // Ids that differ only in letter case are distinct: CheckBox3 feeds rfid and checkBox3 feeds
    // deviceid2, and the device-check test labels these two boxes ignition and door.
    view = finder.findRequiredView(source, R.id.CheckBox, "field 'date'");
    target.date = finder.castView(view, R.id.CheckBox, "field 'date'");
    view = finder.findRequiredView(source, R.id.CheckBox12, "field 'deviceid'");
    target.deviceid = finder.castView(view, R.id.CheckBox12, "field 'deviceid'");
    view = finder.findRequiredView(source, R.id.CheckBox223, "field 'internal_voltage'");
    target.internal_voltage = finder.castView(view, R.id.CheckBox223, "field 'internal_voltage'");
    view = finder.findRequiredView(source, R.id.CheckBox22, "field 'main_power'");
    target.main_power = finder.castView(view, R.id.CheckBox22, "field 'main_power'");
    view = finder.findRequiredView(source, R.id.CheckBox1, "field 'fixed'");
    target.fixed = finder.castView(view, R.id.CheckBox1, "field 'fixed'");
    view = finder.findRequiredView(source, R.id.CheckBox222, "field 'lat_lang'");
    target.lat_lang = finder.castView(view, R.id.CheckBox222, "field 'lat_lang'");
    view = finder.findRequiredView(source, R.id.CheckBox2, "field 'no_of_satellite'");
    target.no_of_satellite = finder.castView(view, R.id.CheckBox2, "field 'no_of_satellite'");
    view = finder.findRequiredView(source, R.id.CheckBox3, "field 'rfid'");
    target.rfid = finder.castView(view, R.id.CheckBox3, "field 'rfid'");
    view = finder.findRequiredView(source, R.id.checkBox4, "field 'ac'");
    target.ac = finder.castView(view, R.id.checkBox4, "field 'ac'");
    view = finder.findRequiredView(source, R.id.checkBox43, "field 'panic'");
    target.panic = finder.castView(view, R.id.checkBox43, "field 'panic'");
    view = finder.findRequiredView(source, R.id.CheckBox32, "field 'temp'");
    target.temp = finder.castView(view, R.id.CheckBox32, "field 'temp'");
    view = finder.findRequiredView(source, R.id.checkBox3, "field 'deviceid2'");
    target.deviceid2 = finder.castView(view, R.id.checkBox3, "field 'deviceid2'");
    // The frame layout framylay is stored under the field name blurry.
    view = finder.findRequiredView(source, R.id.framylay, "field 'blurry'");
    target.blurry = finder.castView(view, R.id.framylay, "field 'blurry'");
    view = finder.findRequiredView(source, R.id.progressBar_fleet_list, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressBar_fleet_list, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.textView71, "field 'imiei_box_upper_one'");
    target.imiei_box_upper_one = finder.castView(view, R.id.textView71, "field 'imiei_box_upper_one'");
    view = finder.findRequiredView(source, R.id.imageView16, "field 'home'");
    target.home = finder.castView(view, R.id.imageView16, "field 'home'");
    view = finder.findRequiredView(source, R.id.textView65, "field 'location_on_main_screen'");
    target.location_on_main_screen = finder.castView(view, R.id.textView65, "field 'location_on_main_screen'");
    view = finder.findRequiredView(source, R.id.textView95, "field 'string_data'");
    target.string_data = finder.castView(view, R.id.textView95, "field 'string_data'");
    view = finder.findRequiredView(source, R.id.button6, "field 'enter_imei_ok_button'");
    target.enter_imei_ok_button = finder.castView(view, R.id.button6, "field 'enter_imei_ok_button'");
    // This is the fuel-capacity panel that the test expects to appear after the IMEI OK button,
    // button6, is tapped; button25 confirms the value typed into textView86.
    view = finder.findRequiredView(source, R.id.qweerr_vehicle_Capacity, "field 'veh_Capaccity_layout'");
    target.veh_Capaccity_layout = finder.castView(view, R.id.qweerr_vehicle_Capacity, "field 'veh_Capaccity_layout'");
    view = finder.findRequiredView(source, R.id.textView86, "field 'veh_fuel_Capacity_text'");
    target.veh_fuel_Capacity_text = finder.castView(view, R.id.textView86, "field 'veh_fuel_Capacity_text'");
    view = finder.findRequiredView(source, R.id.button25, "field 'veh_fuel_ok_button'");
    target.veh_fuel_ok_button = finder.castView(view, R.id.button25, "field 'veh_fuel_ok_button'");
    view = finder.findRequiredView(source, R.id.qweerr, "field 'enter_imei_layput'");
    target.enter_imei_layput = finder.castView(view, R.id.qweerr, "field 'enter_imei_layput'");
    // The view under textView61 is the spinner the test picks devices in, whatever the field name
    // suggests.
    view = finder.findRequiredView(source, R.id.textView61, "field 'enter_imei_auto_complete'");
    target.enter_imei_auto_complete = finder.castView(view, R.id.textView61, "field 'enter_imei_auto_complete'");
    // button8 and button2 are looked up only so that a listener can be attached; no field keeps
    // them, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.button8, "method 'handle_click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.handle_click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button2, "method 'handle_click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.handle_click(p0);
        }
      });
  }

  /**
   * Nulls the same 29 fields that inject set, which drops the activity's references to the views;
   * the listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.camera = null;
    target.datacheck = null;
    target.sucess = null;
    target.failure = null;
    target.change_Device_button = null;
    target.date = null;
    target.deviceid = null;
    target.internal_voltage = null;
    target.main_power = null;
    target.fixed = null;
    target.lat_lang = null;
    target.no_of_satellite = null;
    target.rfid = null;
    target.ac = null;
    target.panic = null;
    target.temp = null;
    target.deviceid2 = null;
    target.blurry = null;
    target.progressbar = null;
    target.imiei_box_upper_one = null;
    target.home = null;
    target.location_on_main_screen = null;
    target.string_data = null;
    target.enter_imei_ok_button = null;
    target.veh_Capaccity_layout = null;
    target.veh_fuel_Capacity_text = null;
    target.veh_fuel_ok_button = null;
    target.enter_imei_layput = null;
    target.enter_imei_auto_complete = null;
  }
}
