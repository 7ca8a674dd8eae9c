package com.velteno.paletteimageview;

public final class R {

    private R() { }

    public static final class attr {

        public static final int paletteOffsetX = 2130904003;

        public static final int paletteOffsetY = 2130904004;

        public static final int palettePadding = 2130904005;

        public static final int paletteRadius = 2130904006;

        public static final int paletteShadowRadius = 2130904007;

        public static final int paletteSrc = 2130904008;

        private attr() { }

    }

    public static final class color {

        public static final int colorAccent = 2131034256;

        public static final int colorPrimary = 2131034262;

        public static final int colorPrimaryDark = 2131034263;

        private color() { }

    }

    public static final class dimen {

        public static final int activity_horizontal_margin = 2131100490;

        public static final int activity_vertical_margin = 2131100491;

        private dimen() { }

    }

    public static final class mipmap {

        public static final int ic_launcher = 2131623936;

        private mipmap() { }

    }

    public static final class string {

        public static final int app_name = 2131820726;

        private string() { }

    }

    public static final class styleable {

        public static final int PaletteImageView_paletteOffsetX = 0;

        public static final int PaletteImageView_paletteOffsetY = 1;

        public static final int PaletteImageView_palettePadding = 2;

        public static final int PaletteImageView_paletteRadius = 3;

        public static final int PaletteImageView_paletteShadowRadius = 4;

        public static final int PaletteImageView_paletteSrc = 5;

        public static final int[] PaletteImageView = {
            2130904003, 2130904004, 2130904005, 2130904006, 2130904007, 2130904008
        };

        private styleable() { }

    }

}
