/*
 * Persists one installation task in Realm as 28 fields. They cover request details, installer and
 * user identities, contact and location data, a set of sensor and accessory strings, and a status
 * flag with a message. The field declarations are scattered between the accessors and mix private
 * and package-private access. An instance is built empty for Realm, from 28 positional arguments,
 * or copied from a taskobject, and both filling constructors route every value through its setter.
 */
package zalvovel;

import velvazo.install.itg.installerapp.taskobject;

import io.realm.RealmObject;

public class realm_task_object_pojo extends RealmObject {
    /**
     * Identifier taken from the constructor argument or the source object; nothing in this class
     * generates it or checks it for uniqueness.
     */
    private  String id;
    /**
     * Package-private, like the other sensor and accessory strings declared further down; id and
     * the later private fields are hidden from the rest of the package.
     */
    String IP_Box;

    public String getIP_Box() {
        return IP_Box;
    }

    public void setIP_Box(String IP_Box) {
        this.IP_Box = IP_Box;
    }

    public String getFuel_sensor() {
        return fuel_sensor;
    }

    public void setFuel_sensor(String fuel_sensor) {
        this.fuel_sensor = fuel_sensor;
    }

    public String getBonnet_sensor() {
        return bonnet_sensor;
    }

    public void setBonnet_sensor(String bonnet_sensor) {
        this.bonnet_sensor = bonnet_sensor;
    }

    public String getRfid_reader() {
        return rfid_reader;
    }

    public void setRfid_reader(String rfid_reader) {
        this.rfid_reader = rfid_reader;
    }

    public String getSpeed_alarm() {
        return speed_alarm;
    }

    public void setSpeed_alarm(String speed_alarm) {
        this.speed_alarm = speed_alarm;
    }

    public String getDoor_lock_unlock() {
        return door_lock_unlock;
    }

    public void setDoor_lock_unlock(String door_lock_unlock) {
        this.door_lock_unlock = door_lock_unlock;
    }

    public String getTemperature_sensor() {
        return temperature_sensor;
    }

    public void setTemperature_sensor(String temperature_sensor) {
        this.temperature_sensor = temperature_sensor;
    }

    public String getDuty_box() {
        return duty_box;
    }

    public void setDuty_box(String duty_box) {
        this.duty_box = duty_box;
    }

    public String getPanic_button() {
        return panic_button;
    }

    public void setPanic_button(String panic_button) {
        this.panic_button = panic_button;
    }

    /**
     * Returns the boxed flag as stored, which is null if neither a constructor nor setStatus
     * supplied a value.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Eight more package-private strings, which both constructors fill right after IP_Box and in
     * this same order.
     */
    String fuel_sensor;
    String bonnet_sensor;
    String rfid_reader;
    String speed_alarm;
    String door_lock_unlock;
    String temperature_sensor;
    String duty_box;
    String panic_button;
    /**
     * Boxed Boolean and the only non-string field, so it can hold null as well as true or false.
     */
    private Boolean status;
    private  String message;

    public String getZone_area() {
        return Zone_area;
    }

    /**
     * The parameter name differs in case from the field Zone_area, so this bare assignment reaches
     * the field without this. Renaming either one to match the other would make the line assign
     * the parameter to itself.
     */
    public void setZone_area(String zone_area) {
        Zone_area = zone_area;
    }

    /**
     * Capitalised unlike every other field, and kept separate from zone; getZone_area and
     * setZone_area are its accessors.
     */
    private  String Zone_area;
    private String req_date;
    private String request_by;
    private String company_name;
    private  String inst_id;
    private  String inst_name;
    private  String userName;
    private  String user_id;
    private  String running_status;
    private  String job_type;

    /**
     * Realm requires a public no-argument constructor to rebuild stored objects, and every field
     * starts null here.
     */
    public realm_task_object_pojo() {
    }

