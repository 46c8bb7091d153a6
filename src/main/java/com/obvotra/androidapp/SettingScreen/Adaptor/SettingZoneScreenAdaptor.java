/*
 * Builds a two-level list: one row per controller with its name as the heading, and inside each
 * row a nested RecyclerView of that controller's zones. On each bind the nested list gets a fresh
 * vertical LinearLayoutManager, at most one divider, and a new SettingSubZoneAdaptor given the
 * same controller list plus this row's index, so the child reads its zones by that index. Zone
 * taps are handled inside the child adapter.
 */
package com.obvotra.androidapp.SettingScreen.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotra.androidapp.R;
import com.obvotra.androidapp.SettingScreen.Model.SettingZoneModel;
import com.obvotra.androidapp.ui.home.ControllerDataidModel;

import java.util.ArrayList;
import java.util.List;

public class SettingZoneScreenAdaptor extends RecyclerView.Adapter<SettingZoneScreenAdaptor.ViewHolder> {

    Context context;
    ArrayList<SettingZoneModel.ZonesByControllerBean> ZonesList;
    List<ControllerDataidModel.DevicesBean> devices;

    public SettingZoneScreenAdaptor(Context context, ArrayList<SettingZoneModel.ZonesByControllerBean> ZonesList) {
        this.context = context;
        this.ZonesList = ZonesList;
    }

    @NonNull
    @Override
    public SettingZoneScreenAdaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_controller, parent, false);
        return new SettingZoneScreenAdaptor.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.text_controller.setText(ZonesList.get(position).getBelongs_to_controller());

        // A new layout manager is assigned on every bind, including when the row is recycled.
        holder.rv_getting_zones.setLayoutManager(new LinearLayoutManager(context));
        // A recycled row keeps its divider; adding one on every bind would stack them.
        if (holder.rv_getting_zones.getItemDecorationCount() == 0)
            holder.rv_getting_zones.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The child adapter is rebuilt on each bind, so a recycled row never keeps the zones of
        // the controller it showed before; position selects the controller within ZonesList.
        holder.settingSubZoneAdaptor = new SettingSubZoneAdaptor(context, ZonesList,position);
        holder.rv_getting_zones.setAdapter(holder.settingSubZoneAdaptor);
        holder.settingSubZoneAdaptor.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ZonesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView text_controller;
        RecyclerView rv_getting_zones;
        /**
         * Child adapter of this row, replaced each time the row is bound.
         */
        SettingSubZoneAdaptor settingSubZoneAdaptor;

        public ViewHolder(View view) {
            super(view);

            text_controller = view.findViewById(R.id.text_controller);
            rv_getting_zones = view.findViewById(R.id.rv_getting_zones);
        }
    }
}
