/*
 * Carries an accessories reply: status flag, id, items, quantity, client and message; status and
 * quantity have no getter.
 */
package velvazo.install.itg.installerapp;

public class accesories_pojo {
    boolean status;
    String id;
    String items;
    String quantity;
    String client;
    String message;

    public String getId() {
        return id;
    }

    public String getItems() {
        return items;
    }

    public String getClient() {
        return client;
    }

    public String getMessage() {
        return message;
    }
}
