package com.dormevel.app;

public final class R {

    /** Id holder for {@code R.string}. */
    public static final class string {

        public static int EXP_Misc_BrandName = 2131951661;

        public static int EXP_Misc_ClientPrivacyPolicyURL = 2131951662;

        public static int aarp = 2131951699;

        public static int aarp_automatic_renewal_terms_and_conditions_title = 2131951700;

        public static int aarp_daily_rewards = 2131951701;

        public static int aarp_daily_rewards_description = 2131951702;

        public static int aarp_data_rates_may_apply = 2131951703;

        public static int aarp_event = 2131951704;

        public static int aarp_learn_more_benefits = 2131951705;

        public static int aarp_membership_benefits_header = 2131951706;

        public static int aarp_membership_description = 2131951707;

        public static int aarp_phone_number = 2131951708;

        public static int aarp_privacy_policy = 2131951709;

        public static int aarp_register_membership_benefits_header = 2131951710;

        public static int aarp_terms_and_conditions = 2131951711;

        public static int aarptermsandconditions = 2131951712;

        public static int access_all_your_member_benefits = 2131951740;

        public static int account_details = 2131951743;

        public static int ad_creative_preview = 2131951744;

        public static int add_aarp_membership_card_to_wallet_description = 2131951745;

        public static int add_aarp_membership_card_to_wallet_title = 2131951746;

        public static int add_card_to_wallet_helper_text = 2131951747;

        public static int add_to_google_wallet = 2131951748;

        public static int add_to_wallet = 2131951749;

        public static int add_to_your_navigation_bar = 2131951750;

        public static int added_to_your_navigation_bar = 2131951751;

        public static int advertisement = 2131951752;

        public static int advocacy_desc = 2131951753;

        public static int advocacy_title = 2131951754;

        public static int alerts = 2131951755;

        public static int allow_all_permission_msg = 2131951756;

        public static int allow_notifications = 2131951757;

        public static int allow_notifications_so_you_don_t_miss_the_latest_from_aarp = 2131951758;

        public static int almost_there = 2131951759;

        public static int already_registered = 2131951760;

        public static int also_listed_in = 2131951761;

        public static int amount_paid = 2131951762;

        public static int and = 2131951763;

        public static int app_name = 2131951767;

        public static int app_tips = 2131951768;

        public static int app_update_title = 2131951769;

        public static int app_upgrade = 2131951770;

        public static int app_version = 2131951771;

        public static int apt_suite_bldg_optional = 2131951773;

        public static int automatic_renewal_terms_and_conditions = 2131951775;

        public static int autorenew_enroll_body = 2131951776;

        public static int autorenew_enroll_title = 2131951777;

        public static int autorenew_row_label = 2131951778;

        public static int autorenew_row_next_billing_date = 2131951779;

        public static int background_location_permission_alert_dialog_desc_part_one = 2131951780;

        public static int background_location_permission_alert_dialog_desc_part_three = 2131951781;

        public static int background_location_permission_alert_dialog_desc_part_two = 2131951782;

        public static int badge_max_count = 2131951783;

        public static int become_an_aarp_member = 2131951784;

        public static int benefit_saved = 2131951785;

        public static int benefit_unsaved = 2131951786;

        public static int benefits_disclaimer_text = 2131951787;

        public static int benefits_disclaimer_title = 2131951788;

        public static int benefits_for_you_desc = 2131951789;

        public static int biometric_auth_sub_title = 2131951790;

        public static int biometric_auth_title = 2131951791;

        public static int biometric_enable_desc = 2131951792;

        public static int biometric_enable_title = 2131951793;

        public static int biometric_enrollment_sub_title = 2131951794;

        public static int birth_date_helper_text = 2131951795;

        public static int btn_already_a_member = 2131951828;

        public static int btn_app_upgrade_not_now = 2131951829;

        public static int btn_apply_filter = 2131951830;

        public static int btn_apply_filters = 2131951831;

        public static int btn_attend_this_event = 2131951832;

        public static int btn_back_to_top = 2131951833;

        public static int btn_clear = 2131951834;

        public static int btn_clear_all = 2131951835;

        public static int btn_continue = 2131951836;

        public static int btn_copy_membership_number = 2131951837;

        public static int btn_customize_navigation = 2131951838;

        public static int btn_done = 2131951839;

        public static int btn_enable = 2131951840;

        public static int btn_enroll_now = 2131951841;

        public static int btn_event_details = 2131951842;

        public static int btn_explore_more_games = 2131951843;

        public static int btn_forgot_my_password = 2131951844;

        public static int btn_get_help_online = 2131951845;

        public static int btn_go_to_settings = 2131951846;

        public static int btn_join_aarp = 2131951847;

        public static int btn_join_now = 2131951848;

        public static int btn_learn_and_earn_aarp_rewards = 2131951849;

        public static int btn_learn_more = 2131951850;

        public static int btn_log_in = 2131951851;

        public static int btn_log_in_with_biometrics = 2131951852;

        public static int btn_logout = 2131951853;

        public static int btn_more_news = 2131951854;

        public static int btn_network_settings = 2131951855;

        public static int btn_no = 2131951856;

        public static int btn_not_now = 2131951857;

        public static int btn_not_ready_to_join = 2131951858;

        public static int btn_ok = 2131951859;

        public static int btn_open_email = 2131951860;

        public static int btn_password_less_login = 2131951861;

        public static int btn_refresh = 2131951862;

        public static int btn_register_for_event = 2131951863;

        public static int btn_remove_this_tracker = 2131951864;

        public static int btn_renew = 2131951865;

        public static int btn_renew_your_membership = 2131951866;

        public static int btn_reset = 2131951867;

        public static int btn_reset_to_default = 2131951868;

        public static int btn_see_more_discount = 2131951869;

        public static int btn_show_my_aarp_card = 2131951870;

        public static int btn_show_results = 2131951871;

        public static int btn_sign_up = 2131951872;

        public static int btn_sign_up_for_aarp_rewards = 2131951873;

        public static int btn_submit_code = 2131951874;

        public static int btn_switch_sync = 2131951875;

