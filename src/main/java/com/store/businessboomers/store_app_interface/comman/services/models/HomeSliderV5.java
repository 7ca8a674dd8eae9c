/*
 * Parsed slides that carry, besides the picture, a linkType string and three possible targets.
 * These are an external link, a product code, and a filter block of flags, taxon codes, option and
 * attribute code pairs, price and rating. Which targets are filled depends on the reply, and
 * nothing in these classes checks that linkType and the filled target agree. homePagePosition is
 * kept as a plain string.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET v5/home_slider_show (ApiInterface.HomeSliderV5).
 */
public class HomeSliderV5 {

    private List<SlidersDTO> sliders;

    public List<SlidersDTO> getSliders() {
        return sliders;
    }

    public static class SlidersDTO {

        private String picture;
        private String linkType;
        private String externalLink;
        private ProductDTO product;
        private FilterDTO filter;
        private String homePagePosition;

        public String getPicture() {
            return picture;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getExternalLink() {
            return externalLink;
        }

        public ProductDTO getProduct() {
            return product;
        }

        public FilterDTO getFilter() {
            return filter;
        }

        public String getHomePagePosition() {
            return homePagePosition;
        }

        public static class FilterDTO {

            /**
             * Boxed Booleans, unlike the primitive flags in the product beans, so an absent flag
             * stays null and can be told apart from an explicit false. Unboxing one directly can
             * throw NullPointerException.
             */
            private Boolean bestseller;
            private Boolean featured;
            /**
             * new is a Java keyword, hence newX with this mapping.
             */
            @SerializedName("new")
            private Boolean newX;
            private List<String> taxons;
            private List<OptionsDTO> options;
            private List<AttributesDTO> attributes;
            /**
             * price is a String and rating a boxed Double; both stay null when the filter does not
             * set them.
             */
            private String price;
            private Double rating;

            public Boolean getBestseller() {
                return bestseller;
            }

            public Boolean getFeatured() {
                return featured;
            }

            public Boolean getNewX() {
                return newX;
            }

            public List<String> getTaxons() {
                return taxons;
            }

            public List<OptionsDTO> getOptions() {
                return options;
            }

            public List<AttributesDTO> getAttributes() {
                return attributes;
            }

            public String getPrice() {
                return price;
            }

            public Double getRating() {
                return rating;
            }

            /**
             * AttributesDTO and OptionsDTO have the same two fields but are separate types, so
             * each list is read with its own class.
             */
            public static class AttributesDTO {

                private String code;
                private String codeValue;

                public String getCode() {
                    return code;
                }

                public String getCodeValue() {
                    return codeValue;
                }
            }

            public static class OptionsDTO {

                private String code;
                private String codeValue;

                public String getCode() {
                    return code;
                }

                public String getCodeValue() {
                    return codeValue;
                }
            }
        }

        public static class ProductDTO {

            private String productCode;

            public String getProductCode() {
                return productCode;
            }
        }
    }
}
