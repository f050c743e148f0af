/*
 * Holds one key/value pair of strings, set either through a constructor or through the setters.
 */
package velvazo.install.itg.installerapp;

public class tokenn {
    String keye;

    public String getKeye() {
        return keye;
    }

    public void setKeye(String keye) {
        this.keye = keye;
    }

    public String getValu() {
        return valu;
    }

    public void setValu(String valu) {
        this.valu = valu;
    }

    public tokenn(String keye, String valu) {
        this.keye = keye;
        this.valu = valu;
    }

    /**
     * Leaves keye and valu null until they are set.
     */
    public tokenn() {

    }

    String valu;
}
