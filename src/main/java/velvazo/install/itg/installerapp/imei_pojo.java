/*
 * Holds one IMEI search result; only its message has a getter.
 */
package velvazo.install.itg.installerapp;

public class imei_pojo {
    String message;
    String device_imei;
    String model;
    String status;
    String installerid;

    public String getMessage() {
        return message;
    }
}
