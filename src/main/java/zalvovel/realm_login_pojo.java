/*
 * Persists a login result in Realm: a status flag, a user id, a message and a branch id. They are
 * filled either all at once by the four-argument constructor or one by one through the setters.
 */
package zalvovel;

import io.realm.RealmObject;

public class realm_login_pojo extends RealmObject {

    private String branchid;
    private String message;
    private Boolean status;
    private String userid;

    public void realm_login_pojo(){

    }

    public String getBranchid() {
        return branchid;
    }

    /**
     * The argument order (status, userid, message, branchid) differs from the field declaration
     * order, and each value goes through its setter.
     */
    public realm_login_pojo(Boolean status, String userid, String message, String branchid) {
        setStatus(status);
        setUserid(userid);
        setMessage(message);
        setBranchid(branchid);
    }

    /**
     * Public no-argument constructor that Realm requires to instantiate stored rows.
     */
    public realm_login_pojo() {
    }

    public void setBranchid(String branchid) {
        this.branchid = branchid;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
