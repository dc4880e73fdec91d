package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int cardBackgroundColor = 2130968767;
        public static int cardCornerRadius = 2130968768;
        public static int cardElevation = 2130968769;
        public static int cardMaxElevation = 2130968771;
        public static int cardPreventCornerOverlap = 2130968772;
        public static int cardUseCompatPadding = 2130968773;
        public static int cardViewStyle = 2130968774;
        public static int contentPadding = 2130968971;
        public static int contentPaddingBottom = 2130968972;
        public static int contentPaddingLeft = 2130968974;
        public static int contentPaddingRight = 2130968975;
        public static int contentPaddingTop = 2130968977;

        private attr() {
        }
    }

    public static final class color {
        public static int cardview_dark_background = 2131099764;
        public static int cardview_light_background = 2131099765;
        public static int cardview_shadow_end_color = 2131099766;
        public static int cardview_shadow_start_color = 2131099767;

        private color() {
        }
    }

    public static final class dimen {
        public static int cardview_compat_inset_shadow = 2131165270;
        public static int cardview_default_elevation = 2131165271;
        public static int cardview_default_radius = 2131165272;

        private dimen() {
        }
    }

    public static final class style {
        public static int Base_CardView = 2131951638;
        public static int CardView = 2131951911;
        public static int CardView_Dark = 2131951912;
        public static int CardView_Light = 2131951913;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CardView = {16843071, 16843072, 2130968767, 2130968768, 2130968769, 2130968771, 2130968772, 2130968773, 2130968971, 2130968972, 2130968974, 2130968975, 2130968977};
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }
}
