/*
 * Holds one status flag, false until assigned, read through getStatus.
 */
package velvazo.install.itg.installerapp;

public class close_pojo {
    boolean status;

    public boolean getStatus() {
        return status;
    }
}
