/*
 * Models a category tree as a list of top-level categories, each nesting children through four
 * more fixed levels. Every level is its own static nested class with the same translations, name,
 * count, images and code fields, and each level except the last adds a children list typed to the
 * next level down. Only getters exist, so callers can read instances but not change them, and a
 * value that never arrives reads null, 0 or false by Java's field defaults.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TranslationModel;

import java.util.List;

/**
 * Reply of GET v3/taxons (ApiInterface.Category_Model).
 */
public class Category_Model {

    /**
     * The field has no initializer, so it is null until something fills it; callers should check
     * it before iterating.
     */
    private List<ChildrenBeanXXXX> children;

    public List<ChildrenBeanXXXX> getChildren() {
        return children;
    }

    /**
     * First level of the tree, and the only level with the featured flag; none of the four levels
     * below it has that field.
     */
    public static class ChildrenBeanXXXX {

        private boolean featured;
        /**
         * count is a primitive int, so a missing value reads 0 and cannot be told apart from a
         * real zero.
         */
        private int count;
        private TranslationModel translations;
        private String name;
        /**
         * images is a list of plain strings rather than nested objects.
         */
        private List<String> images;
        private String code;
        /**
         * Children of a first-level category use the second-level class; the Xs in the class names
         * count down as depth grows, from XXXX at the top to none at the leaf.
         */
        private List<ChildrenBeanXXX> children;

        public boolean isFeatured() {
            return featured;
        }

        public int getCount() {
            return count;
        }

        public TranslationModel getTranslations() {
            return translations;
        }

        public String getName() {
            return name;
        }

        public List<String> getImages() {
            return images;
        }

        public String getCode() {
            return code;
        }

        public List<ChildrenBeanXXX> getChildren() {
            return children;
        }

        /**
         * Second level; same fields as the first except featured, with children typed one level
         * lower.
         */
        public static class ChildrenBeanXXX {

            private TranslationModel translations;
            private String name;
            private int count;
            private List<ChildrenBeanXX> children;
            private List<String> images;
            private String code;

            public TranslationModel getTranslations() {
                return translations;
            }

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }

            public List<ChildrenBeanXX> getChildren() {
                return children;
            }

            public List<String> getImages() {
                return images;
            }

            public String getCode() {
                return code;
            }

            /**
             * Third level, following the same pattern with children of the fourth-level type.
             */
            public static class ChildrenBeanXX {

                private TranslationModel translations;
                private String name;
                private int count;
                private List<ChildrenBeanX> children;
                private List<String> images;
                private String code;

                public TranslationModel getTranslations() {
                    return translations;
                }

                public String getName() {
                    return name;
                }

                public int getCount() {
                    return count;
                }

                public List<ChildrenBeanX> getChildren() {
                    return children;
                }

                public List<String> getImages() {
                    return images;
                }

                public String getCode() {
                    return code;
                }

                /**
                 * Fourth level; its children list holds the leaf type.
                 */
                public static class ChildrenBeanX {

                    private TranslationModel translations;
                    private String name;
                    private int count;
                    private List<ChildrenBean> children;
                    private List<String> images;
                    private String code;

                    public TranslationModel getTranslations() {
                        return translations;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getCount() {
                        return count;
                    }

                    public List<ChildrenBean> getChildren() {
                        return children;
                    }

                    public List<String> getImages() {
                        return images;
                    }

                    public String getCode() {
                        return code;
                    }

                    /**
                     * Leaf level: it has no children field, so this model can express at most five
                     * levels of categories.
                     */
                    public static class ChildrenBean {

                        private TranslationModel translations;
                        private String name;
                        private int count;
                        private List<String> images;
                        private String code;

                        public TranslationModel getTranslations() {
                            return translations;
                        }

                        public String getName() {
                            return name;
                        }

                        public int getCount() {
                            return count;
                        }

                        public List<String> getImages() {
                            return images;
                        }

                        public String getCode() {
                            return code;
                        }
                    }
                }
            }
        }
    }
}
