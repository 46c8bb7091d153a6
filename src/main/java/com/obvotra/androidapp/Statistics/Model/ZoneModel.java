/*
 * Parcelable list of zones in which only the nested ZonesBean carries real parcel logic. ZonesBean
 * writes its ten fields to a Parcel in a fixed order, and its Parcel constructor reads them back
 * in the same order. The outer ZoneModel writes and reads nothing, so a ZoneModel rebuilt through
 * its CREATOR has zones null, while individual ZonesBean objects come back with every field
 * restored. Both classes declare only a protected Parcel constructor, so Java gives them no
 * no-argument constructor.
 */
package com.obvotra.androidapp.Statistics.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ZoneModel implements Parcelable {
    /**
     * getZones returns this same list object, not a copy, and the list is null until setZones is
     * called.
     */
    private ArrayList<ZonesBean> zones;

    /**
     * Ignores the Parcel. Anything added to writeToParcel below must be read here in the same
     * order.
     */
    protected ZoneModel(Parcel in) {
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild instances. newArray returns an array
     * of nulls.
     */
    public static final Creator<ZoneModel> CREATOR = new Creator<ZoneModel>() {
        @Override
        public ZoneModel createFromParcel(Parcel in) {
            return new ZoneModel(in);
        }

        @Override
        public ZoneModel[] newArray(int size) {
            return new ZoneModel[size];
        }
    };

    public ArrayList<ZonesBean> getZones() {
        return zones;
    }

    public void setZones(ArrayList<ZonesBean> zones) {
        this.zones = zones;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static class ZonesBean implements Parcelable {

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

        /**
         * Reads must match writeToParcel exactly in order and type: string, string, int, string,
         * int, string, string, string, string, int. Swapping two reads, or changing the type of
         * one, misaligns every field after it.
         */
        protected ZonesBean(Parcel in) {
            zone_picture_url_1x_blur = in.readString();
            zone_picture_url_3x = in.readString();
            zone_id = in.readInt();
            zone_picture_url_2x = in.readString();
            zone_type = in.readInt();
            zone_name = in.readString();
            zone_picture_url_2x_blur = in.readString();
            zone_picture_url_3x_blur = in.readString();
            zone_picture_url_1x = in.readString();
            zone_order = in.readInt();
        }

        /**
         * Lets Parcelable consumers rebuild ZonesBean objects, and arrays of them, from a Parcel.
         */
        public static final Creator<ZonesBean> CREATOR = new Creator<ZonesBean>() {
            @Override
            public ZonesBean createFromParcel(Parcel in) {
                return new ZonesBean(in);
            }

            @Override
            public ZonesBean[] newArray(int size) {
                return new ZonesBean[size];
            }
        };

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

        @Override
        public int describeContents() {
            // Returning 0 means the bean carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // writeString accepts null and readString then returns null, so an unset URL or name
            // keeps its null value after the round trip.
            parcel.writeString(zone_picture_url_1x_blur);
            parcel.writeString(zone_picture_url_3x);
            parcel.writeInt(zone_id);
            parcel.writeString(zone_picture_url_2x);
            parcel.writeInt(zone_type);
            parcel.writeString(zone_name);
            parcel.writeString(zone_picture_url_2x_blur);
            parcel.writeString(zone_picture_url_3x_blur);
            parcel.writeString(zone_picture_url_1x);
            // A new field must be appended here and read in the Parcel constructor at the same
            // position.
            parcel.writeInt(zone_order);

        }
    }
}
