/*
 * Each test parses a small JSON literal into beans with Gson, hands them to a list adaptor, and
 * binds that adaptor in a RecyclerView set as the content of a plain AppCompatActivity. A forced
 * fixed-size layout then makes the rows exist as children, so the test can read and click them.
 * Taps are collected into the shared taps list through the adaptors' click listeners. After a
 * click or data change that rebinds rows, the list is laid out again before the next check. The
 * zone test follows a click into the detail activity it starts, and the weather test puts a chart
 * next to the strip to see which day it highlights.
 */
package com.obvotra.androidapp.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.obvotra.androidapp.Controllers.Adaptor.ControllerAdaptor;
import com.obvotra.androidapp.R;
import com.obvotra.androidapp.SettingScreen.Activities.SettingsZoneDetailedActivity;
import com.obvotra.androidapp.SettingScreen.Adaptor.SettingAssignValueAdaptor;
import com.obvotra.androidapp.SettingScreen.Adaptor.SettingSmartWateringProfileAdaptor;
import com.obvotra.androidapp.SettingScreen.Adaptor.SettingZoneScreenAdaptor;
import com.obvotra.androidapp.SettingScreen.Model.SettingSmartWateringProfileModel;
import com.obvotra.androidapp.SettingScreen.Model.SettingZoneModel;
import com.obvotra.androidapp.SettingScreen.Model.SettingZoneValvesModel;
import com.obvotra.androidapp.Statistics.Adapter.WeatherAdapter;
import com.obvotra.androidapp.Statistics.Model.WeatherModel;
import com.obvotra.androidapp.scheduleScreen.ObvoTraScheduleEditAdaptor;
import com.obvotra.androidapp.scheduleScreen.ObvoTraScheduleModel;
import com.obvotra.androidapp.ui.home.ControllerDataidModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Each list bound in a RecyclerView of a real activity, as a screen binds it. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a freshly set-up host
     * activity and an empty taps list.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<Integer> taps = new ArrayList<>();

    /**
     * Single quotes are swapped for double quotes so the JSON can be written inside Java strings
     * without escapes; as a result, no value in these literals can contain an apostrophe.
     */
    private static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json.replace('\'', '"'), type);
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter, int orientation) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host, orientation, false));
        list.setAdapter(adapter);
        // Setting the list as content attaches it to the activity's window before it is measured
        // and laid out.
        host.setContentView(list);
        return layout(list);
    }

    /**
     * Measuring at exactly 1080 by 2000 pixels and laying out makes the RecyclerView create and
     * bind the rows that fit, so getChildAt can reach them; rebinding after a click only shows
     * after another pass, which is why tests call this again.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int background(View view) {
        // Backgrounds are compared by the drawable resource id they were inflated from, read
        // through the Robolectric shadow, rather than by pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void controllerNamesAreListedAndATapReportsItsPosition() {
        ControllerAdaptor adaptor = new ControllerAdaptor(host,
                json("{'devices':[{'name':'Front lawn'},{'name':'Back yard'}]}", ControllerDataidModel.class).getDevices());
        // taps::add receives the tapped position, so a tap on the second row shows up as [1].
        adaptor.setAddClickListener(taps::add);
        RecyclerView list = show(adaptor, RecyclerView.VERTICAL);
        assertEquals("Back yard", text(list.getChildAt(1), R.id.tv_valve_name));
        // The click is made on the name view inside the row, and the assertion shows that this
        // view reports its row's position.
        list.getChildAt(1).findViewById(R.id.tv_valve_name).performClick();
        assertEquals(Arrays.asList(1), taps);
    }

    @Test
    public void zonesAreNestedUnderTheirControllerAndOpenTheirDetail() {
        // The second controller has no zones key, and its nested list is expected to show no rows
        // rather than fail.
        SettingZoneModel zones = json("{'zones_by_controller':["
                + "{'belongs_to_controller_id':'dev-1','belongs_to_controller':'Front','zones':"
                + "[{'zone_id':3,'zone_name':'Roses'},{'zone_id':4,'zone_name':'Hedge'}]},"
                + "{'belongs_to_controller_id':'dev-2','belongs_to_controller':'Back'}]}", SettingZoneModel.class);
        RecyclerView list = show(new SettingZoneScreenAdaptor(host, zones.getZones_by_controller()), RecyclerView.VERTICAL);
        assertEquals("Front", text(list.getChildAt(0), R.id.text_controller));
        assertEquals("Back", text(list.getChildAt(1), R.id.text_controller));
        RecyclerView front = list.getChildAt(0).findViewById(R.id.rv_getting_zones);
        assertEquals(2, front.getChildCount());
        assertEquals(0, ((RecyclerView) list.getChildAt(1).findViewById(R.id.rv_getting_zones)).getChildCount());
        assertEquals("Hedge", text(front.getChildAt(1), R.id.tv_sub_zone_name));
        // Rebinding the outer rows and laying out again must leave the first nested list with
        // exactly one item decoration, so a rebind does not stack a second one.
        list.getAdapter().notifyDataSetChanged();
        front = layout(list).getChildAt(0).findViewById(R.id.rv_getting_zones);
        assertEquals(1, front.getItemDecorationCount());

        // The second zone, Hedge with zone_id 4 under controller dev-1, should start the detail
        // activity with zoneId 4 and deviceId dev-1, read back from the recorded intent.
        front.getChildAt(1).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(SettingsZoneDetailedActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("zoneId", 0));
        assertEquals("dev-1", detail.getStringExtra("deviceId"));
        // The recorded intent then starts the detail screen itself, whose labels show the ids it
        // was passed.
        Activity screen = Robolectric.buildActivity(SettingsZoneDetailedActivity.class, detail).setup().get();
        assertEquals("Zone 4", text(screen.getWindow().getDecorView(), R.id.tv_zone));
        assertEquals("Controller dev-1", text(screen.getWindow().getDecorView(), R.id.tv_controller));
    }

    @Test
    public void valveNamesAreListedAndATapReportsItsPosition() {
        SettingAssignValueAdaptor adaptor = new SettingAssignValueAdaptor(host,
                json("{'valves':[{'valve_name':'North'},{'valve_name':'South'}]}", SettingZoneValvesModel.class).getValves());
        adaptor.setAddClickListener(taps::add);
        RecyclerView list = show(adaptor, RecyclerView.VERTICAL);
        assertEquals("North", text(list.getChildAt(0), R.id.tv_valves));
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), taps);
    }

    @Test
    public void theChosenProfileIsMarkedAndATapMovesTheMark() {
        // The last argument is the id of the profile marked at start: 9 is Shrubs, the second row,
        // so its mark is visible and the first row's is gone.
        SettingSmartWateringProfileAdaptor adaptor = new SettingSmartWateringProfileAdaptor(host, json(
                "{'watering_profiles':[{'id':5,'name':'Lawn'},{'id':9,'name':'Shrubs'}]}",
                SettingSmartWateringProfileModel.class).getWatering_profiles(), 9);
        RecyclerView list = show(adaptor, RecyclerView.VERTICAL);
        assertEquals("Lawn", text(list.getChildAt(0), R.id.tv_smartering_profiles));
        assertMarked(list, View.GONE, View.VISIBLE);

        // With no listener set, a click on Lawn leaves the mark on Shrubs; once a listener is set,
        // the same click reports position 0 and id 5 and moves the mark to the first row.
        list.getChildAt(0).performClick();
        assertMarked(layout(list), View.GONE, View.VISIBLE);

        adaptor.setAddClickListener((position, id) -> taps.addAll(Arrays.asList(position, id)));
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList(0, 5), taps);
        assertMarked(layout(list), View.VISIBLE, View.GONE);
    }

    private static void assertMarked(RecyclerView list, int first, int second) {
        assertEquals(first, list.getChildAt(0).findViewById(R.id.iv_smartering_profiles).getVisibility());
        assertEquals(second, list.getChildAt(1).findViewById(R.id.iv_smartering_profiles).getVisibility());
    }

    @Test
    public void scheduleCardsShowTimeDaysAndSmartWatering() {
        // Three schedules cover the cases: an active fixed 06:30 start with smart watering on
        // Monday, an inactive MORNING schedule on Tuesday, and an active EVENING schedule with no
        // days.
        ObvoTraScheduleEditAdaptor adaptor = new ObvoTraScheduleEditAdaptor(host, json("{'schedules':["
                + "{'start_time':'06:30','anchor_time':'FIXED','duration_in_sec':1200,'active':1,'smart_watering':1,'mon':1},"
                + "{'start_time':'','anchor_time':'MORNING','duration_in_sec':300,'active':0,'tue':1},"
                + "{'start_time':'','anchor_time':'EVENING','duration_in_sec':60,'active':1}]}",
                ObvoTraScheduleModel.class).getSchedules());
        adaptor.setAddClickListener(taps::add);
        RecyclerView list = show(adaptor, RecyclerView.VERTICAL);
        int white = host.getColor(R.color.white);
        int headline = host.getColor(R.color.colorHeadline);

        View fixed = list.getChildAt(0);
        assertEquals(white, ((CardView) fixed).getCardBackgroundColor().getDefaultColor());
        assertEquals("06:30", text(fixed, R.id.text_timing));
        assertEquals(View.VISIBLE, fixed.findViewById(R.id.text_timing).getVisibility());
        assertEquals(View.GONE, fixed.findViewById(R.id.iv_time_status).getVisibility());
        // duration_in_sec 1200 is expected to show as "20", that is 1200 / 60 minutes.
        assertEquals("20", text(fixed, R.id.text_duration));
        // On an active card a chosen day has the green background with white text, while an
        // unchosen day has the plain background with headline-coloured text.
        assertDay(fixed, R.id.text_monday, R.drawable.rounded_textview_green, white);
        assertDay(fixed, R.id.text_tuesday, R.drawable.rounded_textview, headline);
        assertIcon(fixed, R.id.iv_smart_watering_status, R.drawable.smartwateringsymbol);

        View morning = list.getChildAt(1);
        // The inactive card is grey, its chosen day uses the grey background, and without
        // smart_watering its icon is the disabled symbol.
        assertEquals(host.getColor(R.color.grey_400), ((CardView) morning).getCardBackgroundColor().getDefaultColor());
        // With a MORNING or EVENING anchor the time text is gone and a sunrise or sunset icon
        // takes its place.
        assertEquals(View.GONE, morning.findViewById(R.id.text_timing).getVisibility());
        assertIcon(morning, R.id.iv_time_status, R.drawable.sunrise);
        assertDay(morning, R.id.text_tuesday, R.drawable.rounded_textview_grey, white);
        assertDay(morning, R.id.text_monday, R.drawable.rounded_textview, headline);
        assertIcon(morning, R.id.iv_smart_watering_status, R.drawable.smartwateringdisabledsymbol);

        assertIcon(list.getChildAt(2), R.id.iv_time_status, R.drawable.sunset);
        list.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), taps);
    }

    private static void assertDay(View card, int id, int drawable, int color) {
        assertEquals(drawable, background(card.findViewById(id)));
        assertEquals(color, ((TextView) card.findViewById(id)).getCurrentTextColor());
    }

    private static void assertIcon(View card, int id, int drawable) {
        assertEquals(drawable, shadowOf(((ImageView) card.findViewById(id)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void weatherStripSelectsTodayAndMovesOnlyToPastDays() {
        // a week from three days ago to three days ahead; today is the fourth
        StringBuilder week = new StringBuilder("{'weekdays':[");
        // Built from the real current date, so "today" is always the row at index 3, whatever day
        // the test runs.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        // The update clause moves the calendar forward one day per pass, across month and year
        // ends; week_day carries the index i, not the calendar weekday.
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            // Day and month become zero-padded strings, with month + 1 because Calendar months
            // start at 0; every object ends with a comma.
            week.append(String.format(Locale.ROOT, "{'day':'%02d','month':'%02d','year':%d,'week_day':%d},",
                    day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR), i));
        }
        // The trailing comma after the seventh object is replaced by the closing "]}", which makes
        // the JSON valid.
        ArrayList<WeatherModel.WeekdaysBean> days = json(week.replace(week.length() - 1, week.length(), "]}").toString(), WeatherModel.class).getWeekdays();
        // Labels D0 to D6 are given in day order, so row i is expected to show label Di.
        ArrayList<String> labels = new ArrayList<>(Arrays.asList("D0", "D1", "D2", "D3", "D4", "D5", "D6"));
        LineChart chart = new LineChart(host);
        RecyclerView strip = new RecyclerView(host);
        strip.setLayoutManager(new LinearLayoutManager(host, RecyclerView.HORIZONTAL, false));
        strip.setAdapter(new WeatherAdapter(host, days, labels, chart));
        LinearLayout screen = new LinearLayout(host);
        screen.setOrientation(LinearLayout.VERTICAL);
        // The chart gets a fixed 1080 by 400 size above the strip, so it is laid out and can
        // record a highlight.
        screen.addView(chart, 1080, 400);
        screen.addView(strip);
        host.setContentView(screen);
        layout(strip);

        // Today's row shows day and month as "DD.MM." from the padded strings, for example
        // "05.03.", and starts out selected.
        assertEquals(days.get(3).getDay() + "." + days.get(3).getMonth() + ".", text(strip.getChildAt(3), R.id.weakdata));
        assertEquals("D3", text(strip.getChildAt(3), R.id.weakday));
        assertSelected(strip, 3);

        // Clicking a past day selects it and highlights x = 1 on the chart.
        strip.getChildAt(1).findViewById(R.id.weakday).performClick();
        assertEquals(1f, chart.getHighlightedX(), 0f);
        assertSelected(layout(strip), 1);

        // A click on a future day, index 5, changes nothing: day 1 stays selected.
        strip.getChildAt(5).findViewById(R.id.weakdata).performClick();
        assertSelected(layout(strip), 1);

        // Clicking today moves the selection and the chart highlight back to 3.
        strip.getChildAt(3).findViewById(R.id.weakdata).performClick();
        assertEquals(3f, chart.getHighlightedX(), 0f);
        assertSelected(layout(strip), 3);
    }

    private static void assertSelected(RecyclerView strip, int selected) {
        // Seven children means every day was bound; exactly the selected one must have the filled
        // circle background and all others the alternate one.
        assertEquals(7, strip.getChildCount());
        for (int i = 0; i < strip.getChildCount(); i++) {
            assertEquals(i == selected ? R.drawable.circular_textview_drawable : R.drawable.circular_textview_drawable_ogl,
                    background(strip.getChildAt(i).findViewById(R.id.weakday)));
        }
    }
}
