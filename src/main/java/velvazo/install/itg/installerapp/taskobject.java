/*
 * Holds one installation task as plain string fields, each with a getter and setter, plus a
 * Boolean status and a message. An instance is built in one of three ways: empty and then filled
 * by setters, all at once through the long positional constructor, or copied from a
 * realm_task_object_pojo. No method checks, trims or converts a value, so each field keeps exactly
 * what was given and stays null until something sets it. Several fields have package-private
 * access, so code in this package can read and write them directly, bypassing the accessors.
 */
package velvazo.install.itg.installerapp;

import zalvovel.realm_task_object_pojo;

public class taskobject {

    /**
     * Set only by the full constructor or setComment; the realm copy constructor does not touch
     * it, so a copied task has a null comment.
     */
    private String comment;

    public String getService_reinstall() {
        return service_reinstall;
    }

    public void setService_reinstall(String service_reinstall) {
        this.service_reinstall = service_reinstall;
    }

    /**
     * Like comment, this is filled by the full constructor or its setter but is not taken over
     * when copying from a realm_task_object_pojo.
     */
    private String service_reinstall;
    /**
     * Kept as text and never parsed, so any id format the source supplies is stored unchanged.
     */
    private String id;
    /**
     * The request date is a plain string with no parsing or validation, so sorting or comparing
     * tasks by it depends entirely on the format the caller supplied.
     */
    private String req_date;
    private String request_by;
    private String company_name;
    /**
     * inst_id and inst_name are independent fields; setting one never updates the other, so
     * callers must keep the pair consistent themselves.
     */
    private String inst_id;
    private String inst_name;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userName;
    private String user_id;
    /**
     * running_status is text and is separate from the Boolean status field further down; each is
     * set on its own and neither is derived from the other.
     */
    private String running_status;
    private String job_type;
    private String contact_person;
    private String contact_number;



    private String area;
    private String location;
    private String zone;
    /**
     * Unlike the other fields, this one starts with a capital letter; getZone_area and
     * setZone_area read and write it, and the constructors assign it directly.
     */
    private String Zone_area;
    /**
     * req_type has two accessor pairs, getReq_type/setReq_type and getReqType/setReqType, and both
     * pairs go to this same field, so a write through either one is seen by both getters.
     */
    private String req_type;
    /**
     * These accessory fields are package-private strings; no fixed set of values is enforced, so
     * whatever text the source sends is stored as is.
     */
    String IP_Box,fuel_sensor,bonnet_sensor,rfid_reader,speed_alarm,door_lock_unlock;
    /**
     * ac_status and ignition are filled by the full constructor or their setters only; the realm
     * copy constructor leaves them null.
     */
    String temperature_sensor,duty_box,panic_button,ac_status,ignition;

    public String getAc_status() {
        return ac_status;
    }

    public void setAc_status(String ac_status) {
        this.ac_status = ac_status;
    }


    public String getIgnition() {
        return ignition;
    }

    public void setIgnition(String ignition) {
        this.ignition = ignition;
    }

    public String getveh_reg() {
        return veh_reg;
    }

    public void setveh_reg(String veh_reg) {
        this.veh_reg = veh_reg;
    }

    public String getdevice_imei() {
        return device_imei;
    }

    public void setdevice_imei(String device_imei) {
        this.device_imei = device_imei;
    }

