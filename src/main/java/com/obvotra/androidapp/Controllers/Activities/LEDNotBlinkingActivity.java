package com.obvotra.androidapp.Controllers.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvotra.androidapp.R;

/**
 * Tells what to do when the controller's LED does not blink.
 */
public class LEDNotBlinkingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led_not_blinking);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    }
}
