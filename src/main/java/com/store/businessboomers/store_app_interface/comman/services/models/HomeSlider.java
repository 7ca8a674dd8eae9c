/*
 * Parsed list of slides, each carrying only a picture string and no link or target; the list is
 * null when the reply omits it.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.List;

/**
 * Reply of GET v4/home_slider_show (ApiInterface.HomeSlider).
 */
public class HomeSlider {

    private List<SlidersBean> sliders;

    public List<SlidersBean> getSliders() {
        return sliders;
    }

    public static class SlidersBean {

        private String picture;

        public String getPicture() {
            return picture;
        }
    }
}
