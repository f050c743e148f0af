package velvazo.install.itg.installerapp;

public class imei_with_model {
    String message;
    String device_imei;
    String model;
    String status;
    String installerid;
}
