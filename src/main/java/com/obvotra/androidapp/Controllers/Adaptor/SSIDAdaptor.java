/*
 * Shows Wi-Fi networks as rows with a name and a signal icon, and on tap opens
 * LoginControllerActivity for the chosen network. Each bind converts the row's rssi string to an
 * integer, maps it to a percentage through Utility.getRSSIPercentage and picks one of four icons.
 * A tap checks connectivity first, then passes the SSID and security on as the extras "wifiName"
 * and "wifiSecurity".
 */
package com.obvotra.androidapp.Controllers.Adaptor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotra.androidapp.Controllers.Activities.LoginControllerActivity;
import com.obvotra.androidapp.Controllers.Model.SSIDDetailModel;
import com.obvotra.androidapp.R;
import com.obvotra.androidapp.utils.ConnectionDetector;
import com.obvotra.androidapp.utils.Utility;

import java.util.ArrayList;

public class SSIDAdaptor extends RecyclerView.Adapter<SSIDAdaptor.ViewHolder> {

    Context context;
    /**
     * Held by reference; TryAgainConnectionControllerActivity replaces it through the setter and
     * then calls notifyDataSetChanged.
     */
    ArrayList<SSIDDetailModel.WifiBean> ssidDetailModelsList;

    public void setSsidDetailModelsList(ArrayList<SSIDDetailModel.WifiBean> ssidDetailModelsList) {
        this.ssidDetailModelsList = ssidDetailModelsList;
    }

    public SSIDAdaptor(Context context, ArrayList<SSIDDetailModel.WifiBean> ssidDetailModelsList) {
        this.context = context;
        this.ssidDetailModelsList = ssidDetailModelsList;
    }


    @NonNull
    @Override
    public SSIDAdaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_wifi_network, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SSIDAdaptor.ViewHolder holder, final int position) {
        // The rssi arrives as a string, so a value that is not an integer throws
        // NumberFormatException here.
        int signalPercentage = Utility.getRSSIPercentage(Integer.parseInt(ssidDetailModelsList.get(position).getRssi()));
        // Buckets by quarters: for example 30 fails the first test and passes the second, giving
        // radio50, while 75 or more gives radio100.
        if (signalPercentage < 25)
            holder.ivWifi.setImageResource(R.drawable.radio25);
        else if (signalPercentage < 50)
            holder.ivWifi.setImageResource(R.drawable.radio50);
        else if (signalPercentage < 75)
            holder.ivWifi.setImageResource(R.drawable.radio75);
        else
            holder.ivWifi.setImageResource(R.drawable.radio100);

        holder.textViewWifiName.setText(ssidDetailModelsList.get(position).getSsid());
    }

    @Override
    public int getItemCount() {
        return ssidDetailModelsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewWifiName;
        ImageView ivWifi;

        public ViewHolder(View itemView) {
            super(itemView);
            textViewWifiName = itemView.findViewById(R.id.tv_wifi_name);
            ivWifi = itemView.findViewById(R.id.iv_wifi);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped, so after a list swap the extras come from
                    // the current list.
                    if (ConnectionDetector.isConnectingToInternet(context)) {
                        // Started through the context given to the constructor, which in this flow
                        // is the activity that created the adapter.
                        Intent i = new Intent(context, LoginControllerActivity.class);
                        i.putExtra("wifiName", ssidDetailModelsList.get(getAdapterPosition()).getSsid());
                        i.putExtra("wifiSecurity", ssidDetailModelsList.get(getAdapterPosition()).getSecurity());
                        context.startActivity(i);
                    } else {
                        Toast.makeText(context, R.string.checkinternet, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }


}
