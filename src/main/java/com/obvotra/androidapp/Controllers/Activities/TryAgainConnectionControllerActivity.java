/*
 * Fetches a device identifier from the controller and then its list of visible Wi-Fi networks,
 * showing them in a list the user can pick from. Each onResume with a connection calls
 * getDeviceInfo, whose success handler chains into getSSIDList, so the second request starts only
 * after a response containing "deviceid" has been stored in GlobalValues under "deviceData". The
 * progress bar is shown at the start of the first request and hidden by whichever step ends the
 * chain: an error, a response lacking the expected key, or the list response. The list is
 * de-duplicated by SSID, filtered, sorted and handed to SSIDAdaptor.
 */
package com.obvotra.androidapp.Controllers.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.obvotra.androidapp.Controllers.Adaptor.SSIDAdaptor;
import com.obvotra.androidapp.Controllers.Model.SSIDDetailModel;
import com.obvotra.androidapp.MvpApp;
import com.obvotra.androidapp.R;
import com.obvotra.androidapp.ui.login.GlobalValues;
import com.obvotra.androidapp.utils.ConnectionDetector;
import com.obvotra.androidapp.utils.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TryAgainConnectionControllerActivity extends AppCompatActivity {

    TextView txtBack;
    GlobalValues mGlobalvalues = new GlobalValues(TryAgainConnectionControllerActivity.this);
    RecyclerView recyclerView;

    SSIDAdaptor ssidAdaptor;
    ProgressBar pbHeaderProgress;
    /**
     * Holds the last parsed list response and is replaced on every successful list fetch.
     */
    SSIDDetailModel ssidDetailModel;

    // Keeps one entry per SSID (the last one seen), in first-seen order
    private ArrayList<SSIDDetailModel.WifiBean> clearListFromDuplicateFirstName(ArrayList<SSIDDetailModel.WifiBean> listWithDuplicates) {
        Map<String, SSIDDetailModel.WifiBean> map = new LinkedHashMap<>();
        for (int i = 0; i < listWithDuplicates.size(); i++) {
            // Example: [A(rssi -40), B, A(rssi -60)] gives [A(-60), B], because a repeated key
            // overwrites the value but keeps the key's original position.
            map.put(listWithDuplicates.get(i).getSsid(), listWithDuplicates.get(i));
        }
        return new ArrayList<>(map.values());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_try_again_controller);
        initView();
    }

    private void initView() {
        pbHeaderProgress = findViewById(R.id.pbHeaderProgress);
        recyclerView = findViewById(R.id.relative_data);
        txtBack = findViewById(R.id.back);
        txtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    private void getDeviceInfo() {

        // Stays visible across both requests; getSSIDList does not show it again, it only hides
        // it.
        pbHeaderProgress.setVisibility(View.VISIBLE);

        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, Utility.getControllerUrl() + "/deviceid", null,
                response -> {
                    String responsestring = response.toString();
                    if (responsestring != null) {
                        if (response.has("deviceid")) {
                            // The raw JSON text is saved only when the body has "deviceid", and
                            // only then is the network list requested.
                            mGlobalvalues.put("deviceData", responsestring);
                            getSSIDList();

                        } else {
                            pbHeaderProgress.setVisibility(View.GONE);
                        }
                    } else {
                        pbHeaderProgress.setVisibility(View.GONE);
                    }
                }, volleyError -> {
            findViewById(R.id.pbHeaderProgress).setVisibility(View.GONE);

        });

        //Add the request to request queue
        MvpApp.getInstance(TryAgainConnectionControllerActivity.this).addToRequestQueue(stringRequest);
    }

    private void getSSIDList() {

        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, Utility.getControllerUrl() + "/ssid_list", null,
                response -> {
                    pbHeaderProgress.setVisibility(View.GONE);
                    String responsestring = response.toString();
                    if (responsestring != null) {
                        if (response.has("wifi")) {
                            ssidDetailModel = new Gson().fromJson(responsestring, SSIDDetailModel.class);

                            ArrayList<SSIDDetailModel.WifiBean> wifilist = ssidDetailModel.getWifi();
                            // Lists of zero or one entry cannot hold duplicates, so they keep the
                            // model's own list object, which the loop below then edits in place.
                            if (wifilist.size() > 1)
                                wifilist = clearListFromDuplicateFirstName(ssidDetailModel.getWifi());
                            Iterator<SSIDDetailModel.WifiBean> iterator = wifilist.iterator();
                            // Removal goes through the iterator, since removing from the list
                            // inside a for-each loop would throw ConcurrentModificationException.
                            // Any SSID containing the substring "own" anywhere is dropped.
                            while (iterator.hasNext()) {
                                SSIDDetailModel.WifiBean wifiBean = iterator.next();
                                if (wifiBean.getSsid().contains("own")) {
                                    iterator.remove();
                                }
                            }

                            recyclerView.setLayoutManager(new LinearLayoutManager(TryAgainConnectionControllerActivity.this));

                            // Rssi values are strings, so this compares them character by
                            // character; for example "-45" comes before "-70".
                            Collections.sort(wifilist, (o1, o2) -> o1.getRssi().compareTo(o2.getRssi()));

                            // The adapter and divider are created only on the first successful
                            // fetch; later resumes reuse them, so repeated fetches do not stack
                            // extra dividers.
                            if (ssidAdaptor == null) {
                                recyclerView.setLayoutManager(new LinearLayoutManager(TryAgainConnectionControllerActivity.this));
                                recyclerView.addItemDecoration(new DividerItemDecoration(TryAgainConnectionControllerActivity.this, DividerItemDecoration.VERTICAL));
                                ssidAdaptor = new SSIDAdaptor(TryAgainConnectionControllerActivity.this, wifilist);
                                recyclerView.setAdapter(ssidAdaptor);
                            } else {
                                // The adapter's setter only swaps the list reference, so this
                                // notify is needed for the rows to redraw.
                                ssidAdaptor.setSsidDetailModelsList(wifilist);
                                ssidAdaptor.notifyDataSetChanged();
                            }

                        }

                    }
                }, volleyError -> {
            pbHeaderProgress.setVisibility(View.GONE);

        });

        //Add the request to request queue
        MvpApp.getInstance(TryAgainConnectionControllerActivity.this).addToRequestQueue(stringRequest);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a later screen refetches both the device info
        // and the network list.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            getDeviceInfo();
        } else {
            Toast.makeText(this, R.string.checkinternet, Toast.LENGTH_SHORT).show();
        }


    }
}
