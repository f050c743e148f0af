/*
 * Confirmation reply whose single text field is named msg, read through getMsg.
 */
package zalvovel;

public class confirm_pojo {
    String msg;

    public String getMsg() {
        return msg;
    }
}
