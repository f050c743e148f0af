/*
 * Holds one SIM number string, set through either constructor or the setter and read back by its
 * getter.
 */
package zalvovel;

public class all_sim_pojo {
    String sim_no;

    public String getSim_no() {
        return sim_no;
    }

    public void setSim_no(String sim_no) {
        this.sim_no = sim_no;
    }

    public all_sim_pojo(String sim_no) {
        this.sim_no = sim_no;
    }

    public all_sim_pojo() {
    }
}
