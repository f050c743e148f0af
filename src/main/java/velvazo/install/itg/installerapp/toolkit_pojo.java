/*
 * Toolkit reply with items, quantity, message and status; only items and message have getters.
 */
package velvazo.install.itg.installerapp;

public class toolkit_pojo {
    boolean status;
    String items;
    String quantity;
    String message;

    public String getItems() {
        return items;
    }

    public String getMessage() {
        return message;
    }
}
