/*
 * Shows a list of schedules in a RecyclerView, one card per schedule, with start time or a
 * sunrise/sunset icon, duration in minutes, seven weekday chips and a smart-watering icon.
 * onCreateViewHolder inflates the row layout, and the ViewHolder looks up its views once and wires
 * the row tap. onBindViewHolder then restyles every view from the schedule at that position,
 * picking green or grey chips and a white or grey card by whether the schedule is active. Row taps
 * are forwarded with their adapter position to the AddClickEvent listener set through
 * setAddClickListener.
 */
package com.obvotra.androidapp.scheduleScreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotra.androidapp.R;

import java.util.ArrayList;

public class ObvoTraScheduleEditAdaptor extends RecyclerView.Adapter<ObvoTraScheduleEditAdaptor.ViewHolder> {
    /**
     * The caller's list is stored by reference, not copied, so changes the caller makes to it are
     * read by the next bind and by getItemCount.
     */
    ArrayList<ObvoTraScheduleModel.SchedulesBean> mScheduleList;
    Context context;
    /**
     * May stay null; taps are then ignored because the click handler checks for null.
     */
    public AddClickEvent onClickListener;
    public void setAddClickListener(AddClickEvent addClickListener) {
        onClickListener = addClickListener;
    }

    public ObvoTraScheduleEditAdaptor(Context context,ArrayList<ObvoTraScheduleModel.SchedulesBean> mScheduleList){
        this.context=context;
        this.mScheduleList=mScheduleList;
    }

