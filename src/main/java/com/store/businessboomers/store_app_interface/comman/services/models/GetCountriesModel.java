/*
 * Parsed location tree nested four levels deep. Each country carries a phone key and a list of
 * cities, each city a list of areas, and each area a list of latitude/longitude points. A city's
 * areas are matched from the JSON key provinces even though the element type is named AreasBean,
 * so code reaching areas goes through getProvinces(). Any level can be null when the reply omits
 * it, so walking down the tree needs a check at each list.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.List;

/**
 * Reply of GET v5/get_new_countries_cities (ApiInterface.get_checkout_country).
 */
public class GetCountriesModel {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private List<CitiesBean> cities;
        private String phoneKey;
        private String code;
        private String name;

        public List<CitiesBean> getCities() {
            return cities;
        }

        public String getPhoneKey() {
            return phoneKey;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public static class CitiesBean {

            private String code;
            private String name;
            private List<AreasBean> provinces;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public List<AreasBean> getProvinces() {
                return provinces;
            }

            public static class AreasBean {

                private String code;
                private String name;
                /**
                 * Points keep the order of the JSON array, and an area sent without coordinates
                 * has a null list.
                 */
                private List<CoordsBean> coords;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public List<CoordsBean> getCoords() {
                    return coords;
                }

                public static class CoordsBean {

                    /**
                     * A point missing lat or lng reads as 0.0, which cannot be told apart from a
                     * real zero coordinate.
                     */
                    private double lat;
                    private double lng;

                    public double getLat() {
                        return lat;
                    }

                    public double getLng() {
                        return lng;
                    }
                }
            }
        }
    }
}
