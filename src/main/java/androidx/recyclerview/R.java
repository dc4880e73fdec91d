package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int fastScrollEnabled = 2130969157;
        public static int fastScrollHorizontalThumbDrawable = 2130969158;
        public static int fastScrollHorizontalTrackDrawable = 2130969159;
        public static int fastScrollVerticalThumbDrawable = 2130969160;
        public static int fastScrollVerticalTrackDrawable = 2130969161;
        public static int layoutManager = 2130969395;
        public static int recyclerViewStyle = 2130969804;
        public static int reverseLayout = 2130969821;
        public static int spanCount = 2130969972;
        public static int stackFromEnd = 2130969990;

        private attr() {
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131168698;
        public static int fastscroll_margin = 2131168699;
        public static int fastscroll_minimum_range = 2131168700;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131168762;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131168763;
        public static int item_touch_helper_swipe_escape_velocity = 2131168764;

        private dimen() {
        }
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131363323;

        private id() {
        }
    }

    public static final class styleable {
        public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969395, 2130969821, 2130969972, 2130969990};
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }
    }
}
