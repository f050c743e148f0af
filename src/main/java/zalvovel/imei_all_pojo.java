/*
 * Carries one device record with its IMEI, model, installer id, a message and a status flag. The
 * only constructor sets all five together, and matching getters and setters then read or change
 * them one field at a time.
 */
package zalvovel;

public class imei_all_pojo {
    String device_imei;
    String model;
    /**
     * Boxed Boolean, so unlike a primitive it can be null, and code unboxing it into a boolean
     * must handle that case.
     */
    Boolean status;
    String installerid;
    String message;

    public imei_all_pojo(String device_imei, String model, Boolean status, String installerid, String message) {
        this.device_imei = device_imei;
        this.model = model;
        this.status = status;
        this.installerid = installerid;
        this.message = message;
    }

    public String getDevice_imei() {
        return device_imei;
    }

    public void setDevice_imei(String device_imei) {
        this.device_imei = device_imei;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getInstallerid() {
        return installerid;
    }

    public void setInstallerid(String installerid) {
        this.installerid = installerid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
