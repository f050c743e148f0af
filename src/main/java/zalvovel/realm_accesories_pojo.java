/*
 * Stores an accessory row in Realm as three strings. It can be built empty, built from explicit
 * values, or copied from an accesories_pojo.
 */
package zalvovel;

import velvazo.install.itg.installerapp.accesories_pojo;

import io.realm.RealmObject;

public class realm_accesories_pojo extends RealmObject {
    String item_name,fori;
    String quantity;


    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }


    public String getFori() {
        return fori;
    }

    public void setFori(String fori) {
        this.fori = fori;
    }

    public realm_accesories_pojo(String itemname, String quantity, String fori) {
        setItem_name(itemname);
        setQuantity(quantity);
        setFori(fori);
    }

    /**
     * Realm needs a public no-argument constructor to create instances when it reads stored rows.
     */
    public realm_accesories_pojo() {
    }

    /**
     * Fills the fields from the source's getters, putting its message into fori, its items into
     * item_name and its id into quantity.
     */
    public realm_accesories_pojo(accesories_pojo source) {
        setFori(source.getMessage());
        setItem_name(source.getItems());
        setQuantity(source.getId());
    }
}
