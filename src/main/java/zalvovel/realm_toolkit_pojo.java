/*
 * Stores a toolkit row in Realm as an item name and a quantity string. A row is built from two
 * values, left empty for Realm, or copied from a toolkit_pojo.
 */
package zalvovel;

import velvazo.install.itg.installerapp.toolkit_pojo;

import io.realm.RealmObject;

public class realm_toolkit_pojo extends RealmObject {
    String item_name;
    String quantity;

    public realm_toolkit_pojo(String item_name, String quantity) {
        setItem_name(item_name);
        setQuantity(quantity);
    }

    /**
     * Realm requires this public no-argument constructor.
     */
    public realm_toolkit_pojo() {
    }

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

    /**
     * The source's items fill item_name and its message fills quantity.
     */
    public realm_toolkit_pojo(toolkit_pojo source) {
        setItem_name(source.getItems());
        setQuantity(source.getMessage());
    }
}
