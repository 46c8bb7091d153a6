/*
 * Lists smart watering profiles by name and marks the one whose id equals smartWaterId with a
 * visible icon, hiding the icon on every other row. The selection lives in the adapter: a row tap
 * stores that profile's id in smartWaterId, passes the tapped position and id to the AddClickEvent
 * listener, and then rebinds all rows so the mark moves to the tapped profile. The starting
 * selection comes from the constructor; a value that matches no profile id leaves every icon
 * hidden.
 */
package com.obvotra.androidapp.SettingScreen.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotra.androidapp.R;
import com.obvotra.androidapp.SettingScreen.Model.SettingSmartWateringProfileModel;

import java.util.ArrayList;

public class SettingSmartWateringProfileAdaptor extends RecyclerView.Adapter<SettingSmartWateringProfileAdaptor.ViewHolder>{

    Context context;
    ArrayList<SettingSmartWateringProfileModel.WateringProfilesBean> wateringProfilesList;
    AddClickEvent onClickListener;
    /**
     * Id of the marked profile, compared with each bound row's id and replaced when a row is
     * tapped.
     */
    int smartWaterId;

    public void setWateringProfilesList(ArrayList<SettingSmartWateringProfileModel.WateringProfilesBean> wateringProfilesList) {
        this.wateringProfilesList = wateringProfilesList;
    }

    public void setAddClickListener(AddClickEvent onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SettingSmartWateringProfileAdaptor(Context context, ArrayList<SettingSmartWateringProfileModel.WateringProfilesBean> wateringProfilesList,int smartWaterId) {
        this.context = context;
        this.wateringProfilesList = wateringProfilesList;
        this.smartWaterId = smartWaterId;
    }

    @NonNull
    @Override
    public SettingSmartWateringProfileAdaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_smartering_profiles, parent, false);
        return new SettingSmartWateringProfileAdaptor.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull SettingSmartWateringProfileAdaptor.ViewHolder holder, int position) {

        holder.tvSmarteringProfiles.setText(wateringProfilesList.get(position).getName());
        // Both branches are needed because rows are recycled: without the GONE case a reused view
        // would keep the icon from the row it showed before.
        if(wateringProfilesList.get(position).getId() == smartWaterId) {
            holder.iv_smartering_profiles.setVisibility(View.VISIBLE);
        } else {
            holder.iv_smartering_profiles.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {

        return wateringProfilesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSmarteringProfiles;
        ImageView iv_smartering_profiles;


        public ViewHolder(View view) {
            super(view);

            tvSmarteringProfiles = view.findViewById(R.id.tv_smartering_profiles);
            iv_smartering_profiles = view.findViewById(R.id.iv_smartering_profiles);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With no listener set, a tap neither changes the selection nor rebinds, so
                    // the mark only moves while a listener is registered.
                    if (onClickListener != null) {
                        // Example: tapping the row at position 2 whose profile id is 7 sets
                        // smartWaterId to 7 before the listener receives (2, 7).
                        smartWaterId = wateringProfilesList.get(getLayoutPosition()).getId();
                        onClickListener.onListClick(getLayoutPosition(),smartWaterId);
                        // The full rebind is what hides the icon on the previously marked row and
                        // shows it on the tapped one.
                        notifyDataSetChanged();

                    }
                }
            });
        }
    }

    public interface AddClickEvent {
        void onListClick(int position, int id);
    }
}