        public static int btn_yes = 2131951876;

        public static int btn_yes_sync_with_google_fit = 2131951877;

        public static int bulletin = 2131951878;

        public static int by_clicking_register = 2131951879;

        public static int can_be_cracked_very_quickly = 2131951887;

        public static int cancel = 2131951888;

        public static int categories = 2131951904;

        public static int category = 2131951905;

        public static int cd_aarp_logo = 2131951906;

        public static int cd_action_label_add = 2131951907;

        public static int cd_action_label_delete = 2131951908;

        public static int cd_action_label_move_down = 2131951909;

        public static int cd_action_label_move_up = 2131951910;

        public static int cd_address_suggestion_item = 2131951911;

        public static int cd_advocacy_navigation_leading_icon = 2131951912;

        public static int cd_already_a_member = 2131951913;

        public static int cd_article_card_image = 2131951914;

        public static int cd_back_button = 2131951915;

        public static int cd_bar_code_scan_image = 2131951916;

        public static int cd_benefits = 2131951917;

        public static int cd_call_phone_number = 2131951918;

        public static int cd_caption = 2131951919;

        public static int cd_category_filters = 2131951920;

        public static int cd_category_name = 2131951921;

        public static int cd_checked = 2131951922;

        public static int cd_clear_search = 2131951923;

        public static int cd_contact_support = 2131951924;

        public static int cd_cross_icon = 2131951925;

        public static int cd_dail_the_number = 2131951926;

        public static int cd_description = 2131951927;

        public static int cd_digital_delivery_option_text = 2131951928;

        public static int cd_digital_delivery_selected = 2131951929;

        public static int cd_digital_delivery_unselected = 2131951930;

        public static int cd_disabled_switch = 2131951931;

        public static int cd_dot_indicator_selected = 2131951932;

        public static int cd_dot_indicator_unselected = 2131951933;

        public static int cd_double_tap_select_dvm = 2131951934;

        public static int cd_double_tap_unselect_dvm = 2131951935;

        public static int cd_enabled_switch = 2131951936;

        public static int cd_games_card_image = 2131951937;

        public static int cd_games_navigation_leading_icon = 2131951938;

        public static int cd_go_digital_checkbox_text = 2131951939;

        public static int cd_hosted_by_filters = 2131951940;

        public static int cd_image_alt = 2131951941;

        public static int cd_inbox_icon = 2131951942;

        public static int cd_join_now = 2131951943;

        public static int cd_landing_image = 2131951944;

        public static int cd_leading_icon = 2131951945;

        public static int cd_limited_time = 2131951946;

        public static int cd_link_item = 2131951947;

        public static int cd_location_marker = 2131951948;

        public static int cd_location_marker_lat_lag = 2131951949;

        public static int cd_map_showing_lat_lag = 2131951950;

        public static int cd_map_showing_location = 2131951951;

        public static int cd_membership_card_list = 2131951952;

        public static int cd_membership_name = 2131951953;

        public static int cd_membership_number = 2131951954;

        public static int cd_my_account_icon = 2131951955;

        public static int cd_nbx_action_image = 2131951956;

        public static int cd_nbx_article_image = 2131951957;

        public static int cd_nbx_event_image = 2131951958;

        public static int cd_nbx_offer_image = 2131951959;

        public static int cd_near_by_filter_sheet_category_description = 2131951960;

        public static int cd_not_ready_to_join = 2131951961;

        public static int cd_offer_source_name = 2131951962;

        public static int cd_open_privacy_policy = 2131951963;

        public static int cd_open_privacy_policy_choices = 2131951964;

        public static int cd_printed_delivery_selected = 2131951965;

        public static int cd_printed_delivery_unselected = 2131951966;

        public static int cd_rewards_points = 2131951967;

        public static int cd_screen_suffix = 2131951968;

        public static int cd_select = 2131951969;

        public static int cd_select_category = 2131951970;

        public static int cd_selected = 2131951971;

        public static int cd_snack_bar = 2131951972;

        public static int cd_snack_bar_trailing_icon = 2131951973;

        public static int cd_subtitle = 2131951974;

        public static int cd_switch_state = 2131951975;

        public static int cd_tap_to_disable_switch = 2131951976;

        public static int cd_tap_to_enable_switch = 2131951977;

        public static int cd_tap_to_replace_an_existing_tab = 2131951978;

        public static int cd_three_options = 2131951979;

        public static int cd_title = 2131951980;

        public static int cd_touch_and_hold_to_reorder = 2131951981;

        public static int cd_trailing = 2131951982;

        public static int cd_unchecked = 2131951983;

        public static int cd_unselect = 2131951984;

        public static int cd_unselect_category = 2131951985;

        public static int cd_unselected = 2131951986;

        public static int cd_valid_through_date_and_membership_status_active = 2131951987;

        public static int cd_valid_through_date_and_membership_status_expired = 2131951988;

        public static int cd_venue_filters = 2131951989;

        public static int champ = 2131951990;

        public static int change_later_in_settings = 2131951991;

        public static int change_password = 2131951992;

        public static int change_your_password = 2131951993;

        public static int city = 2131951998;

        public static int code_check_msg = 2131952002;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131952013;

        public static int communication_preferences = 2131952042;

        public static int confirm_account_phone_number = 2131952043;

        public static int confirm_your_communication = 2131952045;

        public static int confirm_your_number = 2131952046;

        public static int congratulation_msg = 2131952047;

        public static int connect_fitness_tracker_description = 2131952048;

        public static int connection_error_description = 2131952049;

        public static int contact_us = 2131952050;

        public static int country_code = 2131952053;

        public static int create_an_account = 2131952054;

        public static int current_location = 2131952055;

        public static int customer_care_support_full_msg = 2131952056;

        public static int customer_care_support_msg = 2131952057;

        public static int customized_for_you = 2131952058;

        public static int date_of_birth = 2131952059;

        public static int delete_my_account_description = 2131952064;

        public static int delete_my_account_timings = 2131952065;

        public static int delete_my_account_title = 2131952066;

