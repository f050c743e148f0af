/*
 * Decodes one hex-encoded device packet, held as text, into readings: supply and internal voltage
 * levels, a device id, coordinates, speed, a timestamp, GPS fix and satellite count, input bits, a
 * signed temperature and fuel. Each getter cuts a fixed character range out of rawData, parses it
 * as hex, byte-swaps multi-byte fields first, and then scales the value. Nothing is cached, so
 * every call parses again, and the boolean/value pairs decode the same range twice. A getter
 * throws StringIndexOutOfBoundsException when rawData is shorter than its range. The timestamp
 * methods compare the packet time with the device clock and accept either the raw time or that
 * time shifted by 330 minutes, and diff_between_date builds on get_date_format.
 */
package velvazo.install.itg.installerapp;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.Seconds;
import org.json.JSONArray;
import org.json.JSONException;

public class data_check  {
    /**
     * Hex text of one packet. Every offset used below is a character index, so each byte takes two
     * characters; for example, offsets 50–52 hold the 26th byte.
     */
    String rawData;
    int dblFUEL;

    String get_stirng(){
        return rawData;
    }

    public static void main(String... args)
            throws JSONException
    {

    }

    data_check(String rawData){
        this.rawData = rawData;

    }

    /**
     * Returns 1 when the packet is long enough for get_date(), which reads up to index 138, else
     * shows a large centred toast and returns 0.
     */
    public int valid_Stirng(MainActivity obj){
        // Only the length is checked, so the getters still need each range to be valid hex for
        // Integer.parseInt.
        if(rawData.length()>137){
            return 1;
        }
        else{
            Toast toast = Toast.makeText(obj, "कोई डेटा नहीं आ रहा है",Toast.LENGTH_LONG);
            // Enlarges the message by taking the first child of the toast's view as a TextView.
            TextView toastTV = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
            toastTV.setTextSize(25);
            toast.setGravity(Gravity.CENTER, 0, 0);

            toast.show();
            return 0;
        }

    }
    public boolean main_power_power(){
        // Reads the single byte at 50–52 and scales it, so "55" (85) gives about 10.0. The factor
        // is positive, so the result is above zero exactly when the byte is nonzero.
        double kuldeep=(Integer.parseInt(rawData.substring(50,52),16)*0.1176470588235);
        if (kuldeep > 0.0) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Same decoding as main_power_power but returns the number, so "FF" gives about 30.0.
     */
    public double get_main_power_power(){
        double kuldeep=(Integer.parseInt(rawData.substring(50,52),16)*0.1176470588235);

        return kuldeep;
    }
    public boolean internal_voltage() {
        // Byte at 52–54 times 0.01647…, so "FF" gives about 4.2. Only a zero byte makes this
        // false.
        double kuldeep=(Integer.parseInt(rawData.substring(52,54),16))*0.01647058823;
        if (kuldeep > 0.0) {
            return true;
        } else {
            return false;
        }
    }
    public double get_internal_voltage() {
        double kuldeep=(Integer.parseInt(rawData.substring(52,54),16))*0.01647058823;

        return kuldeep;
    }

    public int give_strdeviceid(){
        String strdeviceid=rawData.substring(10,18);
        String new_strdeviceid="";
        // Swaps byte order: the loop walks backwards two characters at a time and appends each
        // pair, so "78563412" becomes "12345678" (305419896). The swapped text must fit a positive
        // int for parseInt to accept it.
        for (int k = strdeviceid.length()-1; k >= 1; k -= 2) {
            new_strdeviceid = new_strdeviceid.concat(String.valueOf(strdeviceid.charAt(k-1)));
            new_strdeviceid = new_strdeviceid.concat(String.valueOf(strdeviceid.charAt(k)));
        }
        Log.i("qazxsw","devuser");
        return Integer.parseInt(new_strdeviceid,16);
    }
    public boolean give_lat(){
        String str_latitude=rawData.substring(96,104);
        String new_str_latitude ="";
        for (int k = str_latitude.length()-1; k >= 1; k -= 2) {
            new_str_latitude = new_str_latitude.concat(String.valueOf(str_latitude.charAt(k-1)));
            new_str_latitude = new_str_latitude.concat(String.valueOf(str_latitude.charAt(k)));
        }
        // The swapped value is multiplied by 57.29577951471995 and divided by 10^8, so 50,000,000
        // gives about 28.65. The result is true whenever the swapped value is positive.
        double kuldeep=(Integer.parseInt(new_str_latitude,16)*57.29577951471995)/(double)100000000;
        if (kuldeep > 0.0) {
            return true;
        } else {
            return false;
        }
    }
    public double get_give_lat(){
        // Same decoding as give_lat, returning the number instead of a flag.
        String str_latitude=rawData.substring(96,104);
        String new_str_latitude ="";
        for (int k = str_latitude.length()-1; k >= 1; k -= 2) {
            new_str_latitude = new_str_latitude.concat(String.valueOf(str_latitude.charAt(k-1)));
            new_str_latitude = new_str_latitude.concat(String.valueOf(str_latitude.charAt(k)));
        }
        double kuldeep=(Integer.parseInt(new_str_latitude,16)*57.29577951471995)/(double)100000000;

        return kuldeep;
    }
    public boolean give_lng(){
        // Longitude sits at 88–96, just before the latitude at 96–104, and is decoded the same
        // way.
        String str_longitude=rawData.substring(88,96);

        String new_str_longitude ="";
        for (int k = str_longitude.length()-1; k >= 1; k -= 2) {
            new_str_longitude = new_str_longitude.concat(String.valueOf(str_longitude.charAt(k-1)));
            new_str_longitude = new_str_longitude.concat(String.valueOf(str_longitude.charAt(k)));
        }
        double kuldeep=(Integer.parseInt(new_str_longitude,16)*57.29577951471995)/(double)100000000;

        if (kuldeep > 0.0) {
            return true;
        } else {
            return false;
        }
    }
    public double get_give_lng(){
        String str_longitude=rawData.substring(88,96);
        String new_str_longitude ="";
        for (int k = str_longitude.length()-1; k >= 1; k -= 2) {
            new_str_longitude = new_str_longitude.concat(String.valueOf(str_longitude.charAt(k-1)));
            new_str_longitude = new_str_longitude.concat(String.valueOf(str_longitude.charAt(k)));
        }
        double kuldeep=(Integer.parseInt(new_str_longitude,16)*57.29577951471995)/(double)100000000;

        return kuldeep;
    }
    public double get_Speed(){

        // Four little-endian bytes at 112–120, byte-swapped like the coordinates.
        String str_speed=rawData.substring(112,120);
        String new_str_speed ="";
        for (int k = str_speed.length()-1; k >= 1; k -= 2) {
            new_str_speed = new_str_speed.concat(String.valueOf(str_speed.charAt(k-1)));
            new_str_speed = new_str_speed.concat(String.valueOf(str_speed.charAt(k)));
        }
        System.out.print("\n");
        Log.i("asss_Speed",String.valueOf((Integer.parseInt(new_str_speed,16))*0.0223693629));
        // Math.round gives a long that is widened back to double, so the speed is whole: a raw
        // value of 1000 gives 22.37 and returns 22.0.
        double kuldeep=Math.round((Integer.parseInt(new_str_speed,16))*0.0223693629);
        return kuldeep;
    }
    public String get_date_format() {
        // Second, minute, hour, day and month are one byte each at 124–134, in that order.
        String sec1 = rawData.substring(124, 126);
        int sec = Integer.parseInt(sec1, 16);
        String min1 = rawData.substring(126, 128);
        int min = Integer.parseInt(min1, 16);
        String hour1 = rawData.substring(128, 130);
        int hour = Integer.parseInt(hour1, 16);
        String day1 = rawData.substring(130, 132);
        int day = Integer.parseInt(day1, 16);
        String month1 = rawData.substring(132, 134);
        int month = Integer.parseInt(month1, 16);
        String year1 = rawData.substring(134, 138);
        String new_year = "";
        // The two-byte year at 134–138 is little-endian, so its pairs are swapped before parsing;
        // "3412" becomes "1234".
        for (int k = year1.length() - 1; k >= 1; k -= 2) {
            new_year = new_year.concat(String.valueOf(year1.charAt(k - 1)));
            new_year = new_year.concat(String.valueOf(year1.charAt(k)));
        }
        int year = Integer.parseInt(new_year, 16);
        String result;
        // Components are joined without zero padding. When parsing, SimpleDateFormat takes a year
        // with more than two digits literally even under the "yy" pattern.
        String dateString=String.valueOf(year)+"-"+ String.valueOf(month)+"-"+String.valueOf(day)+" "+String.valueOf(hour)+":"+String.valueOf(min)+":"+String.valueOf(sec);

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
            // The clock is formatted and parsed back, so now_time holds whole seconds like the
            // packet time.
            String now = sdf.format(new Date());

            DateTime gps = new DateTime(sdf.parse(dateString));
            DateTime now_time = new DateTime(sdf.parse(now));
            // The raw time shifted by 330 minutes (5 h 30 min) is the second candidate tried when
            // the raw time is not close to now.
            DateTime gps_incresed = gps.plusMinutes(330);
            // Each time matches when it is within 10 minutes of now, before or after.
            if(Math.abs(Seconds.secondsBetween(gps, now_time).getSeconds())<600){
                result= sdf.format(gps.toDate());
            } else if(Math.abs(Seconds.secondsBetween(gps_incresed, now_time).getSeconds())<600) {
                //set gps_incresed
                result= sdf.format(gps_incresed.toDate());
            } else{
                // When neither candidate is within 10 minutes, the unshifted packet time is
                // returned.
                result= sdf.format(gps.toDate());
                //set gps_raw
            }
            return  result;
        } catch (java.lang.ArithmeticException e) {
            Log.i("sss_day",e.getMessage());


        }    catch (java.text.ParseException e) {
            Log.i("sss_day",e.getMessage());

        }
        // Reached only after a caught exception; it returns the decoded decimal values as
        // day/month/year, unpadded.
        return   String.valueOf(day)+"/"+ String.valueOf(month)+"/"+String.valueOf(year)+" "+String.valueOf(hour)+":"+String.valueOf(min)+":"+String.valueOf(sec);

    }


