/*
 * Holds one controller's identifier together with the valve records registered under it.
 * ValvesBean carries the per-valve values as plain Java fields with getters and setters.
 * ValvesBean extends JSONObject, but its setters only write to its own fields and never call put.
 * Values set through them therefore do not appear among the JSONObject's keys, nor in its string
 * form.
 */
package com.obvotra.androidapp.AssignValves.Model;

import java.util.ArrayList;

import org.json.JSONObject;

public class RegisterValveModel {


    /**
     * Stays null until the setter runs; nothing here checks or defaults it.
     */
    private String belongs_to_controller;
    /**
     * The setter stores the caller's list and the getter returns that same instance. Adding to or
     * removing from the returned list changes this model directly.
     */
    private ArrayList<ValvesBean> valves;

    public String getBelongs_to_controller() {
        return belongs_to_controller;
    }

    public void setBelongs_to_controller(String belongs_to_controller) {
        this.belongs_to_controller = belongs_to_controller;
    }

    public ArrayList<ValvesBean> getValves() {
        return valves;
    }

    public void setValves(ArrayList<ValvesBean> valves) {
        this.valves = valves;
    }

    /**
     * A valve record nested under the controller model. Its fields mirror
     * ValveControllerModel.ValvesByControllerBean.ValvesBean and ValveDetailModel, but it is a
     * separate type, so values must be copied field by field between them.
     */
    public static class ValvesBean extends JSONObject {

        private String valve_name;
        private String belongs_to_device_id;
        /**
         * The int fields start at 0 and the String fields at null until set. A stored 0 cannot be
         * told apart from a value that was never supplied.
         */
        private int controller_port;
        private String controller_valve_address;
        private int belongs_to_zone_id;
        private String valve_serial;
        private int valve_status;
        private int valve_id;
        private int valve_type;
        private int valve_battery;
        private int radio_quality;
        private String firmware_version;

        /**
         * Getters and setters pass values through unchanged, with no range or null checks.
         */
        public int getValve_battery() {
            return valve_battery;
        }

        public void setValve_battery(int valve_battery) {
            this.valve_battery = valve_battery;
        }

        public int getValve_type() {
            return valve_type;
        }

        public void setValve_type(int valve_type) {
            this.valve_type = valve_type;
        }

        public String getValve_serial() {
            return valve_serial;
        }

        public void setValve_serial(String valve_serial) {
            this.valve_serial = valve_serial;
        }

        public String getController_valve_address() {
            return controller_valve_address;
        }

        public void setController_valve_address(String controller_valve_address) {
            this.controller_valve_address = controller_valve_address;
        }

        public int getBelongs_to_zone_id() {
            return belongs_to_zone_id;
        }

        public void setBelongs_to_zone_id(int belongs_to_zone_id) {
            this.belongs_to_zone_id = belongs_to_zone_id;
        }

        public String getFirmware_version() {
            return firmware_version;
        }

        public void setFirmware_version(String firmware_version) {
            this.firmware_version = firmware_version;
        }

        public int getController_port() {
            return controller_port;
        }

        public void setController_port(int controller_port) {
            this.controller_port = controller_port;
        }

        public int getValve_status() {
            return valve_status;
        }

        public void setValve_status(int valve_status) {
            this.valve_status = valve_status;
        }

        public String getBelongs_to_device_id() {
            return belongs_to_device_id;
        }

        public void setBelongs_to_device_id(String belongs_to_device_id) {
            this.belongs_to_device_id = belongs_to_device_id;
        }

        public int getValve_id() {
            return valve_id;
        }

        public void setValve_id(int valve_id) {
            this.valve_id = valve_id;
        }

        public int getRadio_quality() {
            return radio_quality;
        }

        public void setRadio_quality(int radio_quality) {
            this.radio_quality = radio_quality;
        }

        public String getValve_name() {
            return valve_name;
        }

        public void setValve_name(String valve_name) {
            this.valve_name = valve_name;
        }
    }
}