    /**
     * Takes 28 arguments, 27 strings and one Boolean, assigned in parameter order below. Because
     * the strings share a type, a swapped pair still compiles. For example, zone_area comes
     * between zone and req_type, so passing them in field declaration order would misplace values.
     */
    public realm_task_object_pojo(String id, String req_date, String request_by, String company_name, String inst_id, String inst_name, String userName, String user_id, String running_status, String job_type, String contact_person, String contact_number, String area, String location, String zone, String zone_area, String req_type, String IP_Box, String fuel_sensor, String bonnet_sensor, String rfid_reader, String speed_alarm, String door_lock_unlock, String temperature_sensor, String duty_box, String panic_button, Boolean status, String message) {
        // Each value passes through its setter rather than a direct field write, so both
        // constructors fill fields the same way the setters do.
        this.setId(id);
        this.setReq_date(req_date);
        this.setRequest_by(request_by);
        this.setCompany_name(company_name);
        this.setInst_id(inst_id);
        this.setInst_name(inst_name);
        this.setUserName(userName);
        this.setUser_id(user_id);
        this.setRunning_status(running_status);
        this.setJob_type(job_type);
        this.setContact_person(contact_person);
        this.setContact_number(contact_number);
        this.setArea(area);
        this.setLocation(location);
        this.setZone(zone);
        this.setZone_area(zone_area);
        this.setReq_type(req_type);
        this.setIP_Box(IP_Box);
        this.setFuel_sensor(fuel_sensor);
        this.setBonnet_sensor(bonnet_sensor);
        this.setRfid_reader(rfid_reader);
        this.setSpeed_alarm(speed_alarm);
        this.setDoor_lock_unlock(door_lock_unlock);
        this.setTemperature_sensor(temperature_sensor);
        this.setDuty_box(duty_box);
        this.setPanic_button(panic_button);
        // status is the only Boolean argument and comes just before the final message string.
        this.setStatus(status);
        this.setMessage(message);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReq_date() {
        return req_date;
    }

    public void setReq_date(String req_date) {
        this.req_date = req_date;
    }

    public String getRequest_by() {
        return request_by;
    }

    public void setRequest_by(String request_by) {
        this.request_by = request_by;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getInst_id() {
        return inst_id;
    }

    public void setInst_id(String inst_id) {
        this.inst_id = inst_id;
    }

    public String getInst_name() {
        return inst_name;
    }

    public void setInst_name(String inst_name) {
        this.inst_name = inst_name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRunning_status() {
        return running_status;
    }

    public void setRunning_status(String running_status) {
        this.running_status = running_status;
    }

    public String getJob_type() {
        return job_type;
    }

    public void setJob_type(String job_type) {
        this.job_type = job_type;
    }

    public String getContact_person() {
        return contact_person;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getReq_type() {
        return req_type;
    }

    public void setReq_type(String req_type) {
        this.req_type = req_type;
    }

    /**
     * These six private fields are declared after their accessors; where a field is declared does
     * not change how the constructors fill it.
     */
    private String contact_person;
    private String contact_number;
    private  String area;
    private  String location;
    private  String zone;
    private  String req_type;

    /**
     * Copies all 28 values from a taskobject through its same-named getters, in the same order as
     * the positional constructor. No field is converted, defaulted or validated on the way.
     */
    public realm_task_object_pojo(taskobject source) {

        setId(source.getId());
        setReq_date(source.getReq_date());
        setRequest_by(source.getRequest_by());
        setCompany_name(source.getCompany_name());
        setInst_id(source.getInst_id());
        setInst_name(source.getInst_name());
        setUserName(source.getUserName());
        setUser_id(source.getUser_id());
        setRunning_status(source.getRunning_status());
        setJob_type(source.getJob_type());
        setContact_person(source.getContact_person());
        setContact_number(source.getContact_number());
        setArea(source.getArea());
        setLocation(source.getLocation());
        setZone(source.getZone());
        setZone_area(source.getZone_area());
        setReq_type(source.getReq_type());
        setIP_Box(source.getIP_Box());
        setFuel_sensor(source.getFuel_sensor());
        setBonnet_sensor(source.getBonnet_sensor());
        setRfid_reader(source.getRfid_reader());
        setSpeed_alarm(source.getSpeed_alarm());
        setDoor_lock_unlock(source.getDoor_lock_unlock());
        setTemperature_sensor(source.getTemperature_sensor());
        setDuty_box(source.getDuty_box());
        setPanic_button(source.getPanic_button());
        // Whatever the source's getStatus returns is stored unchanged.
        setStatus(source.getStatus());
        setMessage(source.getMessage());
    }
}
