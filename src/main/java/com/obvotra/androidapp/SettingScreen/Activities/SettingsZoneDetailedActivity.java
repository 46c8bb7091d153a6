/*
 * Shows a zone's number and its controller's id, taken from the starting intent's extras and
 * formatted into the zone_detail_zone and zone_detail_controller strings.
 */
package com.obvotra.androidapp.SettingScreen.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvotra.androidapp.R;

/**
 * The settings of one zone, opened with its "zoneId" (int) and its controller's "deviceId"
 * (String).
 */
public class SettingsZoneDetailedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_zone_detailed);
        TextView txtZone = findViewById(R.id.tv_zone);
        TextView txtController = findViewById(R.id.tv_controller);
        // With no zoneId extra, the default of 0 is shown.
        txtZone.setText(getString(R.string.zone_detail_zone, getIntent().getIntExtra("zoneId", 0)));
        // getStringExtra returns null when deviceId is absent.
        txtController.setText(getString(R.string.zone_detail_controller, getIntent().getStringExtra("deviceId")));
    }
}
