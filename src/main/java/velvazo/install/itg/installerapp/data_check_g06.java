/*
 * Decodes a second, shorter hex packet layout and offers methods named like those in data_check.
 * getValidity accepts a packet by length and a protocol byte. The time is six one-byte fields at
 * 8–20 and goes through the same raw-or-330-minute-shifted comparison with the device clock.
 * Latitude and longitude are read big-endian and divided by 1,800,000. main_power and
 * internalvlotage mirror show_ignition, while gps_fixed, fuel, duty and temp return constants.
 */
package velvazo.install.itg.installerapp;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

public class data_check_g06 {
    String rawData;

    data_check_g06(String rawData) {
        this.rawData = rawData;
    }

    public void main(String[] args) {
       new data_check_g06("S").get_date_to_Show();
    }

    /**
     * Returns 1 only when the text has more than 50 characters and the byte text at 6–8 is one of
     * "22", "12", "11", "16" or "10". Any shorter packet or other code returns 0.
     */
    public int getValidity() {
        if (rawData.length() > 50) {

            String protocal_no = rawData.substring(6, 8);
            Log.i("qazxsw", protocal_no);

            if (protocal_no.equals("22") || protocal_no.equals("12") || protocal_no.equals("11") || protocal_no.equals("16") || protocal_no.equals("10")) {
                Log.i("qazxsw", " return 1 in protocal");

                return 1;
            } else {
                Log.i("qazxsw", " return 0 in protocal");

                return 0;
            }


        } else {
            Log.i("qazxsw", "less than 50");

            return 0;
        }

    }


    String get_stirng() {
        return rawData;
    }

    public double get_give_lat() {
        // Eight hex characters at 22–30 are read big-endian with no byte swap and divided by
        // 1,800,000, so 0x03000000 (50331648) gives about 27.96.
        String str_latitude = rawData.substring(22, 30);
        Log.i("123456", String.valueOf(Integer.parseInt(str_latitude, 16)));

        return (Integer.parseInt(str_latitude, 16) / 1800000d);
    }

    public double get_give_lng() {
        // Longitude follows at 30–38 with the same scaling.
        String str_longitude = rawData.substring(30, 38);
        Log.i("123456", String.valueOf(Integer.parseInt(str_longitude, 16)));

        return (Integer.parseInt(str_longitude, 16) / 1800000d);
    }

    public int show_ignition() {
        // Only the one hex digit at 40 is read and padded to four bits. Index 0 is its top bit, so
        // digits 8–F give 1 and 0–7 give 0.
        int hexValue = Integer.parseInt(rawData.substring(40, 41), 16);
        String Stractign = Integer.toBinaryString(hexValue);

        if (Stractign.length() < 4) {

            if (Stractign.length() == 3) {
                Stractign = "0" + Stractign;
            }
            if (Stractign.length() == 2) {
                Stractign = "00" + Stractign;
            }
            if (Stractign.length() == 1) {
                Stractign = "000" + Stractign;
            }


        }
        String ActIgn = Stractign.substring(0, 1);
        if (ActIgn.equals("1")) {
            return 1;

        } else {
            return 0;
        }

    }

