/*
 * Feeds a list of day rows, each showing a date and a weekday label, into a RecyclerView and keeps
 * one row marked as selected in step with a chart. The constructor finds the entry that matches
 * today's date and stores its index under the key "selected" in GlobalValues. onBindViewHolder
 * reads that key to choose each row's background. A tap on either text view checks that the row's
 * date is not in the future, highlights the matching chart point, stores the new index and rebinds
 * every row. The day list sets the row count, while the weekdays list only supplies labels.
 */
package com.obvotra.androidapp.Statistics.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotra.androidapp.R;
import com.obvotra.androidapp.Statistics.Model.WeatherModel;
import com.obvotra.androidapp.ui.login.GlobalValues;
import com.github.mikephil.charting.charts.LineChart;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.ViewHolder> implements View.OnClickListener{
    Context context;
    /**
     * Row data; its size is the item count, and the row position indexes into it throughout this
     * class.
     */
    ArrayList<WeatherModel.WeekdaysBean> day;
    /**
     * Weekday labels, looked up by each entry's week_day value from 0 to 7, so it needs eight
     * entries if week_day 7 occurs.
     */
    ArrayList<String> weekdays ;
    /**
     * Holds the "selected" row index that the constructor, onBindViewHolder and both tap handlers
     * share.
     */
    GlobalValues globalValues;
    private int test;
    int temp = test;
    LineChart chart;

    public WeatherAdapter(Context context, ArrayList<WeatherModel.WeekdaysBean> day, ArrayList<String> weekdays, LineChart chart) {
        this.context = context;
        this.day = day;
        this.weekdays = weekdays;
        this.chart = chart;
        globalValues = new GlobalValues(context);
        // The loop runs over weekdays.size() but indexes day, so day must have at least as many
        // entries as weekdays. If more than one entry matches today, the last match is the one
        // stored.
        for(int i = 0;i<weekdays.size();i++){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM");
            // Today is formatted as "dd.MM" with a trailing dot added, so day 5 of month 3 gives
            // "05.03.". That only matches an entry whose day and month strings are zero-padded
            // ("05" and "03"), not "5" and "3".
            String text = simpleDateFormat.format(new Date());
            text += ".";
            String date = this.day.get(i).getDay() +"."+ this.day.get(i).getMonth() +".";
            if(text.equals(date)){
                globalValues.put("selected",i);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_weather_adapter, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherAdapter.ViewHolder holder, final int position) {
        // The peak temperature set here stays visible only when week_day falls outside 0 to 7,
        // because every branch below overwrites this text with the date.
        holder.weakdata.setText(String.valueOf(day.get(position).getPeak_temp()));
        // Without a stored selection the background is left untouched, so a recycled view keeps
        // whatever background its previous row had.
        if(globalValues.has("selected")){
            if(globalValues.getInt("selected") == position)
                holder.weakday.setBackgroundResource(R.drawable.circular_textview_drawable);
            else holder.weakday.setBackgroundResource(R.drawable.circular_textview_drawable_ogl);
        }
        // Each branch writes the same "day.month." text and picks the label at index week_day; for
        // example, week_day 3 shows weekdays.get(3).
        if(day.get(position).getWeek_day() == 0){
            holder.weakdata.setText(day.get(position).getDay() +"."+ day.get(position).getMonth() +".");
            holder.weakday.setText(weekdays.get(0));
        }
        else if(day.get(position).getWeek_day() == 1){
            holder.weakdata.setText(day.get(position).getDay() +"."+ day.get(position).getMonth() +".");
            holder.weakday.setText(weekdays.get(1));
        }
        else  if(day.get(position).getWeek_day() == 2){
            holder.weakdata.setText(day.get(position).getDay() +"."+ day.get(position).getMonth() +".");
            holder.weakday.setText(weekdays.get(2));
        }
        else if(day.get(position).getWeek_day() == 3){
            holder.weakdata.setText(day.get(position).getDay() +"."+ day.get(position).getMonth() +".");
            holder.weakday.setText(weekdays.get(3));
        }
        else if(day.get(position).getWeek_day() == 4){
            holder.weakdata.setText(day.get(position).getDay() +"."+ day.get(position).getMonth() +".");
            holder.weakday.setText(weekdays.get(4));
        }
        else if(day.get(position).getWeek_day() == 5){
            holder.weakdata.setText(day.get(position).getDay() +"."+ day.get(position).getMonth() +".");
            holder.weakday.setText(weekdays.get(5));
        }
        else if(day.get(position).getWeek_day() == 6){
            holder.weakdata.setText(day.get(position).getDay() +"."+ day.get(position).getMonth() +".");
            holder.weakday.setText(weekdays.get(6));
        }
        else if(day.get(position).getWeek_day() == 7){
            holder.weakdata.setText(day.get(position).getDay() +"."+ day.get(position).getMonth() +".");
            holder.weakday.setText(weekdays.get(7));
        }

    }

    @Override
    public int getItemCount() {
        return day.size();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both text views share the same tap handling. Taps on days after the current moment are
     * ignored.
     * Positions are read as laid out: after notifyDataSetChanged the adapter position is -1
     * until the next layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {

        TextView weakday , weakdata ;
        ImageView weatherImg ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            weakdata = itemView.findViewById(R.id.weakdata);
            weakday = itemView.findViewById(R.id.weakday);
            weakday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds "day/month/year" from the row's own fields for the future-date check,
                    // reading getLayoutPosition again for each part.
                    String current_date = day.get(getLayoutPosition()).getDay()+"/"+day.get(getLayoutPosition()).getMonth()+"/"+day.get(getLayoutPosition()).getYear();
                    if(!isDateisValid(current_date))
                        return;
                    // The chart's x index is assumed to equal the row position, and dataset 0
                    // is the one highlighted.
                    chart.highlightValue(getLayoutPosition(),0);
                    // Storing the index before notifyDataSetChanged lets the rebind move the
                    // selected background to the tapped row and replace it on the previously
                    // selected one.
                    globalValues.put("selected",getLayoutPosition());
                    notifyDataSetChanged();
                }
            });
            weakdata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String current_date = day.get(getLayoutPosition()).getDay()+"/"+day.get(getLayoutPosition()).getMonth()+"/"+day.get(getLayoutPosition()).getYear();
                    if(!isDateisValid(current_date))
                        return;
                    // Same steps as the weekday handler, so tapping the date text selects the row
                    // as well.
                    chart.highlightValue(getLayoutPosition(),0);
                    globalValues.put("selected",getLayoutPosition());
                    notifyDataSetChanged();
                }
            });

        }
        public boolean isDateisValid(String dates) {
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls over
            // into the next month instead of failing.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date enterDate = null;
            try {
                enterDate = dateFormat.parse(dates);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar currentDate = Calendar.getInstance();

            Calendar enDate = Calendar.getInstance();
            enDate.setTimeInMillis(enterDate.getTime());

            // The parsed value is midnight of that day in local time, and only later moments count
            // as future. Today's midnight is not after the current instant, so today returns true;
            // tomorrow's midnight is after it, so tomorrow returns false.
            return !enDate.after(currentDate);


        }
    }
}
