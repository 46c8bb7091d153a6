/*
 * Shows valve names in a RecyclerView, one row per ValvesBean inflated from list_assigned_valves
 * and bound by index into valveList, and reports row taps to whoever registered an AddClickEvent.
 * A tap forwards only the row's adapter position, so the listener looks up the valve itself.
 * setValveList only swaps the list reference, so the caller must notify the adapter for the new
 * list to show.
 */
package com.obvotra.androidapp.SettingScreen.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotra.androidapp.R;
import com.obvotra.androidapp.SettingScreen.Model.SettingZoneValvesModel;

import java.util.ArrayList;

public class SettingAssignValueAdaptor extends RecyclerView.Adapter<SettingAssignValueAdaptor.ViewHolder> {

    Context context;
    ArrayList<SettingZoneValvesModel.ValvesBean> valveList;
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    AddClickEvent onClickListener;

    public void setAddClickListener(AddClickEvent onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setValveList(ArrayList<SettingZoneValvesModel.ValvesBean> valveList) {
        this.valveList = valveList;
    }

    public SettingAssignValueAdaptor(Context context, ArrayList<SettingZoneValvesModel.ValvesBean> valveList) {
        this.context = context;
        this.valveList = valveList;
    }

    @NonNull
    @Override
    public SettingAssignValueAdaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_assigned_valves, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView_valves.setText(valveList.get(position).getValve_name());
    }

    @Override
    public int getItemCount() {
        // valveList is read with no null check, so it must be set before the RecyclerView asks for
        // a count.
        return valveList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView_valves;

        public ViewHolder(View view) {
            super(view);

            textView_valves = view.findViewById(R.id.tv_valves);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (onClickListener != null) {
                        // getAdapterPosition is read at click time and can be
                        // RecyclerView.NO_POSITION (-1) while the row is being removed or before a
                        // layout pass.
                        onClickListener.onListClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface AddClickEvent {
        void onListClick(int position);
    }
}