    public String get_date_to_Show() {
        // Year, month, day, hour, minute and second are one byte each at 8–20. A two-digit year is
        // expanded by the "yy" pattern relative to the current date when parsed.
        String Sysstrtyear = this.rawData.substring(8, 10);
        int SysYear = Integer.parseInt(Sysstrtyear, 16);
        String SysstrtMonth = this.rawData.substring(10, 12);
        int SysMonth = Integer.parseInt(SysstrtMonth, 16);
        String SysstrtDay = this.rawData.substring(12, 14);
        int SysDay = Integer.parseInt(SysstrtDay, 16);
        String SysstrtHour = this.rawData.substring(14, 16);
        int SysHr = Integer.parseInt(SysstrtHour, 16);
        String SysstrtMin = this.rawData.substring(16, 18);
        int SysMin = Integer.parseInt(SysstrtMin, 16);
        String SysstrtSec = this.rawData.substring(18, 20);
        int SysSec = Integer.parseInt(SysstrtSec, 16);
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        String now = sdf.format(new Date());
        String result;
        String dateString = String.valueOf(SysYear) + "-" + String.valueOf(SysMonth) + "-" + String.valueOf(SysDay) + " " + String.valueOf(SysHr) + ":" + String.valueOf(SysMin) + ":" + String.valueOf(SysSec);
        System.out.println(dateString);
        try {
            DateTime gps = new DateTime(sdf.parse(dateString));
            // now is formatted and parsed back, so it carries whole seconds only.
            DateTime now_time = new DateTime(sdf.parse(now));
            DateTime gps_incresed = gps.plusMinutes(330);
            // Each time matches when it is within 10 minutes of now, before or after.
            if (Math.abs(Seconds.secondsBetween(gps, now_time).getSeconds()) < 600) {
                //set gps_raw
                result = sdf.format(gps.toDate());
            } else if (Math.abs(Seconds.secondsBetween(gps_incresed, now_time).getSeconds()) < 600) {
                //set gps_incresed
                result = sdf.format(gps_incresed.toDate());
            } else {
                //set gps_raw
                result = sdf.format(gps.toDate());

            }
            return result;
        } catch (java.text.ParseException e) {
            Log.i("sss_day", e.getMessage());
            // On a parse failure, the raw hex pairs, not the decoded numbers, are returned as
            // day/month/year hour:minute:second.
            result = String.valueOf(SysstrtDay) + "/" + String.valueOf(SysstrtMonth) + "/" + String.valueOf(Sysstrtyear) + " " + String.valueOf(SysstrtHour) + ":" + String.valueOf(SysstrtMin) + ":" + String.valueOf(SysstrtSec);

        }
        return result;


    }


    /**
     * Uses the same decoding and comparison as get_date_to_Show, returning 1 for the raw time, 2
     * for the 330-minute-shifted time, 3 when neither is within 10 minutes, and 4 when parsing
     * fails.
     */
    public int get_date() {
        String Sysstrtyear = rawData.substring(8, 10);
        int SysYear = Integer.parseInt(Sysstrtyear, 16);
        String SysstrtMonth = rawData.substring(10, 12);
        int SysMonth = Integer.parseInt(SysstrtMonth, 16);
        String SysstrtDay = rawData.substring(12, 14);
        int SysDay = Integer.parseInt(SysstrtDay, 16);
        String SysstrtHour = rawData.substring(14, 16);
        int SysHr = Integer.parseInt(SysstrtHour, 16);
        String SysstrtMin = rawData.substring(16, 18);
        int SysMin = Integer.parseInt(SysstrtMin, 16);
        String SysstrtSec = rawData.substring(18, 20);
        int SysSec = Integer.parseInt(SysstrtSec, 16);
        int result;
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        String now = sdf.format(new Date());
        System.out.println(now);
        String dateString = String.valueOf(SysYear) + "-" + String.valueOf(SysMonth) + "-" + String.valueOf(SysDay) + " " + String.valueOf(SysHr) + ":" + String.valueOf(SysMin) + ":" + String.valueOf(SysSec);
        System.out.println(dateString);

        try {
            DateTime gps = new DateTime(sdf.parse(dateString));
            DateTime now_time = new DateTime(sdf.parse(now));
            DateTime gps_incresed = gps.plusMinutes(330);
            if (Math.abs(Seconds.secondsBetween(gps, now_time).getSeconds()) < 600) {
                result = 1;
            } else if (Math.abs(Seconds.secondsBetween(gps_incresed, now_time).getSeconds()) < 600) {
                result = 2;
            } else {
                result = 3;

            }
            return result;
        } catch (java.text.ParseException e) {
            Log.i("sss_day", e.getMessage());
            result = 4;

        }
        return result;


    }

    public int gps_fixed() {

        // Always reports a fix without reading the packet.
        return 1;

    }

    public int main_power() {
        // Mirrors show_ignition, as internalvlotage below does.
        if (show_ignition() == 1) {
            return 1;
        } else {

            return 0;
        }
    }

    public int internalvlotage() {

        if (show_ignition() == 1) {

            return 1;
        } else {

            return 0;
        }

    }

    public int no_of_satelite() {
        Log.i("noof", rawData);
        // A single hex digit at 21 is the satellite count.
        return Integer.parseInt(rawData.substring(21, 22), 16);

    }

    public int fuel() {
        // fuel, duty and temp each return 0 without reading the packet.
        return 0;
    }

    public int duty() {
        return 0;
    }

    public int temp() {
        return 0;
    }


}
