/*
 * Lists the zones of one controller, chosen by the index ParentPosition from a list of
 * controllers, and opens SettingsZoneDetailedActivity when a zone is tapped. Each row shows the
 * zone's name, and a tap sends the zone id and the controller id as the extras "zoneId" and
 * "deviceId". The whole controller list is held, but every read goes through ParentPosition, so
 * that index must be valid for zonesList. A controller whose zones list is null yields zero rows.
 */
package com.obvotra.androidapp.SettingScreen.Adaptor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotra.androidapp.R;
import com.obvotra.androidapp.SettingScreen.Activities.SettingsZoneDetailedActivity;
import com.obvotra.androidapp.SettingScreen.Model.SettingZoneModel;

import java.util.ArrayList;

public class SettingSubZoneAdaptor extends RecyclerView.Adapter<SettingSubZoneAdaptor.ViewHolder> {

    /**
     * Index into zonesList of the controller whose zones are shown; set once in the constructor.
     */
    int ParentPosition;
    Context context;
    ArrayList<SettingZoneModel.ZonesByControllerBean> zonesList;
    AddClickEvent onClickListener;

    public SettingSubZoneAdaptor(Context context, ArrayList<SettingZoneModel.ZonesByControllerBean> zonesList, int parentPosition) {
        this.context = context;
        this.zonesList = zonesList;
        this.ParentPosition = parentPosition;
    }

    @NonNull
    @Override
    public SettingSubZoneAdaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sub_zone, parent, false);
        return new SettingSubZoneAdaptor.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingSubZoneAdaptor.ViewHolder holder, final int position) {

        // A controller with null zones shows nothing, and a null zone_name empties the row text.
        if (zonesList.get(ParentPosition).getZones() != null) {
            if (zonesList.get(ParentPosition).getZones().get(position).getZone_name() != null) {
                holder.tv_sub_zone.setText(zonesList.get(ParentPosition).getZones().get(position).getZone_name());
            } else {
                holder.tv_sub_zone.setText("");
            }
        }
        // Set on every bind, replacing the listener from the row's earlier use, and it captures
        // this bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The zone is looked up again at tap time with the position captured when the row
                // was bound.
                int zoneId = zonesList.get(ParentPosition).getZones().get(position).getZone_id();

                Intent intent = new Intent(context, SettingsZoneDetailedActivity.class);
                intent.putExtra("zoneId", zoneId);
                // The controller id goes out as a String, while zoneId goes out as an int.
                intent.putExtra("deviceId", zonesList.get(ParentPosition).getBelongs_to_controller_id());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
       // Returning zero for null zones means onBindViewHolder is never called for such a
       // controller.
       if (zonesList.get(ParentPosition).getZones() == null) {
           return 0;
       }
       return zonesList.get(ParentPosition).getZones().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_sub_zone;

        public ViewHolder(View view) {
            super(view);

            tv_sub_zone = view.findViewById(R.id.tv_sub_zone_name);

        }
    }

    public interface AddClickEvent {
        void onListClick(int position);
    }
}
