/*
 * Plain data holder for one zone's irrigation history: the outer class carries the zone and device
 * identifiers plus a list of recent irrigation records, each a LastIrrigationsBean. Every member
 * is a getter or setter that stores or returns the field as given, with no validation, conversion
 * or copying. The list returned by getLast_irrigations is therefore the same object that was set,
 * and changes to it show up here. Unset int fields read as 0 and unset reference fields as null.
 */
package com.obvotra.androidapp.Statistics.Model;

import java.util.ArrayList;

public class StatisticsIrrigationModel  {

    private int zone_id;
    private String device_id;
    /**
     * Null until setLast_irrigations is called, so callers that iterate it must handle that case.
     */
    private ArrayList<LastIrrigationsBean> last_irrigations;

    public int getZone_id() {
        return zone_id;
    }

    public void setZone_id(int zone_id) {
        this.zone_id = zone_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public ArrayList<LastIrrigationsBean> getLast_irrigations() {
        return last_irrigations;
    }

    public void setLast_irrigations(ArrayList<LastIrrigationsBean> last_irrigations) {
        this.last_irrigations = last_irrigations;
    }

    /**
     * One irrigation record; it is static, so instances need no enclosing
     * StatisticsIrrigationModel.
     */
    public static class LastIrrigationsBean {

        private int irrigation_id;
        private String valve_name;
        private int duration;
        /**
         * Times and dates are kept as raw strings and no format is parsed or checked here, so any
         * ordering or arithmetic on them has to parse them first.
         */
        private String actual_time;
        private String start_time;
        /**
         * These fields are typed Object, so they accept any value, including null. A reader must
         * check the runtime type before casting, since nothing here fixes it to a number or a
         * string.
         */
        private Object weather_icon;
        private Object temp_at_irrigation_time;
        private Object peak_temp;
        private Object rainfall;
        /**
         * Port, valve type, radio quality, battery and return code are plain ints with no range
         * check, so an unset one cannot be told apart from a real 0.
         */
        private int controller_port;
        private int valve_type;
        private String valve_serial;
        private int valve_radio_quality;
        private int valve_battery;
        private int return_code;
        private String stop_time;
        /**
         * Also typed Object, like the weather fields, so a factor of any numeric type, or null,
         * may be stored.
         */
        private Object duration_factor;
        private String username;
        /**
         * start_date is separate from start_time; the two are set independently and nothing here
         * keeps them consistent.
         */
        private String start_date;

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getValve_battery() {
            return valve_battery;
        }

        public void setValve_battery(int valve_battery) {
            this.valve_battery = valve_battery;
        }

        public String getValve_serial() {
            return valve_serial;
        }

        public void setValve_serial(String valve_serial) {
            this.valve_serial = valve_serial;
        }

        public int getValve_type() {
            return valve_type;
        }

        public void setValve_type(int valve_type) {
            this.valve_type = valve_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getReturn_code() {
            return return_code;
        }

        public void setReturn_code(int return_code) {
            this.return_code = return_code;
        }

        public Object getRainfall() {
            return rainfall;
        }

        public void setRainfall(Object rainfall) {
            this.rainfall = rainfall;
        }

        public String getActual_time() {
            return actual_time;
        }

        public void setActual_time(String actual_time) {
            this.actual_time = actual_time;
        }

        public Object getWeather_icon() {
            return weather_icon;
        }

        public void setWeather_icon(Object weather_icon) {
            this.weather_icon = weather_icon;
        }

        public Object getPeak_temp() {
            return peak_temp;
        }

        public void setPeak_temp(Object peak_temp) {
            this.peak_temp = peak_temp;
        }

        public int getController_port() {
            return controller_port;
        }

        public void setController_port(int controller_port) {
            this.controller_port = controller_port;
        }

        public String getStop_time() {
            return stop_time;
        }

        public void setStop_time(String stop_time) {
            this.stop_time = stop_time;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public Object getTemp_at_irrigation_time() {
            return temp_at_irrigation_time;
        }

        public void setTemp_at_irrigation_time(Object temp_at_irrigation_time) {
            this.temp_at_irrigation_time = temp_at_irrigation_time;
        }

        public int getValve_radio_quality() {
            return valve_radio_quality;
        }

        public void setValve_radio_quality(int valve_radio_quality) {
            this.valve_radio_quality = valve_radio_quality;
        }

        public int getIrrigation_id() {
            return irrigation_id;
        }

        public void setIrrigation_id(int irrigation_id) {
            this.irrigation_id = irrigation_id;
        }

        public String getValve_name() {
            return valve_name;
        }

        public void setValve_name(String valve_name) {
            this.valve_name = valve_name;
        }

        public Object getDuration_factor() {
            return duration_factor;
        }

        public void setDuration_factor(Object duration_factor) {
            this.duration_factor = duration_factor;
        }
    }
}
