/*
 * Shows the home layout, whose add-controller button opens AddNewController, the first step of the
 * set-up wizard. When the wizard finishes, AddNewController starts this screen again with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.obvotra.androidapp.Home;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvotra.androidapp.Controllers.Activities.AddNewController;
import com.obvotra.androidapp.R;

/**
 * The home screen, where the controller set-up wizard starts and returns to.
 */
public class ObvoTraHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.bt_add_controller).setOnClickListener(
                v -> startActivity(new Intent(this, AddNewController.class)));
    }
}
