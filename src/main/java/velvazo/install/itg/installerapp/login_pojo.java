/*
 * Login reply carrying a success flag plus the user id and branch id, each returned as is by its
 * getter.
 */
package velvazo.install.itg.installerapp;

public class login_pojo {
    boolean status;
    String userid;
    String branchid;

    public boolean getStatus() {
        return status;
    }

    public String getUserid() {
        return userid;
    }

    public String getBranchid() {
        return branchid;
    }
}
