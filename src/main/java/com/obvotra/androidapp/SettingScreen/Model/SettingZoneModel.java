/*
 * Holds zones grouped by controller: the top model is a list of ZonesByControllerBean, each naming
 * a controller by id and display name and holding that controller's list of ZonesBean.
 * SettingZoneScreenAdaptor shows one row per controller from this list, and SettingSubZoneAdaptor
 * shows one controller's zones and passes zone_id and belongs_to_controller_id on to the detail
 * screen. All three levels implement Parcelable by nesting: writeToParcel writes each child list
 * with writeTypedList, and the Parcel constructors rebuild it with createTypedArrayList and the
 * child's CREATOR. Each reader must consume values in the same order and types its writer
 * produced, or every later field is read from the wrong place.
 */
package com.obvotra.androidapp.SettingScreen.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SettingZoneModel implements Parcelable {

    /**
     * May be null if never set; writeTypedList writes a null list as length -1 and
     * createTypedArrayList reads that back as null.
     */
    private ArrayList<ZonesByControllerBean> zones_by_controller;

    /**
     * Reads the controller list that writeToParcel writes. If either side gains a field, the
     * other must read or write it at the same position.
     */
    protected SettingZoneModel(Parcel in) {
        zones_by_controller = in.createTypedArrayList(ZonesByControllerBean.CREATOR);
    }

    /**
     * Parcel and Intent extras use this to rebuild the model.
     */
    public static final Creator<SettingZoneModel> CREATOR = new Creator<SettingZoneModel>() {
        @Override
        public SettingZoneModel createFromParcel(Parcel in) {
            return new SettingZoneModel(in);
        }

        @Override
        public SettingZoneModel[] newArray(int size) {
            return new SettingZoneModel[size];
        }
    };

    public ArrayList<ZonesByControllerBean> getZones_by_controller() {
        return zones_by_controller;
    }

    public void setZones_by_controller(ArrayList<ZonesByControllerBean> zones_by_controller) {
        this.zones_by_controller = zones_by_controller;
    }

    /**
     * 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list length, then each controller through its own writeToParcel.
        dest.writeTypedList(this.zones_by_controller);
    }

    public static class ZonesByControllerBean implements Parcelable {

        /**
         * Kept as a String and passed on unchanged as the deviceId extra when a zone is opened.
         */
        private String belongs_to_controller_id;
        private String belongs_to_controller;
        /**
         * Declared as a List, but rebuilt from a Parcel as an ArrayList or null;
         * SettingSubZoneAdaptor treats null as no zones.
         */
        private List<ZonesBean> zones;

        /**
         * Order is belongs_to_controller_id, then belongs_to_controller, then zones, matching
         * writeToParcel.
         */
        protected ZonesByControllerBean(Parcel in) {
            belongs_to_controller_id = in.readString();
            belongs_to_controller = in.readString();
            // ZonesBean.CREATOR builds each element; createTypedArrayList first reads the length
            // that writeTypedList wrote.
            zones = in.createTypedArrayList(ZonesBean.CREATOR);
        }

        public static final Creator<ZonesByControllerBean> CREATOR = new Creator<ZonesByControllerBean>() {
            @Override
            public ZonesByControllerBean createFromParcel(Parcel in) {
                return new ZonesByControllerBean(in);
            }

            @Override
            public ZonesByControllerBean[] newArray(int size) {
                return new ZonesByControllerBean[size];
            }
        };

        public String getBelongs_to_controller_id() {
            return belongs_to_controller_id;
        }

        public void setBelongs_to_controller_id(String belongs_to_controller_id) {
            this.belongs_to_controller_id = belongs_to_controller_id;
        }

        public String getBelongs_to_controller() {
            return belongs_to_controller;
        }

        public void setBelongs_to_controller(String belongs_to_controller) {
            this.belongs_to_controller = belongs_to_controller;
        }

        public List<ZonesBean> getZones() {
            return zones;
        }

        public void setZones(List<ZonesBean> zones) {
            this.zones = zones;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.belongs_to_controller_id);
            dest.writeString(this.belongs_to_controller);
            // writeTypedList calls each zone's writeToParcel in list order, so the zones come back
            // in the same order.
            dest.writeTypedList(this.zones);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * One zone of a controller; zone_name is the text of its sub-zone row and zone_id
         * identifies it to the detail screen.
         */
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
             * Reads strings and ints interleaved in the exact sequence writeToParcel uses; with
             * three ints among seven strings, moving any one read misaligns everything after it.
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
            public void writeToParcel(Parcel dest, int flags) {
                // Order must match the ZonesBean Parcel constructor value for value: zone_id is
                // the third value written and zone_order the tenth.
                dest.writeString(this.zone_picture_url_1x_blur);
                dest.writeString(this.zone_picture_url_3x);
                dest.writeInt(this.zone_id);
                dest.writeString(this.zone_picture_url_2x);
                dest.writeInt(this.zone_type);
                dest.writeString(this.zone_name);
                dest.writeString(this.zone_picture_url_2x_blur);
                dest.writeString(this.zone_picture_url_3x_blur);
                dest.writeString(this.zone_picture_url_1x);
                dest.writeInt(this.zone_order);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
