/*
 * A simpler valve record, using different field names (valve_port, battery, rssi, controller_id)
 * from the other valve models. Values must be mapped by hand between this class and those models.
 */
package com.obvotra.androidapp.AssignValves.Model;

public class ValvesModel {



    /**
     * The fields have no access modifier. Classes in the same package can read and write them
     * directly, bypassing the setters.
     */
    String valve_name;
    String controller_id;
    String valve_serial;
    /**
     * Defaults to 0 until set, like the other ints here.
     */
    int valve_port;
    int valve_type;
    int battery;
    int rssi;

    public String getValve_name() {
        return valve_name;
    }

    public void setValve_name(String valve_name) {
        this.valve_name = valve_name;
    }

    public String getController_id() {
        return controller_id;
    }

    public void setController_id(String controller_id) {
        this.controller_id = controller_id;
    }

    public String getValve_serial() {
        return valve_serial;
    }

    public void setValve_serial(String valve_serial) {
        this.valve_serial = valve_serial;
    }

    public int getValve_port() {
        return valve_port;
    }

    public void setValve_port(int valve_port) {
        this.valve_port = valve_port;
    }

    public int getValve_type() {
        return valve_type;
    }

    public void setValve_type(int valve_type) {
        this.valve_type = valve_type;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }
}
