package com.obvotra.androidapp.Controllers.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvotra.androidapp.R;

/**
 * Asks the user to join the controller's own Wi-Fi, then goes on to check that it was joined.
 */
public class JoinedWifiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joined_wifi);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.bt_next).setOnClickListener(
                v -> startActivity(new Intent(this, ConnectWifiActivity.class)));
    }
}