        public static int dialog_btn_cancel = 2131952083;

        public static int dialog_btn_confirm = 2131952084;

        public static int dialog_btn_dismiss = 2131952085;

        public static int dialog_btn_network_settings = 2131952086;

        public static int dialog_btn_no = 2131952087;

        public static int dialog_btn_not_now = 2131952088;

        public static int dialog_btn_ok = 2131952089;

        public static int dialog_btn_retry = 2131952090;

        public static int dialog_btn_update_settings = 2131952091;

        public static int dialog_btn_yes = 2131952092;

        public static int dialog_desc_background_location_permission = 2131952093;

        public static int dialog_desc_connection_error = 2131952094;

        public static int dialog_desc_health_connect_permissions_denied = 2131952095;

        public static int dialog_desc_location_not_available = 2131952096;

        public static int dialog_desc_notification_permission = 2131952097;

        public static int dialog_desc_reset_to_default = 2131952098;

        public static int dialog_desc_something_went_wrong = 2131952099;

        public static int dialog_desc_splash_connection_error = 2131952100;

        public static int dialog_logout_desc = 2131952101;

        public static int dialog_logout_phone_app_tracker_synced = 2131952102;

        public static int dialog_logout_title = 2131952103;

        public static int dialog_title_background_location_permission = 2131952104;

        public static int dialog_title_confirm_aarp_password = 2131952105;

        public static int dialog_title_connection_error = 2131952106;

        public static int dialog_title_location_data_not_available = 2131952107;

        public static int dialog_title_something_went_wrong = 2131952108;

        public static int didn_t_get_the_code = 2131952109;

        public static int didnt_get_a_code = 2131952110;

        public static int digital_delivery_option_text = 2131952111;

        public static int disclosures = 2131952112;

        public static int discover_benefits_and_events_near_you = 2131952113;

        public static int distance_miles = 2131952114;

        public static int don_t_worry_you_can_always_change_this_later_in_settings = 2131952115;

        public static int dont_show_again = 2131952116;

        public static int earned_points = 2131952118;

        public static int easily_find_tour = 2131952119;

        public static int eco_friendly_badge = 2131952120;

        public static int email_address = 2131952121;

        public static int email_helper_text = 2131952122;

        public static int enjoy_the_convenience = 2131952123;

        public static int enter_a_different_phone_number = 2131952124;

        public static int enter_city_or_zip_code = 2131952125;

        public static int enter_member_number = 2131952126;

        public static int enter_your_code = 2131952127;

        public static int entertainment_banner_desc = 2131952128;

        public static int entertainment_banner_title = 2131952129;

        public static int error_saving_pdf = 2131952166;

        public static int error_saving_pdf_can_t_write_to_file = 2131952167;

        public static int event_details = 2131952182;

        public static int event_full = 2131952183;

        public static int event_segment_this_week = 2131952184;

        public static int event_segment_today = 2131952185;

        public static int event_segment_upcoming = 2131952186;

        public static int event_type_in_person = 2131952187;

        public static int event_type_online = 2131952188;

        public static int everyday_discount_desc = 2131952189;

        public static int everyday_discounts_title = 2131952190;

        public static int everyday_savings = 2131952191;

        public static int exercise_your_privacy_rights_and_preferences = 2131952192;

        public static int expiration_date = 2131952246;

        public static int expired_on = 2131952247;

        public static int expires_on = 2131952248;

        public static int explore_and_sign_up_for_local_events = 2131952249;

        public static int explore_svaed_benefits_text = 2131952250;

        public static int external_browser_not_available = 2131952252;

        public static int favorite_items_msg = 2131952258;

        public static int filter_benefits = 2131952260;

        public static int filter_events = 2131952261;

        public static int filter_saved = 2131952262;

        public static int find_saved_event_text = 2131952263;

        public static int firebase_database_url = 2131952271;

        public static int firstName = 2131952272;

        public static int first_name = 2131952273;

        public static int fitness_tracker_synced = 2131952274;

        public static int for_assistance_and_reference_error_code_iden_001 = 2131952275;

        public static int for_questions_please_contact_at = 2131952276;

        public static int for_security_purposes_please_enter_your_aarp_password = 2131952277;

        public static int for_your_favorite_nearby_discounts = 2131952278;

        public static int force_update_description = 2131952279;

        public static int force_update_sub_title = 2131952280;

        public static int forgot_password = 2131952281;

        public static int fraud_prevention_desc = 2131952282;

        public static int fraud_prevention_title = 2131952283;

        public static int gcm_defaultSenderId = 2131952284;

        public static int get_notified_about_this_event = 2131952288;

        public static int get_reminders = 2131952289;

        public static int get_rewarded_for_making_moves = 2131952290;

        public static int get_started = 2131952291;

        public static int get_the_most_out_of_your_experience = 2131952292;

        public static int go_digital_checkbox_text = 2131952293;

        public static int go_digital_desc = 2131952294;

        public static int go_digital_title = 2131952295;

        public static int go_to_settings = 2131952297;

        public static int google_api_key = 2131952298;

        public static int google_app_id = 2131952299;

        public static int google_crash_reporting_api_key = 2131952300;

        public static int google_storage_bucket = 2131952301;

        public static int have_a_question = 2131952303;

        public static int health_and_wellness_desc = 2131952304;

        public static int health_and_wellness_title = 2131952305;

        public static int health_connect_migration_info_bottomsheet_desc = 2131952306;

        public static int health_connect_migration_info_bottomsheet_title = 2131952307;

        public static int health_connect_not_supported = 2131952308;

        public static int help_center = 2131952309;

        public static int help_logging_in = 2131952310;

        public static int help_support = 2131952311;

        public static int hosted_by = 2131952313;

        public static int how_to_create_a_secure_password = 2131952314;

        public static int how_to_redeem = 2131952315;

        public static int i_agree_to_the_aarp = 2131952316;

        public static int important_update = 2131952320;

        public static int in_app_purchase_error_description = 2131952321;

        public static int in_app_purchase_error_title = 2131952322;

        public static int in_order_to_receive_communications = 2131952323;

