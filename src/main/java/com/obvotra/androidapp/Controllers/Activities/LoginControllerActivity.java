package com.obvotra.androidapp.Controllers.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.obvotra.androidapp.MvpApp;
import com.obvotra.androidapp.R;
import com.obvotra.androidapp.utils.Utility;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes the password of the network chosen in the "wifiName" and "wifiSecurity" extras and sends
 * name, security and password to the controller, which then joins that network.
 */
public class LoginControllerActivity extends AppCompatActivity {

    String mWifiName;
    String mWifiSecurity;
    EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_controller);
        mWifiName = getIntent().getStringExtra("wifiName");
        mWifiSecurity = getIntent().getStringExtra("wifiSecurity");
        TextView txtWifiName = findViewById(R.id.tv_wifi_name);
        txtWifiName.setText(mWifiName);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.bt_connect).setOnClickListener(v -> sendCredentials());
    }

    /**
     * A reply means the controller took the password ("1"), an error reply that it refused it
     * ("2"). No reply at all ("0") is what is seen when the controller leaves its own Wi-Fi to join
     * the new one, so the outcome is then unknown.
     */
    private void sendCredentials() {
        Map<String, String> credentials = new HashMap<>();
        credentials.put("ssid", mWifiName);
        credentials.put("security", mWifiSecurity);
        credentials.put("password", etPassword.getText().toString());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Utility.getControllerUrl() + "/connect",
                new JSONObject(credentials),
                response -> showResult("1"),
                volleyError -> showResult(volleyError.networkResponse != null ? "2" : "0"));
        MvpApp.getInstance(this).addToRequestQueue(request);
    }

    private void showResult(String connectionResult) {
        Intent intent = new Intent(this, WifiSetUpFinalActivity.class);
        intent.putExtra("mWifiName", mWifiName);
        intent.putExtra("connectionResult", connectionResult);
        startActivity(intent);
    }
}
