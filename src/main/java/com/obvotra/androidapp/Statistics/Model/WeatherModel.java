package com.obvotra.androidapp.Statistics.Model;

import java.util.ArrayList;

/**
 * Plain data holder for one week of per-day data, shaped like TempModel but with an extra isactive
 * flag on each day. WeatherAdapter uses the WeekdaysBean list as its rows. Day and month build
 * each row's date text, year joins them for the future-date check, and week_day picks the label.
 * peak_temp is shown only when week_day is outside 0 to 7.
 */
public class WeatherModel {

    private int week_number;
    private ArrayList<WeekdaysBean> weekdays;

    public int getWeek_number() {
        return week_number;
    }

    public void setWeek_number(int week_number) {
        this.week_number = week_number;
    }

    public ArrayList<WeekdaysBean> getWeekdays() {
        return weekdays;
    }

    public void setWeekdays(ArrayList<WeekdaysBean> weekdays) {
        this.weekdays = weekdays;
    }

    public static class WeekdaysBean {

        private int data_present;
        /**
         * Kept as strings. WeatherAdapter compares "day.month." with today formatted as "dd.MM.",
         * so values must be two-digit and zero-padded for today's row to be found.
         */
        private String day;
        private int relative_time;
        private int weather_icon;
        /**
         * WeatherAdapter writes this to the row text first, and the week_day branches then replace
         * it.
         */
        private int peak_temp;
        private int total_irrigation_time_seconds;
        private int number_irrigations;
        private int rainfall;
        private String month;
        /**
         * WeatherAdapter uses this as an index into its label list and handles only the values 0
         * to 7.
         */
        private int week_day;
        private int year;
        /**
         * Defaults to false until setIsactive is called.
         */
        private boolean isactive;

        public boolean isIsactive() {
            return isactive;
        }

        public void setIsactive(boolean isactive) {
            this.isactive = isactive;
        }

        public int getRainfall() {
            return rainfall;
        }

        public void setRainfall(int rainfall) {
            this.rainfall = rainfall;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public int getWeek_day() {
            return week_day;
        }

        public void setWeek_day(int week_day) {
            this.week_day = week_day;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getData_present() {
            return data_present;
        }

        public void setData_present(int data_present) {
            this.data_present = data_present;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getRelative_time() {
            return relative_time;
        }

        public void setRelative_time(int relative_time) {
            this.relative_time = relative_time;
        }

        public int getWeather_icon() {
            return weather_icon;
        }

        public void setWeather_icon(int weather_icon) {
            this.weather_icon = weather_icon;
        }

        public int getPeak_temp() {
            return peak_temp;
        }

        public void setPeak_temp(int peak_temp) {
            this.peak_temp = peak_temp;
        }

        public int getTotal_irrigation_time_seconds() {
            return total_irrigation_time_seconds;
        }

        public void setTotal_irrigation_time_seconds(int total_irrigation_time_seconds) {
            this.total_irrigation_time_seconds = total_irrigation_time_seconds;
        }

        public int getNumber_irrigations() {
            return number_irrigations;
        }

        public void setNumber_irrigations(int number_irrigations) {
            this.number_irrigations = number_irrigations;
        }
    }
}