        public static int in_person = 2131952324;

        public static int inbox_no_message = 2131952326;

        public static int including_discounts_programs_and_services = 2131952327;

        public static int join_aarp = 2131952330;

        public static int join_now = 2131952331;

        public static int join_now_for_only_12_your_first_year_with_automatic_renewal = 2131952332;

        public static int just_look = 2131952333;

        public static int keep_off = 2131952334;

        public static int landing_screen_msg = 2131952335;

        public static int last_name = 2131952336;

        public static int learn_how_to_switch = 2131952337;

        public static int learn_more_about_aarp_rewards = 2131952338;

        public static int learn_more_about_fitness_tracker = 2131952339;

        public static int legal = 2131952340;

        public static int limited_time = 2131952341;

        public static int location_services_is_off = 2131952342;

        public static int location_usage_info = 2131952343;

        public static int log_in_to_aarp = 2131952344;

        public static int log_in_with_biometrics = 2131952345;

        public static int magazine = 2131952412;

        public static int mailing_address = 2131952413;

        public static int manage_saved_benefits_text = 2131952414;

        public static int manage_saved_events_text = 2131952415;

        public static int member = 2131952443;

        public static int member_expired = 2131952444;

        public static int member_expires = 2131952445;

        public static int member_number = 2131952446;

        public static int member_since = 2131952447;

        public static int member_verification_instruction = 2131952448;

        public static int members_only = 2131952449;

        public static int membership_expired_banner_title = 2131952450;

        public static int membership_expires_in_days = 2131952451;

        public static int membership_expires_in_one_day = 2131952452;

        public static int membership_expires_today = 2131952453;

        public static int membership_expiry_body = 2131952454;

        public static int membership_mismatch_information = 2131952455;

        public static int membership_number = 2131952456;

        public static int membership_number_copied = 2131952457;

        public static int membership_selection = 2131952458;

        public static int membership_term = 2131952459;

        public static int membership_term_cancel_desc = 2131952460;

        public static int migrate_to_health_connect_warning_desc = 2131952461;

        public static int migrate_to_health_connect_warning_title = 2131952462;

        public static int mobile_number_verified = 2131952463;

        public static int mobile_phone_number = 2131952464;

        public static int month_day_year = 2131952465;

        public static int more_menu_item_title_advocacy = 2131952466;

        public static int more_menu_item_title_more_aarp_rewards = 2131952467;

        public static int most_popular = 2131952468;

        public static int my_aarp_rewards_description = 2131952504;

        public static int my_dog_s_name_is_champ = 2131952505;

        public static int my_games = 2131952506;

        public static int navigation_bar = 2131952512;

        public static int nearby = 2131952514;

        public static int nearby_locations = 2131952515;

        public static int need_assistent_text = 2131952516;

        public static int need_help_logging_in = 2131952517;

        public static int new_password = 2131952518;

        public static int news_alert_description = 2131952519;

        public static int news_alerts_title = 2131952520;

        public static int newsletters = 2131952521;

        public static int next_payment_amount = 2131952522;

        public static int next_payment_date = 2131952523;

        public static int no_match_found = 2131952524;

        public static int no_nearby_benefits_error_msg = 2131952525;

        public static int no_results = 2131952526;

        public static int no_results_found = 2131952527;

        public static int no_saved_benefits_text = 2131952528;

        public static int no_saved_event_text = 2131952529;

        public static int non_member_description = 2131952530;

        public static int not_ready_to_redeem = 2131952531;

        public static int not_registered = 2131952532;

        public static int not_registered_prefix = 2131952533;

        public static int not_registered_second_paragraph = 2131952534;

        public static int not_registered_suffix = 2131952535;

        public static int not_yet_member = 2131952538;

        public static int notification_onboarding_description = 2131952539;

        public static int notifications = 2131952540;

        public static int nudge_app_update_description = 2131952544;

        public static int of_your_mobile_aarp_card = 2131952545;

        public static int ok = 2131952554;

        public static int on_the_annual_rate_for_years = 2131952555;

        public static int on_your_first_year_with_automatic_renewal = 2131952556;

        public static int online = 2131952557;

        public static int open_app_permissions = 2131952558;

        public static int open_in_maps = 2131952559;

        public static int or = 2131952560;

        public static int or_by_calling = 2131952561;

        public static int or_use_your_fitness_tracker = 2131952562;

        public static int password = 2131952607;

        public static int password_assistance_msg = 2131952608;

        public static int password_assistance_phone_number = 2131952609;

        public static int password_assistance_timing = 2131952610;

        public static int password_breached_alert = 2131952611;

        public static int password_expiration_notice_prefix = 2131952612;

        public static int password_helper_text = 2131952613;

        public static int password_less_login_highlight_text = 2131952614;

        public static int password_less_login_warning_msg = 2131952615;

        public static int payment_type = 2131952621;

        public static int phone_number_label_with_number = 2131952622;

        public static int phone_number_verified_message = 2131952623;

        public static int phone_verification_code_description = 2131952624;

        public static int phone_verification_input_number_screen_desc = 2131952625;

        public static int phone_verification_input_number_screen_privacy_policy_desc = 2131952626;

        public static int phone_verification_start_screen_desc = 2131952627;

        public static int phone_verification_start_screen_title = 2131952628;

        public static int phone_verification_verify_code_screen_desc = 2131952629;

        public static int please_enter_your_new_password = 2131952643;

        public static int plus_earn_1000_points = 2131952644;

        public static int points = 2131952645;

        public static int previous_locations = 2131952647;

        public static int printed_delivery_option_text = 2131952648;

        public static int privacy_phone_number = 2131952649;

        public static int privacy_policy = 2131952650;

        public static int privacy_policy_actionbar_title = 2131952651;

        public static int project_id = 2131952652;

        public static int push_notification_description = 2131952653;

        public static int push_notifications = 2131952654;

        public static int qa_app_version = 2131952655;

        public static int re_enter_new_password = 2131952663;

        public static int reach_us_by_phone = 2131952664;

        public static int read_exclusive_news = 2131952665;

        public static int recent_searches = 2131952666;

