/*
 * Entry screen of the add-controller flow. The LED-help link leads to LEDNotBlinkingActivity and
 * the next button leads to JoinedWifiActivity. Each step only starts when ConnectionDetector
 * reports a connection; otherwise a short toast asks the user to check the internet. When the
 * screen is launched with a wifiResult extra of "finish", it starts the home screen instead of
 * waiting for input.
 */
package com.obvotra.androidapp.Controllers.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obvotra.androidapp.Home.ObvoTraHomeActivity;
import com.obvotra.androidapp.R;
import com.obvotra.androidapp.utils.ConnectionDetector;

public class AddNewController extends AppCompatActivity {
    /**
     * Bound in initViews; the click handlers are attached there.
     */
    TextView txtLedText;
    TextView txtCancel;
    Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_controller);
        // Views and listeners are set up before the extras are read, so the screen is fully usable
        // even if it stays on top.
        initViews();

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            if (extra.containsKey("wifiResult")) {
                // Only the exact string "finish" triggers the jump; any other value leaves the
                // user on this screen.
                if (extra.getString("wifiResult").equals("finish")) {
                    Intent intent = new Intent(getApplicationContext(), ObvoTraHomeActivity.class);
                    // With CLEAR_TOP, an existing home instance in the task is brought forward and
                    // the screens above it are closed. This unwinds the setup flow instead of
                    // stacking a new home on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        }
    }

    private void initViews() {
        txtLedText = findViewById(R.id.tv_led_text);
        txtCancel = findViewById(R.id.back);
        btnNext = findViewById(R.id.bt_next);

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to whatever screen opened this one.
                onBackPressed();
            }
        });

        // These listener fields are built by their initializers when the activity object is
        // constructed, before onCreate runs, so they are non-null here.
        txtLedText.setOnClickListener(ledTextClickListner);
        btnNext.setOnClickListener(btNextListener);
    }

    /**
     * Opens the help screen for a controller LED that is not blinking, but only when online.
     */
    private View.OnClickListener ledTextClickListner = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (ConnectionDetector.isConnectingToInternet(AddNewController.this)) {
                Intent intent = new Intent(AddNewController.this, LEDNotBlinkingActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(AddNewController.this, R.string.checkinternet, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Moves on to the joined-Wi-Fi step under the same connectivity check as the LED link.
     */
    private View.OnClickListener btNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (ConnectionDetector.isConnectingToInternet(AddNewController.this)) {
                Intent intent = new Intent(AddNewController.this, JoinedWifiActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(AddNewController.this, R.string.checkinternet, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
