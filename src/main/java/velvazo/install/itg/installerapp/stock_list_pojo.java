/*
 * Holds one device row of the stock list: identifiers, text shown in the row, and the status
 * strings that stock uses to pick buttons and filter tabs. Fields are package-private, so stock
 * reads them directly rather than through the getters and setters.
 */
package velvazo.install.itg.installerapp;

public class stock_list_pojo {



    String waiting_for_receving;
    String device_id;
    String device_imei;
    String client_name;
    /**
     * stock compares this with "0" to decide whether the confirm button may appear.
     */
    String confirmStatus;
    String itgc_id;
    /**
     * Compared with transferInstId in stock to choose between confirm and transfer.
     */
    String installerid;

    /**
     * stock's tabs keep only items equal to "New Device" or "Old Device".
     */
    String device_type;
    /**
     * stock checks this only on the first item of a list; false sends the user to login.
     */
    boolean status;
    String message;
    String model;


    public String getWaiting_for_receving() {
        return waiting_for_receving;
    }

    public void setWaiting_for_receving(String waiting_for_receving) {
        this.waiting_for_receving = waiting_for_receving;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public String getTransferInstId() {
        return transferInstId;
    }

    public void setTransferInstId(String transferInstId) {
        this.transferInstId = transferInstId;
    }

    /**
     * Declared after its accessors; the value "0" keeps the transfer button hidden in stock.
     */
    String transferInstId;





    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_imei() {
        return device_imei;
    }

    public void setDevice_imei(String device_imei) {
        this.device_imei = device_imei;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }


    public String getItgc_id() {
        return itgc_id;
    }

    public void setItgc_id(String itgc_id) {
        this.itgc_id = itgc_id;
    }

    public String getInstallerid() {
        return installerid;
    }

    public void setInstallerid(String installerid) {
        this.installerid = installerid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    String brand;

    /**
     * Parameter order differs from the declaration order above: brand and transferInstId come
     * last, after model, so callers must follow this signature.
     */
    public stock_list_pojo(String waiting_for_receving, String device_id, String device_imei, String client_name, String confirmStatus, String itgc_id, String installerid, String device_type, boolean status, String message, String model, String brand, String transferInstId) {
        this.waiting_for_receving = waiting_for_receving;
        this.device_id = device_id;
        this.device_imei = device_imei;
        this.client_name = client_name;
        this.confirmStatus = confirmStatus;
        this.itgc_id = itgc_id;
        this.installerid = installerid;
        this.device_type = device_type;
        this.status = status;
        this.message = message;
        this.model = model;
        this.brand = brand;
        this.transferInstId = transferInstId;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }


    /**
     * Leaves every String null and status false; stock calls equals on confirmStatus, installerid
     * and transferInstId, so these must be filled before a row is drawn.
     */
    public stock_list_pojo(){

    }
}
