package com.google.android.gms.plus;

public final class R {

    private R() { }

    public static final class drawable {

        public static final int ic_plusone_medium_off_client = 2131165907;

        public static final int ic_plusone_small_off_client = 2131165908;

        public static final int ic_plusone_standard_off_client = 2131165909;

        public static final int ic_plusone_tall_off_client = 2131165910;

        private drawable() { }

    }

}
