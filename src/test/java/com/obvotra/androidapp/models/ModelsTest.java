/*
 * Checks that each model class reads the server's JSON completely. Every sample in TREES is parsed
 * into its class with Gson, written back to a JSON tree, and compared with the sample, so any key
 * the class does not map to a field of that name, or maps with a changed value, fails. The
 * Parcelable beans are also written to a Parcel, read back through their CREATOR, and compared
 * with the bean before parcelling and with the sample. Both tests share the flat fragments below
 * and the tree helper that turns single-quoted literals into JSON.
 */
package com.obvotra.androidapp.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obvotra.androidapp.AssignValves.Model.RegisterValveModel;
import com.obvotra.androidapp.AssignValves.Model.ValveControllerModel;
import com.obvotra.androidapp.AssignValves.Model.ValveDetailModel;
import com.obvotra.androidapp.AssignValves.Model.ValvesModel;
import com.obvotra.androidapp.Controllers.Model.SSIDDetailModel;
import com.obvotra.androidapp.SettingScreen.Model.SettingSmartWateringProfileModel;
import com.obvotra.androidapp.SettingScreen.Model.SettingZoneIndividualModel;
import com.obvotra.androidapp.SettingScreen.Model.SettingZoneModel;
import com.obvotra.androidapp.SettingScreen.Model.SettingZoneValvesModel;
import com.obvotra.androidapp.Statistics.Model.StatisticsIrrigationModel;
import com.obvotra.androidapp.Statistics.Model.StatisticsModel;
import com.obvotra.androidapp.Statistics.Model.TempModel;
import com.obvotra.androidapp.Statistics.Model.WeatherModel;
import com.obvotra.androidapp.Statistics.Model.ZoneModel;
import com.obvotra.androidapp.scheduleScreen.ObvoTraScheduleModel;
import com.obvotra.androidapp.ui.home.ControllerDataidModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The server's JSON read into the beans by their field names; Parcelable beans parcelled. */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    private static final Gson GSON = new Gson();

    /**
     * Each fragment is flat with a single closing brace, so the replace("}", ...) calls below
     * append keys at its end; for example, ZONE plus ",'zone_smart_watering_profile_id':9" becomes
     * the individual zone sample.
     */
    private static final String VALVE = "{'valve_name':'North','belongs_to_device_id':'dev-1','controller_port':2,"
            + "'controller_valve_address':'0A','belongs_to_zone_id':3,'valve_serial':'S-9','valve_status':1,'valve_id':7,"
            + "'valve_type':4,'valve_battery':80,'radio_quality':60,'firmware_version':'1.2'}";
    private static final String ZONE = "{'zone_picture_url_1x_blur':'a','zone_picture_url_3x':'b','zone_id':3,"
            + "'zone_picture_url_2x':'c','zone_type':2,'zone_name':'Roses','zone_picture_url_2x_blur':'d',"
            + "'zone_picture_url_3x_blur':'e','zone_picture_url_1x':'f','zone_order':5}";
    private static final String DAY = "{'data_present':1,'day':'05','relative_time':-2,'weather_icon':3,'peak_temp':24,"
            + "'total_irrigation_time_seconds':600,'number_irrigations':2,'rainfall':4,'month':'03','week_day':6,'year':2026}";
    private static final String PROFILE = "{'read_only':1,'overall_adjust':90,'consider_rain':1,'id':9,'name':'Shrubs'}";
    private static final String CONTROLLER = "{'belongs_to_controller_id':'dev-1','belongs_to_controller':'Front'}";

    /**
     * Each row pairs a model class with one sample document; nested lists hold one element each,
     * so the nested beans are read too.
     */
    private static final Object[][] TREES = {
            {RegisterValveModel.class, "{'belongs_to_controller':'dev-1','valves':[" + VALVE + "]}"},
            {ValveControllerModel.class, "{'valves_by_controller':[{'belongs_to_controller':'dev-1','valves':[" + VALVE + "]}]}"},
            {ValveDetailModel.class, VALVE},
            {ValvesModel.class, "{'valve_name':'North','controller_id':'dev-1','valve_serial':'S-9','valve_port':2,"
                    + "'valve_type':4,'battery':80,'rssi':-60}"},
            {SSIDDetailModel.class, "{'wifi':[{'ssid':'Garden','rssi':'-60','security':'WPA2'}]}"},
            {ControllerDataidModel.class, "{'devices':[{'name':'Front lawn'}]}"},
            {SettingZoneValvesModel.class, "{'valves':[{'valve_name':'North'}]}"},
            {SettingSmartWateringProfileModel.class, "{'watering_profiles':[" + PROFILE + "]}"},
            {SettingZoneIndividualModel.class, ZONE.replace("}", ",'zone_smart_watering_profile_id':9}")},
            {SettingZoneModel.class, "{'zones_by_controller':[" + CONTROLLER.replace("}", ",'zones':[" + ZONE + "]}") + "]}"},
            {StatisticsModel.class, "{'zones':[" + ZONE + "]}"},
            {ZoneModel.class, "{'zones':[" + ZONE + "]}"},
            {TempModel.class, "{'week_number':11,'weekdays':[" + DAY + "]}"},
            {WeatherModel.class, "{'week_number':11,'weekdays':[" + DAY.replace("}", ",'isactive':true}") + "]}"},
            {StatisticsIrrigationModel.class, "{'zone_id':3,'device_id':'dev-1','last_irrigations':[{'irrigation_id':1,"
                    + "'valve_name':'North','duration':600,'actual_time':'06:31','start_time':'06:30','weather_icon':3,"
                    + "'temp_at_irrigation_time':18.5,'peak_temp':24,'rainfall':0.4,'controller_port':2,'valve_type':4,"
                    + "'valve_serial':'S-9','valve_radio_quality':60,'valve_battery':80,'return_code':0,"
                    + "'stop_time':'06:41','duration_factor':1.1,'username':'ann','start_date':'2026-03-05'}]}"},
            {ObvoTraScheduleModel.class, "{'schedules':[{'start_time':'06:30','anchor_time':'FIXED','duration_in_sec':1200,"
                    + "'active':1,'smart_watering':1,'mon':1,'tue':1,'wed':1,'thu':1,'fri':1,'sat':1,'sun':1}]}"},
    };

    private static JsonElement tree(String json) {
        // Comparing parsed trees rather than strings makes the check independent of key order and
        // spacing.
        return JsonParser.parseString(json.replace('\'', '"'));
    }

    /** Every key and value of expected stands in actual: no field of the JSON was left unread. */
    private static void assertHolds(String where, JsonElement expected, JsonElement actual) {
        // The walk follows only the expected side, so extra keys in the written-back bean are
        // allowed, while arrays must match in size and element by element; where accumulates a
        // path such as "SettingZoneModel.zones_by_controller[0].zones[0].zone_id" for failure
        // messages.
        if (expected.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : expected.getAsJsonObject().entrySet()) {
                assertTrue(where + "." + field.getKey(), actual.getAsJsonObject().has(field.getKey()));
                assertHolds(where + "." + field.getKey(), field.getValue(), actual.getAsJsonObject().get(field.getKey()));
            }
        } else if (expected.isJsonArray()) {
            assertEquals(where, expected.getAsJsonArray().size(), actual.getAsJsonArray().size());
            for (int i = 0; i < expected.getAsJsonArray().size(); i++) {
                assertHolds(where + "[" + i + "]", expected.getAsJsonArray().get(i), actual.getAsJsonArray().get(i));
            }
        } else {
            // Primitives compare by type as well as value, so a key whose value changes type on
            // the way through a field, such as a number that comes back as a string, fails here.
            assertEquals(where, expected, actual);
        }
    }

    @Test
    public void gsonReadsEveryModelTreeByItsFieldNames() {
        for (Object[] model : TREES) {
            Class<?> type = (Class<?>) model[0];
            // Gson parses straight from the tree and toJsonTree writes the bean back under the
            // same field names, so a key that survives the round trip was read into a field of
            // that name.
            assertHolds(type.getSimpleName(), tree((String) model[1]), GSON.toJsonTree(GSON.fromJson(tree((String) model[1]), type)));
        }
    }

    @Test
    public void parcelableBeansComeBackWhole() throws Exception {
        // SettingZoneModel gets a controller without zones, while the ZonesByControllerBean row
        // carries one zone, so the nested parcelling is tried both with and without its zone data.
        Object[][] beans = {
                {SettingSmartWateringProfileModel.WateringProfilesBean.class, PROFILE},
                {SettingZoneModel.class, "{'zones_by_controller':[" + CONTROLLER + "]}"},
                {SettingZoneModel.ZonesByControllerBean.class, CONTROLLER.replace("}", ",'zones':[" + ZONE + "]}")},
                {SettingZoneModel.ZonesByControllerBean.ZonesBean.class, ZONE},
                {ZoneModel.ZonesBean.class, ZONE},
        };
        for (Object[] bean : beans) {
            Class<?> type = (Class<?>) bean[0];
            Parcelable original = (Parcelable) GSON.fromJson(tree((String) bean[1]), type);
            Parcel parcel = Parcel.obtain();
            original.writeToParcel(parcel, 0);
            // Writing leaves the position at the end; rewinding to 0 lets createFromParcel read
            // from the start.
            parcel.setDataPosition(0);
            // CREATOR is the public static field Parcelable requires, so it is read reflectively
            // with get(null).
            Object copy = ((Parcelable.Creator<?>) type.getField("CREATOR").get(null)).createFromParcel(parcel);
            parcel.recycle();
            // The copy must match the original in every serialized field and still hold every key
            // of the sample, so a field left out of writeToParcel, or read back in a different
            // order, fails here.
            assertEquals(type.getSimpleName(), GSON.toJsonTree(original), GSON.toJsonTree(copy));
            assertHolds(type.getSimpleName(), tree((String) bean[1]), GSON.toJsonTree(copy));
        }
    }
}