    @NonNull
    @Override
    public ObvoTraScheduleEditAdaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still passed so the layout params from list_schedule_data apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_schedule_data, parent, false);
        return new ObvoTraScheduleEditAdaptor.ViewHolder(v);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ObvoTraScheduleEditAdaptor.ViewHolder holder, int position) {
        // The start time text is always set, even when anchorTimeStatus later hides this view for
        // sunrise or sunset schedules.
        holder.text_timing.setText(mScheduleList.get(position).getStart_time());
        // Duration is shown in minutes
        String duration=String.valueOf(mScheduleList.get(position).getDuration_in_sec()/60);
        holder.text_duration.setText(duration);
        // Only the value 1 counts as active; any other value takes the greyed branch below.
        if (mScheduleList.get(position).getActive() == 1){
            // Each branch sets the card colour and every chip, because holders are recycled and a
            // row keeps whatever styling its previous schedule left.
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            // Each weekday uses the same rule: 1 gives the highlighted chip with white text, and
            // any other value gives the plain rounded chip with headline-coloured text. For
            // example, a schedule with getMon() == 1 and getTue() == 0 shows Monday green and
            // Tuesday plain.
            if (mScheduleList.get(position).getMon() == 1) {
                holder.text_mon.setBackgroundResource(R.drawable.rounded_textview_green);
                holder.text_mon.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.text_mon.setBackgroundResource(R.drawable.rounded_textview);
                holder.text_mon.setTextColor(context.getResources().getColor(R.color.colorHeadline));
            }
            if (mScheduleList.get(position).getTue() == 1) {
                holder.text_tue.setBackgroundResource(R.drawable.rounded_textview_green);
                holder.text_tue.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.text_tue.setBackgroundResource(R.drawable.rounded_textview);
                holder.text_tue.setTextColor(context.getResources().getColor(R.color.colorHeadline));
            }
            if (mScheduleList.get(position).getWed() == 1) {
                holder.text_wed.setBackgroundResource(R.drawable.rounded_textview_green);
                holder.text_wed.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.text_wed.setBackgroundResource(R.drawable.rounded_textview);
                holder.text_wed.setTextColor(context.getResources().getColor(R.color.colorHeadline));
            }
            if (mScheduleList.get(position).getThu() == 1) {
                holder.text_thur.setBackgroundResource(R.drawable.rounded_textview_green);
                holder.text_thur.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.text_thur.setBackgroundResource(R.drawable.rounded_textview);
                holder.text_thur.setTextColor(context.getResources().getColor(R.color.colorHeadline));
            }
            if (mScheduleList.get(position).getFri() == 1) {
                holder.text_fri.setBackgroundResource(R.drawable.rounded_textview_green);
                holder.text_fri.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.text_fri.setBackgroundResource(R.drawable.rounded_textview);
                holder.text_fri.setTextColor(context.getResources().getColor(R.color.colorHeadline));
            }
            if (mScheduleList.get(position).getSat() == 1) {
                holder.text_saturday.setBackgroundResource(R.drawable.rounded_textview_green);
                holder.text_saturday.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.text_saturday.setBackgroundResource(R.drawable.rounded_textview);
                holder.text_saturday.setTextColor(context.getResources().getColor(R.color.colorHeadline));
            }
            if (mScheduleList.get(position).getSun() == 1) {
                holder.text_sunday.setBackgroundResource(R.drawable.rounded_textview_green);
                holder.text_sunday.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.text_sunday.setBackgroundResource(R.drawable.rounded_textview);
                holder.text_sunday.setTextColor(context.getResources().getColor(R.color.colorHeadline));
            }
            // This icon choice is the same in both branches; only the card and chip colours depend
            // on the active flag.
            if (mScheduleList.get(position).getSmart_watering() == 1) {
                holder.ivSmartWateringStatus.setImageResource(R.drawable.smartwateringsymbol);
            } else {
                holder.ivSmartWateringStatus.setImageResource(R.drawable.smartwateringdisabledsymbol);
            }
            anchorTimeStatus(mScheduleList.get(position).getAnchor_time(),holder);
        }else {
            // Inactive schedules keep the same layout, but selected days use the grey chip instead
            // of the green one, so the whole card reads as disabled.
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.grey_400));
            if (mScheduleList.get(position).getMon() == 1) {
                holder.text_mon.setBackgroundResource(R.drawable.rounded_textview_grey);
                holder.text_mon.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.text_mon.setBackgroundResource(R.drawable.rounded_textview);
                holder.text_mon.setTextColor(context.getResources().getColor(R.color.colorHeadline));
            }
            if (mScheduleList.get(position).getTue() == 1) {
                holder.text_tue.setBackgroundResource(R.drawable.rounded_textview_grey);
                holder.text_tue.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.text_tue.setBackgroundResource(R.drawable.rounded_textview);
                holder.text_tue.setTextColor(context.getResources().getColor(R.color.colorHeadline));
            }
            if (mScheduleList.get(position).getWed() == 1) {
                holder.text_wed.setBackgroundResource(R.drawable.rounded_textview_grey);
                holder.text_wed.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.text_wed.setBackgroundResource(R.drawable.rounded_textview);
                holder.text_wed.setTextColor(context.getResources().getColor(R.color.colorHeadline));
            }
            if (mScheduleList.get(position).getThu() == 1) {
                holder.text_thur.setBackgroundResource(R.drawable.rounded_textview_grey);
                holder.text_thur.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.text_thur.setBackgroundResource(R.drawable.rounded_textview);
                holder.text_thur.setTextColor(context.getResources().getColor(R.color.colorHeadline));
            }
            if (mScheduleList.get(position).getFri() == 1) {
                holder.text_fri.setBackgroundResource(R.drawable.rounded_textview_grey);
                holder.text_fri.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.text_fri.setBackgroundResource(R.drawable.rounded_textview);
                holder.text_fri.setTextColor(context.getResources().getColor(R.color.colorHeadline));
            }
            if (mScheduleList.get(position).getSat() == 1) {
                holder.text_saturday.setBackgroundResource(R.drawable.rounded_textview_grey);
                holder.text_saturday.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.text_saturday.setBackgroundResource(R.drawable.rounded_textview);
                holder.text_saturday.setTextColor(context.getResources().getColor(R.color.colorHeadline));
            }
            if (mScheduleList.get(position).getSun() == 1) {
                holder.text_sunday.setBackgroundResource(R.drawable.rounded_textview_grey);
                holder.text_sunday.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.text_sunday.setBackgroundResource(R.drawable.rounded_textview);
                holder.text_sunday.setTextColor(context.getResources().getColor(R.color.colorHeadline));
            }
            if (mScheduleList.get(position).getSmart_watering() == 1) {
                holder.ivSmartWateringStatus.setImageResource(R.drawable.smartwateringsymbol);
            } else {
                holder.ivSmartWateringStatus.setImageResource(R.drawable.smartwateringdisabledsymbol);
            }
            anchorTimeStatus(mScheduleList.get(position).getAnchor_time(),holder);
        }
    }

    // Fixed schedules show their start time; sunrise/sunset schedules show an icon instead
    private void anchorTimeStatus(String anchor_time, ViewHolder holder) {
        if (anchor_time.equals("FIXED")){
            holder.ivTimeStatus.setVisibility(View.GONE);
            holder.text_timing.setVisibility(View.VISIBLE);
        }else if (anchor_time.equals("MORNING")){
            holder.ivTimeStatus.setVisibility(View.VISIBLE);
            holder.text_timing.setVisibility(View.GONE);
            holder.ivTimeStatus.setImageResource(R.drawable.sunrise);
        }else if (anchor_time.equals("EVENING")){
            holder.ivTimeStatus.setVisibility(View.VISIBLE);
            holder.text_timing.setVisibility(View.GONE);
            holder.ivTimeStatus.setImageResource(R.drawable.sunset);
        }
    }


    @Override
    public int getItemCount() {
        // RecyclerView asks for one row per list entry; an empty list shows no rows.
        return mScheduleList.size();
    }

    /**
     * Looks up each row's views once at creation so binding does not have to search the layout
     * again; the field names map to the layout ids found below.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView text_timing,text_mon,text_tue,text_wed,
                text_thur,text_fri,text_saturday,text_sunday,text_duration;
        ImageView ivSmartWateringStatus,ivTimeStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView=itemView.findViewById(R.id.edit_schedule_cardview);
            text_timing=itemView.findViewById(R.id.text_timing);
            text_duration=itemView.findViewById(R.id.text_duration);
            text_mon=itemView.findViewById(R.id.text_monday);
            text_tue=itemView.findViewById(R.id.text_tuesday);
            text_wed=itemView.findViewById(R.id.text_wednesday);
            text_thur=itemView.findViewById(R.id.text_thursday);
            text_fri=itemView.findViewById(R.id.text_friday);
            text_saturday=itemView.findViewById(R.id.text_saturday);
            text_sunday=itemView.findViewById(R.id.text_sunday);
            ivSmartWateringStatus=itemView.findViewById(R.id.iv_smart_watering_status);
            ivTimeStatus=itemView.findViewById(R.id.iv_time_status);
            // The position is read when the tap happens, not when the holder is created, so it
            // stays correct after the holder is rebound to another item. getAdapterPosition can
            // return RecyclerView.NO_POSITION (-1) while the item is being removed or the adapter
            // is updating.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onListClick(getAdapterPosition());
                    }
                }
            });
        }
    }
    /**
     * Callback for row taps, receiving the tapped row's adapter position.
     */
    public interface AddClickEvent {
        void onListClick(int position);
    }
}
