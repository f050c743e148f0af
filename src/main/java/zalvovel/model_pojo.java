/*
 * Reply carrying a device model name and a message string, both strings.
 */
package zalvovel;

public class model_pojo {
    String model;
    String message;

    public String getModel() {
        return model;
    }

    public String getMessage() {
        return message;
    }
}