        public static int register = 2131952667;

        public static int register_by = 2131952668;

        public static int rejoin_now = 2131952669;

        public static int remind_me_when_i_m_nearby = 2131952670;

        public static int remove = 2131952671;

        public static int remove_fitness_tracker_screen_desc = 2131952672;

        public static int renew_benefits_info = 2131952673;

        public static int renew_greetings = 2131952674;

        public static int renew_now = 2131952675;

        public static int renew_your_aarp_membership = 2131952676;

        public static int resend = 2131952677;

        public static int reset_instruction_reminder_prefix = 2131952678;

        public static int reset_instruction_reminder_suffix = 2131952679;

        public static int reset_password = 2131952680;

        public static int restart_your_aarp_membership = 2131952681;

        public static int restart_your_aarp_membership_benefits_and_discounts = 2131952682;

        public static int restaurants_banner_desc = 2131952683;

        public static int restaurants_banner_title = 2131952684;

        public static int results_for = 2131952685;

        public static int rewards_content_information = 2131952686;

        public static int rewards_member_task_desc = 2131952687;

        public static int rewards_non_member_task_title = 2131952688;

        public static int rewards_sign_up_content_desc = 2131952689;

        public static int rewards_sign_up_content_link = 2131952690;

        public static int rewards_sign_up_content_title = 2131952691;

        public static int rewards_sign_up_footer_text = 2131952692;

        public static int rewards_signup_success_msg = 2131952693;

        public static int rewards_term_conditions_content_desc = 2131952694;

        public static int rewards_term_conditions_content_sign_up_rewards_text = 2131952695;

        public static int rewards_term_conditions_footer_text = 2131952696;

        public static int rewards_terms_and_conditions = 2131952697;

        public static int safetrip = 2131952705;

        public static int save = 2131952706;

        public static int save_and_redeem_later = 2131952707;

        public static int save_and_remind_me = 2131952708;

        public static int save_for_later = 2131952709;

        public static int saved = 2131952710;

        public static int saved_benefits = 2131952711;

        public static int saved_for_later_description = 2131952712;

        public static int saved_title = 2131952713;

        public static int saved_to_the_downloads_folder = 2131952714;

        public static int search_aarp_global_search = 2131952715;

        public static int search_placeholder_text = 2131952717;

        public static int secure_password_desc = 2131952718;

        public static int security = 2131952719;

        public static int see_how_aarp_rewards_can_make_your_days_rewarding_and_fun = 2131952720;

        public static int select_your_membership_term = 2131952721;

        public static int shopping_banner_desc = 2131952723;

        public static int shopping_banner_title = 2131952724;

        public static int show_less = 2131952725;

        public static int show_more = 2131952726;

        public static int snackbar_success_msg_for_password_reset = 2131952728;

        public static int something_went_wrong_prefix = 2131952729;

        public static int something_went_wrong_suffix = 2131952730;

        public static int state_province = 2131952734;

        public static int staying_sharp = 2131952740;

        public static int street_address = 2131952760;

        public static int suspicious_activity_customer_care_number = 2131952762;

        public static int switch_sync_to_health_connect = 2131952764;

        public static int sync_description = 2131952765;

        public static int sync_google_fit_to_earn_points_msg = 2131952766;

        public static int sync_title = 2131952767;

        public static int sync_with_health_connect = 2131952768;

        public static int sync_your_favorite_tracker = 2131952769;

        public static int synced_tracker_first_time_msg = 2131952770;

        public static int synced_tracker_msg = 2131952771;

        public static int tailor_aarp_now_to_you_by_setting_your_permissions = 2131952773;

        public static int tailored_to_your_interests = 2131952774;

        public static int takes_a_long_time_to_crack = 2131952775;

        public static int tap = 2131952776;

        public static int term_failure = 2131952778;

        public static int terms_of_service = 2131952779;

        public static int text_all = 2131952780;

        public static int text_filter = 2131952781;

        public static int text_filter_with_count = 2131952782;

        public static int text_list = 2131952783;

        public static int text_recommended_for_you = 2131952784;

        public static int text_times_are_displayed_in_your_local_timezone = 2131952785;

        public static int thank_you_for_being_a_member_since = 2131952786;

        public static int thanks_for_connecting_membership = 2131952787;

        public static int thanks_for_joining = 2131952788;

        public static int three_attempt_msg = 2131952789;

        public static int title_connection_error = 2131952792;

        public static int title_date_and_time = 2131952793;

        public static int title_debug_menu = 2131952794;

        public static int title_games_unavailable = 2131952795;

        public static int title_more_aarp = 2131952796;

        public static int title_my_aarp = 2131952797;

        public static int title_recommended_for_you = 2131952798;

        public static int title_something_went_wrong = 2131952799;

        public static int to_add_items_or = 2131952800;

        public static int to_learn_more = 2131952801;

        public static int to_remove_items = 2131952802;

        public static int to_reorder = 2131952803;

        public static int to_replace_an_existing_tab_with = 2131952804;

        public static int toast_password_change_failed = 2131952805;

        public static int toolbar_string_membership_verification = 2131952806;

        public static int toolbar_title_aarp_rewards = 2131952807;

        public static int toolbar_title_change_my_location = 2131952808;

        public static int toolbar_title_connect_your_membership = 2131952809;

        public static int toolbar_title_create_my_account = 2131952810;

        public static int toolbar_title_customize_navigation = 2131952811;

        public static int toolbar_title_delete_my_account = 2131952812;

        public static int toolbar_title_discover_benefits = 2131952813;

        public static int toolbar_title_find_events = 2131952814;

        public static int toolbar_title_games = 2131952815;

        public static int toolbar_title_log_in = 2131952816;

        public static int toolbar_title_membership_terms = 2131952817;

        public static int toolbar_title_more_aarp = 2131952818;

        public static int toolbar_title_my_account = 2131952819;

        public static int toolbar_title_my_inbox = 2131952820;

        public static int toolbar_title_nearby_benefits = 2131952821;

        public static int toolbar_title_news = 2131952822;