    /**
     * veh_reg, device_imei, device_id, client_id and model are likewise never copied from a
     * realm_task_object_pojo, so they are set only through the full constructor or their setters.
     */
    String veh_reg;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    String device_imei;
    String device_id;

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    String client_id;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    String model;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * A boxed Boolean, so it can be null; a caller that unboxes it into a primitive boolean gets a
     * NullPointerException in that case.
     */
    private Boolean status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private String message;





    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getContact_person() {
        return contact_person;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public String getReq_type() {
        return req_type;
    }

    public void setReq_type(String req_type) {
        this.req_type = req_type;
    }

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
     * Leaves every field null, so that an instance can be built first and then filled through the
     * setters.
     */
    public taskobject()
    {

    }

    /**
     * Every argument except status is a String, so the compiler cannot catch two swapped text
     * arguments; callers must follow this exact order, in which zone_area comes before req_type
     * and status and message sit between ignition and veh_reg.
     */
    public taskobject(String comment, String service_reinstall,String id, String req_date, String request_by, String company_name, String inst_id, String inst_name, String userName, String user_id, String running_status, String job_type, String contact_person, String contact_number, String area, String location, String zone, String zone_area, String req_type, String IP_Box, String fuel_sensor, String bonnet_sensor, String rfid_reader, String speed_alarm, String door_lock_unlock, String temperature_sensor, String duty_box, String panic_button, String ac_status, String ignition, Boolean status, String message, String veh_reg, String model, String device_imei, String device_id, String client_id) {
        this.comment = comment;
        this.service_reinstall=service_reinstall;
        this.id = id;
        this.req_date = req_date;
        this.request_by = request_by;
        this.company_name = company_name;
        this.inst_id = inst_id;
        this.inst_name = inst_name;
        this.userName = userName;
        this.user_id = user_id;
        this.running_status = running_status;
        this.job_type = job_type;
        this.contact_person = contact_person;
        this.contact_number = contact_number;
        this.area = area;
        this.location = location;
        this.zone = zone;
        // The parameter zone_area and the field Zone_area differ only in case, so they are
        // distinct names and the assignment needs no this prefix.
        Zone_area = zone_area;
        this.req_type = req_type;
        this.IP_Box = IP_Box;
        this.fuel_sensor = fuel_sensor;
        this.bonnet_sensor = bonnet_sensor;
        this.rfid_reader = rfid_reader;
        this.speed_alarm = speed_alarm;
        this.door_lock_unlock = door_lock_unlock;
        this.temperature_sensor = temperature_sensor;
        this.duty_box = duty_box;
        this.panic_button = panic_button;
        this.ac_status = ac_status;
        this.ignition = ignition;
        this.status = status;
        this.message = message;
        this.veh_reg = veh_reg;
        this.model = model;
        this.device_imei = device_imei;
        this.device_id = device_id;
        this.client_id = client_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public String getZone_area() {
        return Zone_area;
    }

    public void setZone_area(String zone_area) {
        Zone_area = zone_area;
    }

    /**
     * An alias for getReq_type, reading the same req_type field.
     */
    public String getReqType() {
        return req_type;
    }

    public void setReqType(String reqType) {
        this.req_type = reqType;
    }


    /**
     * Copies the task fields from assy but not comment, service_reinstall, ac_status, ignition,
     * veh_reg, model, device_imei, device_id or client_id, which stay null; a null assy throws
     * NullPointerException at the first getter.
     */
    public taskobject(realm_task_object_pojo assy)
    {
        // Only references are copied; if assy's fields are reassigned later, this object keeps the
        // values it read here.
        this.id=assy.getId();
        this.req_date=assy.getReq_date();

        this.contact_number=assy.getContact_number();

        this.contact_person=assy.getContact_person();

        this.request_by=assy.getRequest_by();

        this.company_name=assy.getCompany_name();

        // Takes the Boolean exactly as assy returns it, including null.
        this.status=assy.getStatus();

        this.inst_id=assy.getInst_id();

        this.message=assy.getMessage();

        this.inst_name=assy.getInst_name();

        this.userName  = assy.getUserName();

        this.user_id   = assy.getUser_id();

        this.running_status = assy.getRunning_status();

        this.job_type  = assy.getJob_type();

        this.area       = assy.getArea();

        this.location   = assy.getLocation();

        this.zone       = assy.getZone();

        this.Zone_area  = assy.getZone_area();

        this.req_type    = assy.getReq_type();

        this.IP_Box      = assy.getIP_Box();

        this.fuel_sensor = assy.getFuel_sensor();

        this.bonnet_sensor = assy.getBonnet_sensor();

        this.rfid_reader   = assy.getRfid_reader();

        this.speed_alarm = assy.getSpeed_alarm();

        this.door_lock_unlock  = assy.getDoor_lock_unlock();

        this.temperature_sensor = assy.getTemperature_sensor();

        this.duty_box   = assy.getDuty_box();

        this.panic_button = assy.getPanic_button();

    }
}
