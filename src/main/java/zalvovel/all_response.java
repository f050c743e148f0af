/*
 * Generic reply holding one message string, read through getMessage.
 */
package zalvovel;

public class all_response {
    String message;

    public String getMessage() {
        return message;
    }
}
