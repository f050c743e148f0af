/*
 * Holds the same five device fields as imei_all_pojo plus two more strings, daate and fromm. It
 * can be built empty and filled through setters, or built with all seven values at once. Nothing
 * here checks or converts any value.
 */
package zalvovel;

public class imei_model {
    String device_imei;
    String model;
    Boolean status;
    String installerid;
    String message;
    String daate;
    String fromm;

    /**
     * Leaves every field null until the setters run, for code that fills the object step by step.
     */
    public imei_model() {
    }

    public String getDaate() {
        return daate;
    }

    public void setDaate(String daate) {
        this.daate = daate;
    }

    public String getFromm() {
        return fromm;
    }

    public void setFromm(String fromm) {
        this.fromm = fromm;
    }

    /**
     * The parameters are positional and six of the seven are strings, so a caller who swaps two
     * string arguments gets no compiler error.
     */
    public imei_model(String device_imei, String model, Boolean status, String installerid, String message, String daate, String fromm) {
        this.device_imei = device_imei;
        this.model = model;
        this.status = status;
        this.installerid = installerid;
        this.message = message;
        this.daate = daate;
        this.fromm = fromm;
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
