package com.elrelio.supertooltips;

/**
 * Helper class for resource ids.
 */
public final class R {

    private R() {
    }

    /** The layout resources. */

    public static final class layout {
        private layout() {
        }

        /** The Constant tooltip. */
        public static final int tooltip = 2131558870;

        /** The Constant tooltip_textview */
        public static final int tooltip_textview = 2131558871;
    }

    /** The ID resources. */
    public static final class id {
        private id() {
        }

        // do not modify
        public static final int tooltip_topframe = 2131364261;
        public static final int tooltip_pointer_up = 2131364259;
        public static final int tooltip_contentholder = 2131364256;
        public static final int tooltip_contenttv = 2131364257;
        public static final int tooltip_shadow = 2131364260;
        public static final int tooltip_bottomframe = 2131364255;
        public static final int tooltip_pointer_down = 2131364258;
    }

    /** The dimension resources. */
    public static final class dimen {
        private dimen() {
        }

        // do not modify
        public static final int bg_tooltip_pointer_padding_bottom = 2131165932;
        public static final int tooltip_point_offset = 2131166873;
        public static final int bg_tooltip_padding_top = 2131165931;
        public static final int bg_tooltip_padding_right = 2131165930;
        public static final int bg_tooltip_padding_left = 2131165929;
        public static final int bg_tooltip_padding_bottom = 2131165928;

    }

    /** The drawable resources. */
    public static final class drawable {
        private drawable() {
        }

        public static final int tooltip_bottom_frame = 2131232224;
        public static final int tooltip_arrow_up = 2131232223;
        public static final int tooltip_top_frame = 2131232227;
        public static final int tooltip_arrow_down = 2131232222;
        public static final int quickcontact_drop_shadow = 2131232120;
        public static final int helpbrowser75px = 2131231520;
        public static final int helpbrowser37px = 2131231519;
        public static final int helpbrowser300px = 2131231518;
        public static final int helpbrowser150px = 2131231517;

    }
}
