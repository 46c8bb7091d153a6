/*
 * Holds a zone's watering schedules as a list of SchedulesBean. Each schedule has a start time or
 * anchor, a duration in seconds, active and smart-watering flags, and one flag per weekday. The
 * classes only hold values and return them.
 */
package com.obvotra.androidapp.scheduleScreen;

import java.util.ArrayList;

/**
 * A zone's watering schedules.
 */
public class ObvoTraScheduleModel {

    /**
     * Has no initializer, so it stays null unless filled. Callers cannot count on an empty list.
     */
    private ArrayList<SchedulesBean> schedules;

    public ArrayList<SchedulesBean> getSchedules() {
        return schedules;
    }

    /**
     * One schedule. The day flags and active and smart_watering are 1 when set. anchor_time is
     * FIXED for a start at start_time, MORNING for sunrise and EVENING for sunset.
     */
    public static class SchedulesBean {

        private String start_time;
        private String anchor_time;
        /**
         * Measured in seconds, so 900 is a 15-minute run.
         */
        private int duration_in_sec;
        /**
         * An int left unset reads 0, so a missing flag counts as off.
         */
        private int active;
        private int smart_watering;
        /**
         * Each day is its own flag. Watering on Monday and Thursday only is mon=1 and thu=1, with
         * the other five at 0.
         */
        private int mon;
        private int tue;
        private int wed;
        private int thu;
        private int fri;
        private int sat;
        private int sun;

        public String getStart_time() {
            return start_time;
        }

        public String getAnchor_time() {
            return anchor_time;
        }

        public int getDuration_in_sec() {
            return duration_in_sec;
        }

        public int getActive() {
            return active;
        }

        public int getSmart_watering() {
            return smart_watering;
        }

        public int getMon() {
            return mon;
        }

        public int getTue() {
            return tue;
        }

        public int getWed() {
            return wed;
        }

        public int getThu() {
            return thu;
        }

        public int getFri() {
            return fri;
        }

        public int getSat() {
            return sat;
        }

        public int getSun() {
            return sun;
        }
    }
}
