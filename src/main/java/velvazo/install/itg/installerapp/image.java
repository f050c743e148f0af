/*
 * Holds a single message string, null until a value is assigned.
 */
package velvazo.install.itg.installerapp;

public class image {
    String message;

    public String getMessage() {
        return message;
    }
}
