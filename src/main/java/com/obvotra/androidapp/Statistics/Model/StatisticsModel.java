/*
 * Parcelable wrapper around a list of zones, each a ZonesBean with a name, id, type, order and
 * picture URLs at three scales plus blurred variants. The Parcel constructor reads nothing and
 * writeToParcel writes nothing, so an instance rebuilt through CREATOR has zones null and only the
 * setter fills it. The ZonesBean here is a plain bean and does not implement Parcelable.
 */
package com.obvotra.androidapp.Statistics.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StatisticsModel implements Parcelable{
    /**
     * Stored as an ArrayList but returned as a List; getZones hands back this same list object.
     */
    private ArrayList<ZonesBean> zones;

    /**
     * The only declared constructor, so Java supplies no no-argument one. Instances come from this
     * constructor or from CREATOR, and the Parcel argument is ignored.
     */
    protected StatisticsModel(Parcel in) {
    }

    /**
     * Parcelable requires this public static CREATOR. newArray returns an array of nulls of the
     * requested size.
     */
    public static final Creator<StatisticsModel> CREATOR = new Creator<StatisticsModel>() {
        @Override
        public StatisticsModel createFromParcel(Parcel in) {
            return new StatisticsModel(in);
        }

        @Override
        public StatisticsModel[] newArray(int size) {
            return new StatisticsModel[size];
        }
    };

    public List<ZonesBean> getZones() {
        return zones;
    }

    public void setZones(ArrayList<ZonesBean> zones) {
        this.zones = zones;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Whatever this writes must be read back in the same order by the Parcel constructor; at
     * present both sides are empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Static nested bean with only getters and setters; zone_order is a plain int and nothing here
     * sorts by it.
     */
    public static class ZonesBean  {

        private String zone_picture_url_1x_blur;
        private String zone_picture_url_3x;
        private int zone_id;
        private String zone_picture_url_2x;
        private int zone_type;
        private String zone_name;
        private String zone_picture_url_2x_blur;
        private String zone_picture_url_3x_blur;
        private String zone_picture_url_1x;
        private int zone_order;

        public String getZone_picture_url_1x_blur() {
            return zone_picture_url_1x_blur;
        }

        public void setZone_picture_url_1x_blur(String zone_picture_url_1x_blur) {
            this.zone_picture_url_1x_blur = zone_picture_url_1x_blur;
        }

        public String getZone_picture_url_3x() {
            return zone_picture_url_3x;
        }

        public void setZone_picture_url_3x(String zone_picture_url_3x) {
            this.zone_picture_url_3x = zone_picture_url_3x;
        }

        public int getZone_id() {
            return zone_id;
        }

        public void setZone_id(int zone_id) {
            this.zone_id = zone_id;
        }

        public String getZone_picture_url_2x() {
            return zone_picture_url_2x;
        }

        public void setZone_picture_url_2x(String zone_picture_url_2x) {
            this.zone_picture_url_2x = zone_picture_url_2x;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public String getZone_name() {
            return zone_name;
        }

        public void setZone_name(String zone_name) {
            this.zone_name = zone_name;
        }

        public String getZone_picture_url_2x_blur() {
            return zone_picture_url_2x_blur;
        }

        public void setZone_picture_url_2x_blur(String zone_picture_url_2x_blur) {
            this.zone_picture_url_2x_blur = zone_picture_url_2x_blur;
        }

        public String getZone_picture_url_3x_blur() {
            return zone_picture_url_3x_blur;
        }

        public void setZone_picture_url_3x_blur(String zone_picture_url_3x_blur) {
            this.zone_picture_url_3x_blur = zone_picture_url_3x_blur;
        }

        public String getZone_picture_url_1x() {
            return zone_picture_url_1x;
        }

        public void setZone_picture_url_1x(String zone_picture_url_1x) {
            this.zone_picture_url_1x = zone_picture_url_1x;
        }

        public int getZone_order() {
            return zone_order;
        }

        public void setZone_order(int zone_order) {
            this.zone_order = zone_order;
        }
    }
}
