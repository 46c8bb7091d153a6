/*
 * Describes valves grouped by controller: an outer list of groups, each pairing a controller
 * identifier with that controller's valves. A caller walks valves_by_controller, then each group's
 * valves list, to reach individual valve records. Both lists are stored and returned by reference,
 * so no copies are made on get or set. Every field is null or 0 until its setter is called.
 */
package com.obvotra.androidapp.AssignValves.Model;

import java.util.ArrayList;
import java.util.List;

public class ValveControllerModel {


    /**
     * Null until set. Callers iterating it must handle a model whose list was never assigned.
     */
    private ArrayList<ValvesByControllerBean> valves_by_controller;

    public ArrayList<ValvesByControllerBean> getValves_by_controller() {
        return valves_by_controller;
    }

    public void setValves_by_controller(ArrayList<ValvesByControllerBean> valves_by_controller) {
        this.valves_by_controller = valves_by_controller;
    }

    /**
     * One group: a single controller identifier and the valves under it.
     */
    public static class ValvesByControllerBean {

        private String belongs_to_controller;
        /**
         * Declared as List, unlike the ArrayList used in RegisterValveModel. Any List
         * implementation can be set here, but a group's list cannot be passed directly to
         * RegisterValveModel.setValves.
         */
        private List<ValvesBean> valves;

        public String getBelongs_to_controller() {
            return belongs_to_controller;
        }

        public void setBelongs_to_controller(String belongs_to_controller) {
            this.belongs_to_controller = belongs_to_controller;
        }

        public List<ValvesBean> getValves() {
            return valves;
        }

        public void setValves(List<ValvesBean> valves) {
            this.valves = valves;
        }

        /**
         * Same field set as RegisterValveModel.ValvesBean, but this class does not extend
         * JSONObject. The two nested types are unrelated and cannot be assigned to each other.
         */
        public static class ValvesBean {

            private String valve_name;
            private String belongs_to_device_id;
            /**
             * Numeric fields default to 0 when never set, so port 0 or zone 0 may mean "not
             * supplied" rather than a real value.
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
            /**
             * Null until set; the getter returns null rather than an empty string.
             */
            private String firmware_version;

            /**
             * Accessors store and return values unchanged, with no validation of ranges such as
             * battery or radio quality.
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
}
