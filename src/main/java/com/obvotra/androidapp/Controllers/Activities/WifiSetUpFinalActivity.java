/*
 * Shows the result of the controller Wi-Fi setup and sends the user back to AddNewController with
 * a "wifiResult" extra telling it to finish or retry. The result picks an image and the button
 * text, and the button's click handler later reads that text to decide which extra to send, so the
 * label doubles as state. The back label's click and the system back key both route to the same
 * button click.
 */
package com.obvotra.androidapp.Controllers.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obvotra.androidapp.R;
import com.obvotra.androidapp.utils.ConnectionDetector;

/**
 * Shows the outcome of the controller Wi-Fi setup given in the "connectionResult" extra: "1"
 * success, "0" unknown, "2" failed. Any other value, or none, leaves the layout's defaults.
 */
public class WifiSetUpFinalActivity extends AppCompatActivity {
    String mWifiName;
    Button btnFinish;
    ImageView imageConnectionState;
    TextView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_final_setup);


        Bundle extras = getIntent().getExtras();
        // Must run before the branch below, which writes to the views that initView looks up.
        initView();

        if (extras != null) {
            String connectionResult = extras.getString("connectionResult");
            mWifiName = extras.getString("mWifiName");

            if ("1".equals(connectionResult)) {
                imageConnectionState.setBackgroundResource(R.drawable.controllerconnectionsuccessful);
                btnFinish.setText(getString(R.string.done_topnav));
            } else if ("0".equals(connectionResult)) {
                imageConnectionState.setBackgroundResource(R.drawable.controllerconnectionunknown);
                btnFinish.setText(getString(R.string.try_again_button_title));
                back.setText(getString(R.string.connecting_topnav_title));

            } else if ("2".equals(connectionResult)) {
                imageConnectionState.setBackgroundResource(R.drawable.controllerconnectionfailed);
                btnFinish.setText(getString(R.string.try_again_button_title));
                back.setText(getString(R.string.connecting_topnav_title));
            }

        }
    }

    private void initView() {
        btnFinish = findViewById(R.id.buttonfinish);
        imageConnectionState = findViewById(R.id.image_connection_state);
        back = findViewById(R.id.back);

        findViewById(R.id.back).setOnClickListener(v -> btnFinish.performClick());


        btnFinish.setOnClickListener(v -> {
            if (ConnectionDetector.isConnectingToInternet(WifiSetUpFinalActivity.this)) {
                Intent intent = new Intent(getApplicationContext(), AddNewController.class);
                // Matches the label set in onCreate: "1" leads to "finish", "0" and "2" lead to
                // "retry"; if the label equals neither string, the intent carries no "wifiResult"
                // extra.
                if (btnFinish.getText().toString().equals(getString(R.string.done_topnav)))
                    intent.putExtra("wifiResult", "finish");
                else if (btnFinish.getText().toString().equals(getString(R.string.try_again_button_title)))
                    intent.putExtra("wifiResult", "retry");

                // With CLEAR_TOP, if AddNewController is already in the task, the activities above
                // it, this one included, are finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Toast.makeText(WifiSetUpFinalActivity.this, R.string.checkinternet, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back never just closes this screen; without a connection it only shows the toast and the
        // user stays here.
        btnFinish.performClick();
    }
}
