package zalvovel;

/**
 * Vehicle reply holding one status flag, false until assigned.
 */
public class veh_pojo {
    boolean status;

    public boolean getStatus() {
        return status;
    }
}
