/*
 * Models a navigation menu reply as a wrapper object that holds a list of menu entries, each of
 * which can nest children three more levels deep. Every level has translations, a urlType and a
 * url; the first three levels also have a children list typed to the next level, and the fourth
 * has none. All members are read through getters only.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TranslationModel;

import java.util.List;

/**
 * Reply of GET v3/get_navigation_menu (ApiInterface.getCustomMenu).
 */
public class CustomMenuModel {

    /**
     * The menu list sits one object below the root, so callers go through
     * getResponse().getNavigationMenu() and must handle a null at either step.
     */
    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public static class ResponseDTO {

        private List<NavigationMenuDTO> navigationMenu;

        public List<NavigationMenuDTO> getNavigationMenu() {
            return navigationMenu;
        }

        public static class NavigationMenuDTO {

            /**
             * urlType and url are both plain strings; nothing here checks or interprets urlType,
             * so how it applies to the url is up to callers.
             */
            private String urlType;
            /**
             * translations uses the shared TranslationModel, the same type the category tree uses.
             */
            private TranslationModel translations;
            /**
             * Typed to the second level, ChildrenDTO; each added lowercase x in a class name marks
             * one level deeper.
             */
            private List<ChildrenDTO> children;
            private String url;

            public String getUrlType() {
                return urlType;
            }

            public TranslationModel getTranslations() {
                return translations;
            }

            public List<ChildrenDTO> getChildren() {
                return children;
            }

            public String getUrl() {
                return url;
            }

            public static class ChildrenDTO {

                private TranslationModel translations;
                private List<ChildrenDTOx> children;
                private String urlType;
                private String url;

                public TranslationModel getTranslations() {
                    return translations;
                }

                public List<ChildrenDTOx> getChildren() {
                    return children;
                }

                public String getUrlType() {
                    return urlType;
                }

                public String getUrl() {
                    return url;
                }

                public static class ChildrenDTOx {

                    private TranslationModel translations;
                    private List<ChildrenDTOxx> children;
                    private String urlType;
                    private String url;

                    public TranslationModel getTranslations() {
                        return translations;
                    }

                    public List<ChildrenDTOxx> getChildren() {
                        return children;
                    }

                    public String getUrlType() {
                        return urlType;
                    }

                    public String getUrl() {
                        return url;
                    }

                    /**
                     * Leaf level with no children field, so this model holds at most four levels
                     * of menu entries.
                     */
                    public static class ChildrenDTOxx {

                        private TranslationModel translations;
                        private String urlType;
                        private String url;

                        public TranslationModel getTranslations() {
                            return translations;
                        }

                        public String getUrlType() {
                            return urlType;
                        }

                        public String getUrl() {
                            return url;
                        }
                    }
                }
            }
        }
    }
}
