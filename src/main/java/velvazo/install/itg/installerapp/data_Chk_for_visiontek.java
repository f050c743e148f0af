/*
 * Parses one comma-separated record, taken from the part before the first '#', into time, date,
 * position and a field-1 value, and checks its status letter. The record and its split fields are
 * static, so each new instance replaces the parse that every instance reads. The getters index
 * arrayu_of_data2 directly and expect a record of the 15- or 19-field form.
 */
package velvazo.install.itg.installerapp;

public class data_Chk_for_visiontek {
    /**
     * Shared by all instances; the constructor overwrites these fields on each construction.
     */
    static   String data;
    static  String[] arrayu_of_data;
    static String[] arrayu_of_data2;
    public static void main(String[] args) {
    }
    /**
     * Stores the record first, so valid_data splits this record for the getters below.
     */
    data_Chk_for_visiontek(String data){this.data=data;valid_data();

        // Only a result other than 1 gets a message, and construction continues either way.
        if(valid_data()==1)
        {

        }
        else
        {

            System.out.println("data is not valid");
        }
    }
    public double getLng(String lng) {
        String convertedLat=lng;
        double lon;
        // Nine characters means three degree digits, two minute digits, then the minute fraction;
        // "077123456" gives 77 + 12.3456/60 ≈ 77.20576.
        if(convertedLat.length()==9) {
            int degree = Integer.parseInt(convertedLat.substring(0, 3));

            // parseInt drops a leading zero in the minutes, so "05" becomes 5 before the fraction
            // is added.
            double min = Double.parseDouble(Integer.parseInt(convertedLat.substring(3, 5)) + "." + convertedLat.substring(5));

            lon = degree + (min / 60);
        }
        else if(convertedLat.length()==8)
        {
            int degree = Integer.parseInt(convertedLat.substring(0, 2));

            double min = Double.parseDouble(Integer.parseInt(convertedLat.substring(2, 4)) + "." + convertedLat.substring(4));

            lon = degree + (min / 60);
        }
        else
        {
            // Any other length yields 0.
            lon=0;
        }
        return lon;
    }
    public static double  getLat(String lat) {
        String convertedLat=lat;
        double lon;
        // Only the two-digit-degree form is read; "28345678" gives 28 + 34.5678/60 ≈ 28.57613.
        if(convertedLat.length()==8) {
            int degree = Integer.parseInt(convertedLat.substring(0, 2));
            double min = Double.parseDouble(Integer.parseInt(convertedLat.substring(2, 4)) + "." + convertedLat.substring(4));
            lon = degree + (min / 60);
        }
        else {
            lon = 0;
        }
        return lon;
    }
    // 1 when the status field is "A", 0 when it is "V", 9 for an unrecognised record
    public static int valid_data()
    {
        // Only the text before the first '#' is split into fields.
        arrayu_of_data=data.split("\\#");
        arrayu_of_data2=arrayu_of_data[0].split(",");
        if(arrayu_of_data2.length==15)
        {
            if(arrayu_of_data2[14].equals("A"))
            {
                return 1;
            }
            else if (arrayu_of_data2[14].equals("V"))
            {
                return 0;
            }
        }
        if(arrayu_of_data2.length==19)
        {
            if(arrayu_of_data2[17].equals("A"))
            {
                return 1;
            }
            else if (arrayu_of_data2[17].equals("V"))
            {
                return 0;
            }
        }
        return 9;
    }
    String get_time()
    {

        return arrayu_of_data2[5]+":"+arrayu_of_data2[6]+":"+arrayu_of_data2[7];
    }
    String get_date()
    {
        // Builds year-field3-field2, adding 2000 to field 4 after parsing it as an integer.
        return (Integer.parseInt(arrayu_of_data2[4])+2000)+"-"+arrayu_of_data2[3]+"-"+arrayu_of_data2[2];

    }
    int temp()
    {
        return 0;
    }
    int duty()
    {
        return 0;
    }
    int fuel()
    {
        return 0;
    }
    int getigniton()
    {
        // Returns 1 exactly when lt_lng finds nonzero latitude and longitude.
        if(lt_lng().equals("not valid data"))
        {
            return 0;
        }
        else
        {
            return 1;
        }
    }
    String lt_lng()
    {
        String lat_lng;
        // fields 8 and 9 hold latitude and longitude with a trailing hemisphere letter
        if((Integer.parseInt(arrayu_of_data2[8].substring(0,arrayu_of_data2[8].length()-1)))==0||(Integer.parseInt(arrayu_of_data2[9].substring(0,arrayu_of_data2[9].length()-1)))==0)
        {
            lat_lng="not valid data";
        }
        else
        {     double lng=getLng(arrayu_of_data2[9].substring(0,arrayu_of_data2[9].length()-1));
            double lat=getLat(arrayu_of_data2[8].substring(0,arrayu_of_data2[8].length()-1));
            // Result is "lat,lng" as decimal degrees.
            lat_lng=lat+","+lng;}
        return lat_lng;
    }
    String get_imei()
    {


        // Returns field 1 of the record unchanged.
        return arrayu_of_data2[1];
    }

}
