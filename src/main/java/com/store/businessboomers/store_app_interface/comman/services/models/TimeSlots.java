/*
 * Holds the time-slot tree. The response has a list of days, and each day names itself and lists
 * duration windows with from and to strings. The response also has one deliveryStartDate with its
 * own day and time. Only the windows have setters; every other part is read as received.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.List;

/**
 * Reply of GET v4/checkouts/time-slots/{cartId} (ApiInterface.get_Time_Slots).
 */
public class TimeSlots {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * Stays null if never filled, so check it before looping over the days.
         */
        private List<DaysBean> days;
        private DeliveryStartDateBean deliveryStartDate;

        public List<DaysBean> getDays() {
            return days;
        }

        public DeliveryStartDateBean getDeliveryStartDate() {
            return deliveryStartDate;
        }

        public static class DaysBean {

            private String day;
            private List<DurationBean> duration;

            public String getDay() {
                return day;
            }

            public List<DurationBean> getDuration() {
                return duration;
            }

            /**
             * One delivery window. Unlike the rest of the reply, its from and to can be
             * overwritten in place.
             */
            public static class DurationBean {

                private String from;
                private String to;

                public String getFrom() {
                    return from;
                }

                public void setFrom(String from) {
                    this.from = from;
                }

                public String getTo() {
                    return to;
                }

                public void setTo(String to) {
                    this.to = to;
                }
            }
        }

        /**
         * Kept apart from days: a single day and time pair, not a list.
         */
        public static class DeliveryStartDateBean {

            private String day;
            private String time;

            public String getDay() {
                return day;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