        public static int toolbar_title_password_assistance = 2131952823;

        public static int toolbar_title_publications = 2131952824;

        public static int toolbar_title_register_confirmation_collapsed = 2131952825;

        public static int toolbar_title_register_confirmation_expanded = 2131952826;

        public static int toolbar_title_renew_your_membership = 2131952827;

        public static int toolbar_title_saved_for_later = 2131952828;

        public static int toolbar_title_search = 2131952829;

        public static int toolbar_title_search_benefits = 2131952830;

        public static int toolbar_title_search_events = 2131952831;

        public static int toolbar_title_search_news = 2131952832;

        public static int toolbar_title_search_publications = 2131952833;

        public static int toolbar_title_sign_up_for_aarp_rewards = 2131952834;

        public static int toolbar_title_sync_your_fitness_tracker = 2131952835;

        public static int toolbar_title_terms_and_conditions = 2131952836;

        public static int toolbar_title_your_fitness_tracker = 2131952837;

        public static int touch_and_hold = 2131952840;

        public static int tour_account_message = 2131952841;

        public static int tour_account_title = 2131952842;

        public static int tour_add_items_message = 2131952843;

        public static int tour_add_items_title = 2131952844;

        public static int tour_bottom_bar_message = 2131952845;

        public static int tour_bottom_bar_title = 2131952846;

        public static int tour_done = 2131952847;

        public static int tour_home_message = 2131952848;

        public static int tour_home_title = 2131952849;

        public static int tour_inbox_message = 2131952850;

        public static int tour_inbox_title = 2131952851;

        public static int tour_intro_message = 2131952852;

        public static int tour_intro_title = 2131952853;

        public static int tour_member_card_message = 2131952854;

        public static int tour_member_card_title = 2131952855;

        public static int tour_more_message = 2131952856;

        public static int tour_more_title = 2131952857;

        public static int tour_navigation_customize_message = 2131952858;

        public static int tour_navigation_customize_title = 2131952859;

        public static int tour_next = 2131952860;

        public static int tour_no_thanks = 2131952861;

        public static int tour_remove_items_message = 2131952862;

        public static int tour_remove_items_title = 2131952863;

        public static int tour_reorder_navigation_message = 2131952864;

        public static int tour_reorder_navigation_title = 2131952865;

        public static int tour_reset_navigation_message = 2131952866;

        public static int tour_reset_navigation_title = 2131952867;

        public static int tour_save_changes_message = 2131952868;

        public static int tour_save_changes_title = 2131952869;

        public static int tour_take_tour = 2131952870;

        public static int tracker_removal_prompt_desc = 2131952871;

        public static int tracker_removal_prompt_title = 2131952872;

        public static int travel_planning_desc = 2131952873;

        public static int travel_plannings_title = 2131952874;

        public static int turn_on_location_permissions_desc = 2131952875;

        public static int turn_on_location_service_for_near_by_benefits_desc = 2131952876;

        public static int turn_on_location_service_for_near_by_benefits_title = 2131952877;

        public static int turn_on_settings = 2131952878;

        public static int unsaved_title = 2131952879;

        public static int unsync_fitness_tracker_note = 2131952880;

        public static int unsynced_tracker_msg = 2131952881;

        public static int upcoming_events = 2131952882;

        public static int updates_daily_at_12_01_et = 2131952883;

        public static int use_current_location = 2131952884;

        public static int use_of_electronic_signature_and_disclosure = 2131952885;

        public static int use_your_phone = 2131952886;

        public static int user_name = 2131952887;

        public static int user_with_point_balance = 2131952888;

        public static int valid_thru = 2131952891;

        public static int valued_member = 2131952892;

        public static int variant_name = 2131952893;

        public static int venue = 2131952894;

        public static int view_all = 2131952896;

        public static int view_guided_tour = 2131952897;

        public static int visit_website = 2131952898;

        public static int we_re_sorry = 2131952903;

        public static int wearable_fitness_tracker_note = 2131952904;

        public static int welcome_to_your_saved_for_later = 2131952905;

        public static int what_to_expect = 2131952906;

        public static int what_to_expect_description = 2131952907;

        public static int when_you_join_aarp_handles = 2131952908;

        public static int yes_i_agree_to = 2131952909;

        public static int you_are_registered = 2131952910;

        public static int you_just_missed_aarp_rewards = 2131952911;

        public static int your_aarp_membership_subscription = 2131952912;

        public static int your_address = 2131952913;

        public static int your_membership_has_expired = 2131952914;

        public static int your_privacy = 2131952915;

        public static int your_privacy_choices = 2131952916;

        public static int your_privacy_choices_actionbar_title = 2131952917;

        public static int zip_postal_code = 2131952918;

        public static int zipcode_helper_text = 2131952919;
    }


    /** Id holder for {@code R.layout}. */
    public static final class layout {

        public static int activity_aarp_now_video_player = 2131558428;

        public static int activity_games = 2131558429;

        public static int activity_news_details = 2131558430;

        public static int fragment_news_detail = 2131558535;

        public static int fragment_webview = 2131558545;

        public static int item_webview = 2131558550;

        public static int layout_email_text_field = 2131558551;

        public static int layout_password_text_field = 2131558552;
    }


    /** Id holder for {@code R.bool}. */
    public static final class bool {

        public static int com_braze_enable_location_collection = 2131034115;

        public static int com_braze_newsfeed_unread_visual_indicator_on = 2131034116;
    }


    /** Id holder for {@code R.id}. */
    public static final class id {

        public static int action_newsDetailFragment_to_webViewFragment = 2131361923;

        public static int brightcove_video_view = 2131362007;

        public static int close_x_btn = 2131362079;

        public static int connection_error_compose_view = 2131362196;

        public static int container = 2131362210;

        public static int custom_view = 2131362227;

        public static int dialog_compose_view = 2131362242;

        public static int et_email_field = 2131362295;

        public static int et_password_field = 2131362296;

        public static int games_details_root_layout = 2131362377;

        public static int navigation_news_details = 2131362573;

        public static int network_error_dialog_compose_view = 2131362574;

