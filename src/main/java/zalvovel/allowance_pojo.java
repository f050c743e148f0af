/*
 * Wraps a single message string, given at construction and read or replaced through its accessors.
 */
package zalvovel;

public class allowance_pojo {
    String message;

    public String getMessgae() {
        return message;
    }

    public void setMessgae(String messgae) {
        this.message = messgae;
    }

    public allowance_pojo(String messgae) {
        this.message = messgae;
    }
}
