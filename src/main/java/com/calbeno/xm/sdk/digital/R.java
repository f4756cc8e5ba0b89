package com.calbeno.xm.sdk.digital;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int EXP_Digital_CloseButtonDescription = 2131951622;
        public static int EXP_Digital_Survey_Title = 2131951623;
    }

    public static final class color {
        private color() {
        }

        public static int EXP_dim_transparent = 2131099659;
        public static int EXP_white = 2131099668;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int EXP_digital_container_margin = 2131165185;
        public static int EXP_digital_container_max_width = 2131165186;
        public static int EXP_digital_container_min_height = 2131165187;
        public static int EXP_digital_container_padding = 2131165188;
        public static int EXP_digital_webview_padding = 2131165189;
        public static int EXP_digital_x_button_container_height = 2131165190;
        public static int EXP_digital_x_button_container_width = 2131165191;
        public static int EXP_digital_x_button_height = 2131165192;
        public static int EXP_digital_x_button_margin_bottom = 2131165193;
        public static int EXP_digital_x_button_width = 2131165194;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int exp_digital_x_button = 2131230966;
        public static int exp_x_button = 2131230975;
    }

    public static final class id {
        private id() {
        }

        public static int EXP_button_x = 2131361803;
        public static int EXP_digital_area = 2131361812;
        public static int EXP_digital_main_layout = 2131361813;
        public static int EXP_digital_webview_placeholder = 2131361814;
    }

    public static final class layout {
        private layout() {
        }

        public static int exp_digital = 2131558517;
        public static int exp_digital_base = 2131558518;
    }
}
