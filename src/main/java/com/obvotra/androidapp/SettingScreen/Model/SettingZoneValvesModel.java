package com.obvotra.androidapp.SettingScreen.Model;

import java.util.ArrayList;

/**
 * The valves that can be assigned to a zone.
 */
public class SettingZoneValvesModel {

    private ArrayList<ValvesBean> valves;

    public ArrayList<ValvesBean> getValves() {
        return valves;
    }

    public static class ValvesBean {

        private String valve_name;

        public String getValve_name() {
            return valve_name;
        }
    }
}
