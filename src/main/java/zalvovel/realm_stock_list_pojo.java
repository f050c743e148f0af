/*
 * Stores one stock item in Realm as five strings: brand, model, imes, for_clinet and device_type.
 * Rows are built from explicit values, left empty for Realm, or converted from a stock_list_pojo.
 * In that conversion the source's client name lands in for_clinet and its device IMEI lands in
 * imes.
 */
package zalvovel;

import velvazo.install.itg.installerapp.stock_list_pojo;

import io.realm.RealmObject;

public class realm_stock_list_pojo extends RealmObject {
    /**
     * All five are package-private strings declared on one line, and each is persisted as a field
     * of this Realm object.
     */
    String brand,model,imes,for_clinet,device_type;

    public realm_stock_list_pojo(String brand, String model, String imes, String for_clinet, String device_type) {
        this.setBrand(brand);
        this.setModel(model);
        this.setImes(imes);
        this.setFor_clinet(for_clinet);
        this.setDevice_type(device_type);
    }

    /**
     * Realm requires this public no-argument constructor, and all fields start null.
     */
    public realm_stock_list_pojo() {
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getImes() {
        return imes;
    }

    public void setImes(String imes) {
        this.imes = imes;
    }

    public String getFor_clinet() {
        return for_clinet;
    }

    public void setFor_clinet(String for_clinet) {
        this.for_clinet = for_clinet;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    /**
     * Copies the source field by field, mapping the two names that differ: getClient_name goes
     * into for_clinet and getDevice_imei goes into imes.
     */
    public realm_stock_list_pojo(stock_list_pojo source) {
        setBrand(source.getBrand());
        setFor_clinet(source.getClient_name());
        setDevice_type(source.getDevice_type());
        setImes(source.getDevice_imei());
        setModel(source.getModel());
    }
}