        public static int newsDetailFragment = 2131362576;

        public static int news_details_nav_host = 2131362577;

        public static int news_details_root_layout = 2131362578;

        public static int progress_bar = 2131362724;

        public static int progressbar_compose_view = 2131362727;

        public static int rlContentView = 2131362752;

        public static int snack_bar_compose_view = 2131362836;

        public static int toolbar_compose = 2131362931;

        public static int video_player_root_layout = 2131363067;

        public static int view_pager = 2131363080;

        public static int webViewFragment = 2131363094;

        public static int web_view = 2131363095;

        public static int webview = 2131363096;
    }


    /** Id holder for {@code R.drawable}. */
    public static final class drawable {

        public static int accessible_aarp_icon = 2131230809;

        public static int com_braze_push_large_notification_icon = 2131230844;

        public static int com_braze_push_small_notification_icon = 2131230845;

        public static int cursor_theme = 2131230867;

        public static int ic_aarp_acute = 2131230982;

        public static int ic_aarp_in_your_state = 2131230983;

        public static int ic_aarp_lock = 2131230984;

        public static int ic_aarp_logo = 2131230985;

        public static int ic_aarp_logo_membership_card = 2131230986;

        public static int ic_aarp_magazine = 2131230987;

        public static int ic_aarp_now = 2131230988;

        public static int ic_aarp_rewards = 2131230989;

        public static int ic_aarp_ribbon = 2131230990;

        public static int ic_aarp_unlock = 2131230991;

        public static int ic_account_details = 2131230992;

        public static int ic_account_ribbon = 2131230993;

        public static int ic_add = 2131230994;

        public static int ic_advocacy = 2131230995;

        public static int ic_all_access = 2131230997;

        public static int ic_app_update = 2131230998;

        public static int ic_arrow_back = 2131230999;

        public static int ic_arrow_up = 2131231001;

        public static int ic_assist = 2131231002;

        public static int ic_assitance = 2131231003;

        public static int ic_bell = 2131231006;

        public static int ic_benefit_marker = 2131231007;

        public static int ic_benefit_marker_focused = 2131231008;

        public static int ic_benefits_selected = 2131231009;

        public static int ic_benefits_unselected = 2131231010;

        public static int ic_brand_ribbon_myaarp = 2131231011;

        public static int ic_bulletin = 2131231012;

        public static int ic_calendar = 2131231013;

        public static int ic_card = 2131231020;

        public static int ic_careers_selected = 2131231021;

        public static int ic_careers_unselected = 2131231022;

        public static int ic_caregiving = 2131231023;

        public static int ic_category_advocacy = 2131231024;

        public static int ic_category_travel = 2131231025;

        public static int ic_check = 2131231026;

        public static int ic_checked = 2131231027;

        public static int ic_checkmark = 2131231028;

        public static int ic_chevron_right = 2131231029;

        public static int ic_chevron_right_blue = 2131231030;

        public static int ic_chevron_right_bold = 2131231031;

        public static int ic_close = 2131231033;

        public static int ic_collections_saved = 2131231034;

        public static int ic_communication_preferences = 2131231035;

        public static int ic_community = 2131231036;

        public static int ic_connection_error = 2131231037;

        public static int ic_copy = 2131231038;

        public static int ic_correct_green = 2131231039;

        public static int ic_correct_red = 2131231040;

        public static int ic_cross = 2131231041;

        public static int ic_current_location = 2131231042;

        public static int ic_customize_nav = 2131231043;

        public static int ic_debug = 2131231044;

        public static int ic_delete = 2131231045;

        public static int ic_done = 2131231046;

        public static int ic_drag_handle = 2131231047;

        public static int ic_driver_safety = 2131231048;

        public static int ic_drop_down = 2131231049;

        public static int ic_edit = 2131231050;

        public static int ic_entertainment = 2131231051;

        public static int ic_error = 2131231052;

        public static int ic_event_calendar = 2131231053;

        public static int ic_event_location = 2131231054;

        public static int ic_event_online = 2131231055;

        public static int ic_event_registered = 2131231056;

        public static int ic_event_registered_by = 2131231057;

        public static int ic_events_category = 2131231058;

        public static int ic_events_selected = 2131231059;

        public static int ic_events_unselected = 2131231060;

        public static int ic_experience_count = 2131231061;

        public static int ic_expired = 2131231062;

        public static int ic_external_link = 2131231063;

        public static int ic_family_and_caregiving = 2131231064;

        public static int ic_filter = 2131231066;

        public static int ic_finances = 2131231067;

        public static int ic_fitness_tracker_sync = 2131231068;

        public static int ic_fitness_tracker_unsync = 2131231069;

        public static int ic_foundation = 2131231070;

        public static int ic_fraud = 2131231071;

        public static int ic_games_selected = 2131231072;

        public static int ic_games_unselected = 2131231073;

        public static int ic_gas_and_auto_service = 2131231074;

        public static int ic_google_play_store = 2131231075;

        public static int ic_google_wallet = 2131231076;

        public static int ic_grey_wave = 2131231077;

        public static int ic_health = 2131231078;

        public static int ic_health_connect = 2131231079;

        public static int ic_home_and_real_estate = 2131231080;

        public static int ic_how_to_vote = 2131231081;

        public static int ic_inbox = 2131231082;

        public static int ic_incorrect_red = 2131231083;

        public static int ic_info = 2131231084;

        public static int ic_info_blue = 2131231085;

        public static int ic_insurance = 2131231086;

        public static int ic_launcher_background = 2131231088;

        public static int ic_launcher_foreground = 2131231089;

        public static int ic_list = 2131231090;

        public static int ic_livable_communities = 2131231091;

        public static int ic_location_disabled = 2131231092;

        public static int ic_location_enabled = 2131231093;

        public static int ic_location_marker = 2131231094;

        public static int ic_location_on = 2131231095;

        public static int ic_location_outlined = 2131231096;

        public static int ic_lock = 2131231097;

        public static int ic_logo_aarp_now = 2131231098;

        public static int ic_medicare = 2131231099;

