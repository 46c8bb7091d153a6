package com.obvotra.androidapp.Controllers.Model;

import java.util.ArrayList;

/**
 * The controller's ssid_list reply: the Wi-Fi networks it can see.
 */
public class SSIDDetailModel {

    private ArrayList<WifiBean> wifi;

    public ArrayList<WifiBean> getWifi() {
        return wifi;
    }

    /**
     * One network. rssi comes as text, a signal strength in dBm such as "-60".
     */
    public static class WifiBean {

        private String ssid;
        private String rssi;
        private String security;

        public String getSsid() {
            return ssid;
        }

        public String getRssi() {
            return rssi;
        }

        public String getSecurity() {
            return security;
        }
    }
}
