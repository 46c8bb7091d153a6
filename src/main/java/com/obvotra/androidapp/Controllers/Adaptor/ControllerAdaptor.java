/*
 * Adapts a list of registered controller devices to rows that show each device's name, and reports
 * taps on a name to an optional AddClickEvent listener by row position. The list is held by
 * reference and can be swapped with setDeviceslist, after which the caller must notify the adapter
 * itself.
 */
package com.obvotra.androidapp.Controllers.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotra.androidapp.R;
import com.obvotra.androidapp.ui.home.ControllerDataidModel;

import java.util.ArrayList;

public class ControllerAdaptor extends RecyclerView.Adapter<ControllerAdaptor.ViewHolder> {

    Context context;
    /**
     * Must be non-null while the adapter is attached, since getItemCount calls size() on it.
     */
    ArrayList<ControllerDataidModel.DevicesBean> deviceslist;
    AddClickEvent onClickListener;

    public ArrayList<ControllerDataidModel.DevicesBean> getDeviceslist() {
        return deviceslist;
    }

    public void setDeviceslist(ArrayList<ControllerDataidModel.DevicesBean> deviceslist) {
        // Replaces the reference only; nothing redraws until a notify method is called.
        this.deviceslist = deviceslist;
    }


    public void setAddClickListener(AddClickEvent onClickListener) {
        this.onClickListener = onClickListener;

    }


    public ControllerAdaptor(Context context, ArrayList<ControllerDataidModel.DevicesBean> deviceslist) {
        this.context = context;
        this.deviceslist = deviceslist;
    }


    @NonNull
    @Override
    public ControllerAdaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_registered_valve, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ControllerAdaptor.ViewHolder holder, int position) {
        holder.tvControllerName.setText(deviceslist.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return deviceslist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvControllerName;


        public ViewHolder(View itemView) {
            super(itemView);

            tvControllerName = itemView.findViewById(R.id.tv_valve_name);
            // Only the name text reacts to taps, not the whole row.
            tvControllerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // The position is read at tap time, so it reflects the row's current
                        // index; it can be RecyclerView.NO_POSITION (-1) while an adapter change
                        // is still pending, and that value is passed on unchanged.
                        onClickListener.onListClick(getAdapterPosition());
                    }
                }
            });


        }


    }


    /**
     * Callback for name taps; position is the adapter index into deviceslist.
     */
    public interface AddClickEvent {
        void onListClick(int position);
    }
}