        public static int ic_megazines_and_resource = 2131231100;

        public static int ic_member_benefits_card = 2131231101;

        public static int ic_members_edition = 2131231102;

        public static int ic_minus = 2131231103;

        public static int ic_money = 2131231104;

        public static int ic_more_benefit = 2131231105;

        public static int ic_more_events = 2131231106;

        public static int ic_more_news = 2131231107;

        public static int ic_more_selected = 2131231108;

        public static int ic_more_unselected = 2131231109;

        public static int ic_my_aarp_selected = 2131231114;

        public static int ic_my_aarp_unselected = 2131231115;

        public static int ic_my_account = 2131231116;

        public static int ic_near_me = 2131231117;

        public static int ic_news_selected = 2131231118;

        public static int ic_news_unselected = 2131231119;

        public static int ic_newsletters = 2131231120;

        public static int ic_no_nearby_benefits = 2131231121;

        public static int ic_notification = 2131231122;

        public static int ic_onboarding = 2131231123;

        public static int ic_open_maps = 2131231124;

        public static int ic_pin = 2131231127;

        public static int ic_placeholder = 2131231128;

        public static int ic_play = 2131231129;

        public static int ic_plus = 2131231131;

        public static int ic_protection = 2131231132;

        public static int ic_read_news = 2131231133;

        public static int ic_recent_search = 2131231134;

        public static int ic_red_star = 2131231135;

        public static int ic_refresh = 2131231136;

        public static int ic_restaurants = 2131231137;

        public static int ic_rewards = 2131231138;

        public static int ic_rewards_badge_points_blank = 2131231139;

        public static int ic_rewards_badge_program = 2131231140;

        public static int ic_rewards_badge_task_complete = 2131231141;

        public static int ic_safetrip = 2131231142;

        public static int ic_save = 2131231143;

        public static int ic_save_filled = 2131231144;

        public static int ic_saved_for_later = 2131231145;

        public static int ic_saved_for_later_selected = 2131231146;

        public static int ic_savings = 2131231147;

        public static int ic_search = 2131231148;

        public static int ic_search_bar = 2131231149;

        public static int ic_search_cross = 2131231150;

        public static int ic_search_field = 2131231151;

        public static int ic_search_mic = 2131231152;

        public static int ic_senior_planet = 2131231153;

        public static int ic_setting = 2131231154;

        public static int ic_share = 2131231155;

        public static int ic_shopping_and_grocerise = 2131231156;

        public static int ic_sisters = 2131231159;

        public static int ic_social_security = 2131231160;

        public static int ic_something_went_wrong = 2131231161;

        public static int ic_staying_sharp = 2131231162;

        public static int ic_table_of_contents = 2131231163;

        public static int ic_table_of_contents_selected = 2131231164;

        public static int ic_technology_and_wireless = 2131231165;

        public static int ic_the_ethel = 2131231166;

        public static int ic_the_girlfriend = 2131231167;

        public static int ic_today = 2131231168;

        public static int ic_tools_calc = 2131231169;

        public static int ic_tour_aarp = 2131231170;

        public static int ic_travel = 2131231171;

        public static int ic_veterans_selected = 2131231172;

        public static int ic_veterans_unselected = 2131231173;

        public static int ic_videos_selected = 2131231174;

        public static int ic_videos_unselected = 2131231175;

        public static int ic_visibility_off = 2131231176;

        public static int ic_visibility_on = 2131231177;

        public static int ic_volunteering = 2131231178;

        public static int ic_warning = 2131231179;

        public static int ic_wave_mask_asset = 2131231180;

        public static int ic_wish_of_a_lifetime = 2131231181;

        public static int ic_work_jobs = 2131231182;

        public static int img_aarp_membership_card = 2131231184;

        public static int img_aarp_membership_expired = 2131231185;

        public static int img_backwave = 2131231187;

        public static int img_empty_inbox = 2131231188;

        public static int img_landing_screen = 2131231189;

        public static int img_rewards_video_preview = 2131231191;

        public static int img_saved_for_later_empty_state = 2131231192;

        public static int img_search_not_found = 2131231193;
    }


    /** Id holder for {@code R.navigation}. */
    public static final class navigation {

        public static int navigation_news_details = 2131755008;
    }


    /** Id holder for {@code R.raw}. */
    public static final class raw {

        public static int allow_notifications = 2131886080;

        public static int biometric_android = 2131886081;

        public static int confirmation = 2131886084;

        public static int custom_nav_animation = 2131886085;

        public static int location_permission = 2131886088;

        public static int navigation_ordering = 2131886089;

        public static int phone_verification = 2131886090;

        public static int settings = 2131886092;

        public static int splash_screen = 2131886093;
    }


    /** Id holder for {@code R.plurals}. */
    public static final class plurals {

        public static int cd_address_suggestions = 2131820547;

        public static int cd_events_filter_count = 2131820548;

        public static int limited_time_days = 2131820551;

        public static int text_events = 2131820553;

        public static int text_results = 2131820554;
    }


    /** Id holder for {@code R.color}. */
    public static final class color {

        public static int black = 2131099705;

        public static int com_braze_default_notification_accent_color = 2131099764;

        public static int primaryRed = 2131099977;

        public static int splashScreenBackground = 2131100338;

        public static int white = 2131100367;
    }


    /** Id holder for {@code R.font}. */
    public static final class font {

        public static int lato_black = 2131296256;

        public static int lato_bold = 2131296257;

        public static int lato_font_family = 2131296258;

        public static int lato_regular = 2131296259;

        public static int lato_thin = 2131296260;
    }


    /** Id holder for {@code R.style}. */
    public static final class style {

        public static int CustomTextStyle = 2132017592;

        public static int Theme_Aarp = 2132017836;
    }


    /** Id holder for {@code R.xml}. */
    public static final class xml {

        public static int backup_rules = 2132148226;

        public static int data_extraction_rules = 2132148229;
    }


    /** Id holder for {@code R.mipmap}. */
    public static final class mipmap {

        public static int ic_launcher = 2131689472;

        public static int ic_launcher_round = 2131689473;
    }
}