    /**
     * Decodes and compares the time exactly as get_date_format does, but returns which branch
     * matched: "1" for the raw time, "2" for the 330-minute-shifted time, "3" when neither is
     * within 10 minutes of now.
     */
    public String get_date(){
        String sec1=rawData.substring(124,126);
        int sec=Integer.parseInt(sec1,16);
        String min1=rawData.substring(126,128);
        int min=Integer.parseInt(min1,16);
        String hour1=rawData.substring(128,130);
        int hour=Integer.parseInt(hour1,16);
        String day1=rawData.substring(130,132);
        int day=Integer.parseInt(day1,16);
        String month1=rawData.substring(132,134);
        int month=Integer.parseInt(month1,16);
        String year1=rawData.substring(134,138);
        String new_year="";
        for (int k = year1.length()-1; k >= 1; k -= 2) {
            new_year = new_year.concat(String.valueOf(year1.charAt(k-1)));
            new_year = new_year.concat(String.valueOf(year1.charAt(k)));
        }
        int year=Integer.parseInt(new_year,16);
        int get_Date;
        // Starts as "3", so a caught exception also yields "3".
        String result="3";
        String dateString=String.valueOf(year)+"-"+ String.valueOf(month)+"-"+String.valueOf(day)+" "+String.valueOf(hour)+":"+String.valueOf(min)+":"+String.valueOf(sec);

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
            String now = sdf.format(new Date());

            DateTime gps = new DateTime(sdf.parse(dateString));
            DateTime now_time = new DateTime(sdf.parse(now));
            DateTime gps_incresed = gps.plusMinutes(330);
            if(Math.abs(Seconds.secondsBetween(gps, now_time).getSeconds())<600){
                get_Date=1;
                result= String.valueOf(get_Date);
            } else if(Math.abs(Seconds.secondsBetween(gps_incresed, now_time).getSeconds())<600) {
                get_Date=2;
                result= String.valueOf(get_Date);

            } else{

                get_Date=3;
                result= String.valueOf(get_Date);

            }
            return  result;
        } catch (java.lang.ArithmeticException e) {

        }    catch (java.text.ParseException e) {
            Log.i("sss_day",e.getMessage());

        }

