/*
 * Holds the smart watering profile list that the profile adapter draws from; each
 * WateringProfilesBean has an id, a name and the int fields read_only, overall_adjust and
 * consider_rain. A bean goes into a Parcel as four ints followed by the name string, and its
 * Parcel constructor reads them back in exactly that order, so the two must be changed together.
 */
package com.obvotra.androidapp.SettingScreen.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SettingSmartWateringProfileModel implements Parcelable {

    /**
     * The getter returns this list itself, so callers that edit it change the model's own list.
     */
    private ArrayList<WateringProfilesBean> watering_profiles;

    protected SettingSmartWateringProfileModel(Parcel in) {
    }

    public static final Creator<SettingSmartWateringProfileModel> CREATOR = new Creator<SettingSmartWateringProfileModel>() {
        @Override
        public SettingSmartWateringProfileModel createFromParcel(Parcel in) {
            return new SettingSmartWateringProfileModel(in);
        }

        @Override
        public SettingSmartWateringProfileModel[] newArray(int size) {
            return new SettingSmartWateringProfileModel[size];
        }
    };

    public ArrayList<WateringProfilesBean> getWatering_profiles() {
        return watering_profiles;
    }

    public void setWatering_profiles(ArrayList<WateringProfilesBean> watering_profiles) {
        this.watering_profiles = watering_profiles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * One profile; its id is what the profile adapter compares with its selected id to place the
     * mark.
     */
    public static class WateringProfilesBean implements Parcelable {

        /**
         * Int fields default to 0 when never set.
         */
        private int read_only;
        private int overall_adjust;
        private int consider_rain;
        private int id;
        private String name;

        /**
         * Must read in the order writeToParcel writes: read_only, overall_adjust, consider_rain,
         * id, then name; swapping two of the int reads would exchange their values with no error.
         */
        protected WateringProfilesBean(Parcel in) {
            read_only = in.readInt();
            overall_adjust = in.readInt();
            consider_rain = in.readInt();
            id = in.readInt();
            name = in.readString();
        }

        /**
         * Parcel uses this to rebuild beans one at a time and to size arrays of them.
         */
        public static final Creator<WateringProfilesBean> CREATOR = new Creator<WateringProfilesBean>() {
            @Override
            public WateringProfilesBean createFromParcel(Parcel in) {
                return new WateringProfilesBean(in);
            }

            @Override
            public WateringProfilesBean[] newArray(int size) {
                return new WateringProfilesBean[size];
            }
        };

        public int getRead_only() {
            return read_only;
        }

        public void setRead_only(int read_only) {
            this.read_only = read_only;
        }

        public int getOverall_adjust() {
            return overall_adjust;
        }

        public void setOverall_adjust(int overall_adjust) {
            this.overall_adjust = overall_adjust;
        }

        public int getConsider_rain() {
            return consider_rain;
        }

        public void setConsider_rain(int consider_rain) {
            this.consider_rain = consider_rain;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.read_only);
            dest.writeInt(this.overall_adjust);
            dest.writeInt(this.consider_rain);
            dest.writeInt(this.id);
            // writeString accepts null, so a profile with no name comes back with a null name.
            dest.writeString(this.name);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
