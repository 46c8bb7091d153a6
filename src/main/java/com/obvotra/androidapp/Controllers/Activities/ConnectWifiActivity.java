/*
 * Waits for the phone to join the controller's Wi-Fi network, then hands off to
 * TryAgainConnectionControllerActivity. The check runs in onResume, so it repeats each time the
 * user comes back, for example from the system Wi-Fi settings. checkStatus reads the current SSID
 * through getWifiName and either moves on and finishes, or shows the connect prompt and the cancel
 * button. The cancel button and the back link let the user leave manually. The cancel button also
 * opens the same next screen when a connection is present.
 */
package com.obvotra.androidapp.Controllers.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obvotra.androidapp.R;
import com.obvotra.androidapp.ui.login.GlobalValues;
import com.obvotra.androidapp.utils.ConnectionDetector;

public class ConnectWifiActivity extends AppCompatActivity {

    /**
     * Shows the progress of the Wi-Fi check; checkStatus rewrites it on each resume.
     */
    private TextView txtWifiLabel;
    /**
     * checkStatus makes this button visible whenever the SSID test fails.
     */
    Button btnCancel;

    GlobalValues globalValues = new GlobalValues(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connect_wifi);
        initViews();
        // The back link just returns to the previous screen and does not touch the Wi-Fi check.
        findViewById(R.id.back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
    }

    private void initViews() {
        btnCancel = findViewById(R.id.bt_cancel);
        txtWifiLabel = findViewById(R.id.txt_label);
        // Looks up the same view already stored in btnCancel and attaches the handler to it.
        findViewById(R.id.bt_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ConnectionDetector.isConnectingToInternet(ConnectWifiActivity.this)) {
                            Intent intent = new Intent(ConnectWifiActivity.this, TryAgainConnectionControllerActivity.class);
                            startActivity(intent);
                        } else {
                            Toast.makeText(ConnectWifiActivity.this, R.string.checkinternet, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a connection the SSID is not examined at all, and the label keeps its previous
        // text.
        if (ConnectionDetector.isConnectingToInternet(ConnectWifiActivity.this)) {
            checkStatus();
        } else {
            Toast.makeText(ConnectWifiActivity.this, R.string.checkinternet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the SSID read by the most recent checkStatus call, or null when Wi-Fi was off or not
     * associated.
     */
    String wifiname;

    /**
     * Starts TryAgainConnectionControllerActivity, and closes this screen, only when the SSID
     * contains "cloud" in lower case. Any other SSID, or none, shows the prompt and the cancel
     * button.
     */
    private void checkStatus() {
        // Every branch below overwrites this text before the method returns, so the "checking"
        // text is only a starting state.
        txtWifiLabel.setText(R.string.checking_wifi_text);
        wifiname = getWifiName(this);
        if (wifiname != null) {
            // WifiManager usually returns the SSID wrapped in double quotes. contains still
            // matches because the quotes only surround the name, so "cloud_7" in quotes passes.
            if (wifiname.contains("cloud")) {
                txtWifiLabel.setText(R.string.wifi_trying_to_connect_text);
                Intent intent = new Intent(ConnectWifiActivity.this, TryAgainConnectionControllerActivity.class);
                startActivity(intent);
                // Leaves the back stack, so back from the list does not resume this check.
                finish();
            } else {
                btnCancel.setVisibility(View.VISIBLE);
                txtWifiLabel.setText(R.string.connect_to_obvotra_wifi);
            }
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            txtWifiLabel.setText(R.string.connect_to_obvotra_wifi);
        }
    }

    /**
     * Returns the SSID only when Wi-Fi is enabled and the supplicant state maps to CONNECTED or
     * OBTAINING_IPADDR; otherwise it returns null. On newer Android versions without location
     * access, the system can report a placeholder SSID, which is non-null and so falls into the
     * prompt branch.
     */
    public String getWifiName(Context context) {
        String ssid = null;
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        if (wifiMgr.isWifiEnabled()) { // Wi-Fi adapter is ON

            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            if (wifiInfo != null) {
                // The detailed state is derived from the supplicant state. Accepting
                // OBTAINING_IPADDR lets a network that has associated but is still getting an
                // address count as joined.
                NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
                if (state == NetworkInfo.DetailedState.CONNECTED || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                    ssid = wifiInfo.getSSID();
                }
            }
        }
        return ssid;
    }
}