        return result;
    }
    public int gps_fixed(){
        int intGPSFixed;
        // The fix is off only for the exact text "00"; any other byte counts as fixed.
        if(rawData.substring(82,84).equals("00")) {
            intGPSFixed = 0;
        } else {
            intGPSFixed = 1;
        }
        return intGPSFixed;
    }
    public int no_of_satelite(){
        Log.i("noof",rawData);
        // Satellite count is the plain byte at 86–88, so "0A" gives 10.
        int NoofSsatellite=Integer.parseInt(rawData.substring(86,88),16);

        return NoofSsatellite;
    }
    public int diff_between_date(){
        // The same pattern get_date_format() writes the packet time in.
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        String dateStart = sdf.format(new Date());
        // The packet time comes through get_date_format, so it may already be the
        // 330-minute-shifted time.
        String dateStop=get_date_format();
        Date now = null;
        Date getdate = null;

        try {
            now = sdf.parse(dateStart);
            getdate = sdf.parse(dateStop);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DateTime d = new DateTime(now);
        DateTime d2 = new DateTime(getdate);
        // secondsBetween(d2, d) is now minus the packet time, so any packet time in the future
        // counts as recent. A packet 11 minutes old gives 660 and returns 0.
        if (Seconds.secondsBetween(d2, d).getSeconds()<= 600) {
            return 1;
        } else {
            return 0;
        }

    }
    public int show_iginition(){
        // The byte at 42–44 is padded to eight binary digits, and index 0 is its top bit, so "80"
        // gives 1 and "7F" gives 0.
        int hexValue = Integer.parseInt(rawData.substring(42, 44), 16);
        String Stractign = Integer.toBinaryString(hexValue);
        // Each check reads the current length, so only the one matching pad applies, and every
        // later check sees length 8.
        if (Stractign.length() < 8) {
            if (Stractign.length() == 7) {
                Stractign = "0" + Stractign;
            }
            if (Stractign.length() == 6) {
                Stractign = "00" + Stractign;
            }
            if (Stractign.length() == 5) {
                Stractign = "000" + Stractign;
            }
            if (Stractign.length() == 4) {
                Stractign = "0000" + Stractign;
            }
            if (Stractign.length() == 3) {
                Stractign = "00000" + Stractign;
            }
            if (Stractign.length() == 2) {
                Stractign = "000000" + Stractign;
            }
            if (Stractign.length() == 1) {
                Stractign = "0000000" + Stractign;
            }
        }
        String ActIgn = Stractign.substring(0, 1);
        Log.i("qwertyyyyyyy",ActIgn);

        int flag=0;
        if(ActIgn.equals("1")) {
            flag=1;
        } else {
            flag=0;
        }
        return flag;
    }
    public int show_Ac(){
        // Reads the same byte as show_door (40–42). Index 6 of the padded string is bit 1, so "02"
        // or "03" gives 1.
        int hexValue = Integer.parseInt(rawData.substring(40, 42), 16);
        String Stractign = Integer.toBinaryString(hexValue);
        if (Stractign.length() < 8) {
            if (Stractign.length() == 7) {
                Stractign = "0" + Stractign;
            }
            if (Stractign.length() == 6) {
                Stractign = "00" + Stractign;
            }
            if (Stractign.length() == 5) {
                Stractign = "000" + Stractign;
            }
            if (Stractign.length() == 4) {
                Stractign = "0000" + Stractign;
            }
            if (Stractign.length() == 3) {
                Stractign = "00000" + Stractign;
            }
            if (Stractign.length() == 2) {
                Stractign = "000000" + Stractign;
            }
            if (Stractign.length() == 1) {
                Stractign = "0000000" + Stractign;
            }
        }
        int ignition=0;
        if (Stractign.substring(6, 7).equals("1")) {
            ignition = 1;
        } else {
            ignition = 0;

        }
        return ignition;
    }
    public int show_door(){
        int hexValue = Integer.parseInt(rawData.substring(40, 42), 16);
        String Stractign = Integer.toBinaryString(hexValue);
        if (Stractign.length() < 8) {
            if (Stractign.length() == 7) {
                Stractign = "0" + Stractign;
            }
            if (Stractign.length() == 6) {
                Stractign = "00" + Stractign;
            }
            if (Stractign.length() == 5) {
                Stractign = "000" + Stractign;
            }
            if (Stractign.length() == 4) {
                Stractign = "0000" + Stractign;
            }
            if (Stractign.length() == 3) {
                Stractign = "00000" + Stractign;
            }
            if (Stractign.length() == 2) {
                Stractign = "000000" + Stractign;
            }
            if (Stractign.length() == 1) {
                Stractign = "0000000" + Stractign;
            }
        }
        int _boolDoorInput;
        // Index 7 is bit 0.
        if (Stractign.substring(7, 8).equals("1")) {
            _boolDoorInput= 1;
        } else {
            _boolDoorInput = 0;

        }
        return _boolDoorInput;
    }
    public int  temp(){
        // Maps the eight-bit patterns for 0 and -1 through -50 to their two's-complement values.
        // The map is rebuilt on every call.
        HashMap<String, String> signed_bytes=new HashMap<String, String>();
        signed_bytes.put("00000000","0");
        signed_bytes.put("11111111","-1");
        signed_bytes.put("11111110","-2");
        signed_bytes.put("11111101","-3");
        signed_bytes.put("11111100","-4");
        signed_bytes.put("11111011","-5");
        signed_bytes.put("11111010","-6");
        signed_bytes.put("11111001","-7");
        signed_bytes.put("11111000","-8");
        signed_bytes.put("11110111","-9");
        signed_bytes.put("11110110","-10");
        signed_bytes.put("11110101","-11");
        signed_bytes.put("11110100","-12");
        signed_bytes.put("11110011","-13");
        signed_bytes.put("11110010","-14");
        signed_bytes.put("11110001","-15");
        signed_bytes.put("11110000","-16");
        signed_bytes.put("11101111","-17");
        signed_bytes.put("11101110","-18");
        signed_bytes.put("11101101","-19");
        signed_bytes.put("11101100","-20");
        signed_bytes.put("11101011","-21");
        signed_bytes.put("11101010","-22");
        signed_bytes.put("11101001","-23");
        signed_bytes.put("11101000","-24");
        signed_bytes.put("11100111","-25");
        signed_bytes.put("11100110","-26");
        signed_bytes.put("11100101","-27");
        signed_bytes.put("11100100","-28");
        signed_bytes.put("11100011","-29");
        signed_bytes.put("11100010","-30");
        signed_bytes.put("11100001","-31");
        signed_bytes.put("11100000","-32");
        signed_bytes.put("11011111","-33");
        signed_bytes.put("11011110","-34");
        signed_bytes.put("11011101","-35");
        signed_bytes.put("11011100","-36");
        signed_bytes.put("11011011","-37");
        signed_bytes.put("11011010","-38");
        signed_bytes.put("11011001","-39");
        signed_bytes.put("11011000","-40");
        signed_bytes.put("11010111","-41");
        signed_bytes.put("11010110","-42");
        signed_bytes.put("11010101","-43");
        signed_bytes.put("11010100","-44");
        signed_bytes.put("11010011","-45");
        signed_bytes.put("11010010","-46");
        signed_bytes.put("11010001","-47");
        signed_bytes.put("11010000","-48");
        signed_bytes.put("11001111","-49");
        signed_bytes.put("11001110","-50");
        int temp;
        // The temperature is the single byte at 54–56.
        String strtTemp=rawData.substring(54, 56);
        String hexdata=  Integer.toBinaryString(Integer.parseInt(strtTemp, 16));
        if (hexdata.length() < 8) {
            if (hexdata.length() == 7) {
                hexdata = "0" + hexdata;
            }
            if (hexdata.length() == 6) {
                hexdata = "00" + hexdata;
            }
            if (hexdata.length() == 5) {
                hexdata = "000" + hexdata;
            }
            if (hexdata.length() == 4) {
                hexdata = "0000" + hexdata;
            }
            if (hexdata.length() == 3) {
                hexdata = "00000" + hexdata;
            }
            if (hexdata.length() == 2) {
                hexdata = "000000" + hexdata;
            }
            if (hexdata.length() == 1) {
                hexdata = "0000000" + hexdata;
            }
        }
        // A set top bit means negative, so "FB" ("11111011") looks up -5, while "19" is parsed
        // directly as 25.
        if( hexdata.substring(0, 1).equals("1")){
            String data=signed_bytes.get(hexdata);
            temp=Integer.parseInt(data);
            System.out.println(temp);

        }
        else{
            temp=Integer.parseInt(strtTemp, 16);
            System.out.println(temp);

        }
        return temp;
    }
    public double fuel(){
        String strtFUEL=rawData.substring(56, 58);
        int DecimalVal=Integer.parseInt(strtFUEL, 16);
        // The local value is computed and returned on each call. For example, "FF" (255) scales to
        // 30.0, and ×18/7 then gives about 77.14.
        double dblFUEL=((DecimalVal*0.1176470588235294)/7)*18;
        return  dblFUEL;
    }
    public int duty(){
        // Always 0; the packet is not read.
        int intDutyStatus =0;
        return intDutyStatus;
    }
    /**
     * Walks consecutive entries of a JSON array, adding each rise in "volume" to fill and each
     * drop to consume; volumes 10, 15, 12 give fill 5 and consume 3. The totals are only printed,
     * and equal neighbours add nothing.
     */
    void chk_fule() throws JSONException{

        String json = new String("{\"date\":\"Wed Sep 20 2017 00:00:48\",\"value\":\"84\",\"volume\":\"15\",\"fuelfilled\":\"163\",\"fuelConsumed\":\"480\",\"fuelCurrent\":\"15\"}");
        JSONArray arr = new JSONArray(json);
        int first,second;
        int fill=0,consume=0;

        // Stops one entry short of the end because each step also reads entry i+1.
        for(int i = 0; i < (arr.length()-1) ; i++){


              first= Integer.parseInt(arr.getJSONObject(i).getString("volume"));
              second= Integer.parseInt(arr.getJSONObject(i+1).getString("volume"));

            if(second>first) {
                fill=fill+(second-first);
            } else if(second<first) {
                consume=consume+(first-second);

            }
            System.out.println(fill);
            System.out.println(consume);
        }

    }

}
