package com.obvotra.androidapp.utils;

public class Utility {

    /**
     * The controller's own address on its Wi-Fi. The system property controller.url points a run or
     * a test at another controller.
     */
    public static String getControllerUrl() {
        return System.getProperty("controller.url", "http://192.168.1.1");
    }

    /**
     * A signal strength in dBm as a share from 0 to 100: -100 dBm or weaker is 0, -50 dBm or
     * stronger is 100, and the steps between are linear.
     */
    public static int getRSSIPercentage(int rssi) {
        if (rssi <= -100) {
            return 0;
        }
        if (rssi >= -50) {
            return 100;
        }
        return 2 * (rssi + 100);
    }
}
