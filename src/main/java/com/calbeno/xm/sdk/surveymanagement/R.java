package com.calbeno.xm.sdk.surveymanagement;

public final class R {
    private R() {
    }

    public static final class color {
        public static int EXP_dim_transparent = 2131099659;
        public static int EXP_white = 2131099668;

        private color() {
        }
    }

    public static final class dimen {
        public static int EXP_survey_management_container_margin = 2131165226;
        public static int EXP_survey_management_container_max_width = 2131165227;
        public static int EXP_survey_management_container_min_height = 2131165228;
        public static int EXP_survey_management_container_padding = 2131165229;
        public static int EXP_survey_management_webview_padding = 2131165230;
        public static int EXP_survey_management_x_button_container_height = 2131165231;
        public static int EXP_survey_management_x_button_container_width = 2131165232;
        public static int EXP_survey_management_x_button_height = 2131165233;
        public static int EXP_survey_management_x_button_margin_bottom = 2131165234;
        public static int EXP_survey_management_x_button_width = 2131165235;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int exp_survey_management_x_button = 2131230972;
        public static int exp_x_button = 2131230975;

        private drawable() {
        }
    }

    public static final class id {
        public static int EXP_button_x = 2131361803;
        public static int EXP_survey_management_area = 2131361825;
        public static int EXP_survey_management_main_layout = 2131361826;
        public static int EXP_survey_management_webview_placeholder = 2131361827;

        private id() {
        }
    }

    public static final class layout {
        public static int exp_survey_management = 2131558530;
        public static int exp_survey_management_base = 2131558531;

        private layout() {
        }
    }

    public static final class string {
        public static int EXP_CloseButtonDescription = 2131951621;
        public static int EXP_Survey_Title = 2131951696;

        private string() {
        }
    }
}
