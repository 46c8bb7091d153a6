/*
 * Plain data holder for one zone: its id, name, order, type, the id of its smart watering profile,
 * and picture URLs at 1x, 2x and 3x, each with a blurred variant. It has the same zone fields as
 * SettingZoneModel.ZonesBean plus zone_smart_watering_profile_id, but does not implement
 * Parcelable, so it cannot be put into an Intent as a Parcelable extra.
 */
package com.obvotra.androidapp.SettingScreen.Model;

public class SettingZoneIndividualModel {

    /**
     * Int fields default to 0 when never set, so a 0 here cannot be told apart from a missing
     * value.
     */
    private int zone_order;
    /**
     * String fields stay null until set.
     */
    private String zone_picture_url_1x_blur;
    private String zone_picture_url_3x;
    private String zone_picture_url_2x;
    /**
     * The one field that SettingZoneModel.ZonesBean does not have.
     */
    private int zone_smart_watering_profile_id;
    private String zone_name;
    private String zone_picture_url_3x_blur;
    private int zone_id;
    private String zone_picture_url_2x_blur;
    private String zone_picture_url_1x;
    private int zone_type;

    public int getZone_order() {
        return zone_order;
    }

    public void setZone_order(int zone_order) {
        this.zone_order = zone_order;
    }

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

    public String getZone_picture_url_2x() {
        return zone_picture_url_2x;
    }

    public void setZone_picture_url_2x(String zone_picture_url_2x) {
        this.zone_picture_url_2x = zone_picture_url_2x;
    }

    public int getZone_smart_watering_profile_id() {
        return zone_smart_watering_profile_id;
    }

    public void setZone_smart_watering_profile_id(int zone_smart_watering_profile_id) {
        this.zone_smart_watering_profile_id = zone_smart_watering_profile_id;
    }

    public String getZone_name() {
        return zone_name;
    }

    public void setZone_name(String zone_name) {
        this.zone_name = zone_name;
    }

    public String getZone_picture_url_3x_blur() {
        return zone_picture_url_3x_blur;
    }

    public void setZone_picture_url_3x_blur(String zone_picture_url_3x_blur) {
        this.zone_picture_url_3x_blur = zone_picture_url_3x_blur;
    }

    public int getZone_id() {
        return zone_id;
    }

    public void setZone_id(int zone_id) {
        this.zone_id = zone_id;
    }

    public String getZone_picture_url_2x_blur() {
        return zone_picture_url_2x_blur;
    }

    public void setZone_picture_url_2x_blur(String zone_picture_url_2x_blur) {
        this.zone_picture_url_2x_blur = zone_picture_url_2x_blur;
    }

    public String getZone_picture_url_1x() {
        return zone_picture_url_1x;
    }

    public void setZone_picture_url_1x(String zone_picture_url_1x) {
        this.zone_picture_url_1x = zone_picture_url_1x;
    }

    public int getZone_type() {
        return zone_type;
    }

    public void setZone_type(int zone_type) {
        this.zone_type = zone_type;
    }
}
