/*
 * Holds the user's controllers as a list of DevicesBean, each exposing only a name. devices has no
 * initializer, so it is null until filled.
 */
package com.obvotra.androidapp.ui.home;

import java.util.ArrayList;

/**
 * The user's controllers.
 */
public class ControllerDataidModel {

    private ArrayList<DevicesBean> devices;

    public ArrayList<DevicesBean> getDevices() {
        return devices;
    }

    public static class DevicesBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
