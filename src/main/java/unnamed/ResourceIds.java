/*
 * Maps drawable names to fixed int identifiers as static final fields, declared in alphabetical
 * name order with values that rise from each field to the next. Most fields have literal
 * initializers, which makes them compile-time constants. The Java compiler copies those into any
 * class that reads them, and they can serve as switch case labels. Ten fields are blank finals set
 * in the static block. Those ten are read at run time, are not constant expressions and cannot
 * appear as case labels.
 */
package unnamed;

/**
 * Drawable resource identifiers.
 */
public final class ResourceIds {

    /**
     * The 79 abc_ fields run without a hole from 2131230752 to 2131230830, one apart. Each holds
     * 2131230752 plus its zero-based position in the run, e.g. abc_btn_check_material at position
     * 3 holds 2131230755.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230752;

    public static final int abc_action_bar_item_background_material = 2131230753;

    public static final int abc_btn_borderless_material = 2131230754;

    public static final int abc_btn_check_material = 2131230755;

    public static final int abc_btn_check_material_anim = 2131230756;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230757;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230758;

    public static final int abc_btn_colored_material = 2131230759;

    public static final int abc_btn_default_mtrl_shape = 2131230760;

    public static final int abc_btn_radio_material = 2131230761;

    public static final int abc_btn_radio_material_anim = 2131230762;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230763;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230764;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230765;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230766;

    public static final int abc_cab_background_internal_bg = 2131230767;

    public static final int abc_cab_background_top_material = 2131230768;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230769;

    public static final int abc_control_background_material = 2131230770;

    public static final int abc_dialog_material_background = 2131230771;

    public static final int abc_edit_text_material = 2131230772;

    public static final int abc_ic_ab_back_material = 2131230773;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230774;

    public static final int abc_ic_clear_material = 2131230775;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230776;

    public static final int abc_ic_go_search_api_material = 2131230777;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230778;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230779;

    public static final int abc_ic_menu_overflow_material = 2131230780;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230781;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230782;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230783;

    public static final int abc_ic_search_api_material = 2131230784;

    public static final int abc_ic_voice_search_api_material = 2131230785;

    public static final int abc_item_background_holo_dark = 2131230786;

    public static final int abc_item_background_holo_light = 2131230787;

    public static final int abc_list_divider_material = 2131230788;

    public static final int abc_list_divider_mtrl_alpha = 2131230789;

    public static final int abc_list_focused_holo = 2131230790;

    public static final int abc_list_longpressed_holo = 2131230791;

    public static final int abc_list_pressed_holo_dark = 2131230792;

    public static final int abc_list_pressed_holo_light = 2131230793;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230794;

    public static final int abc_list_selector_background_transition_holo_light = 2131230795;

    public static final int abc_list_selector_disabled_holo_dark = 2131230796;

    public static final int abc_list_selector_disabled_holo_light = 2131230797;

    public static final int abc_list_selector_holo_dark = 2131230798;

    public static final int abc_list_selector_holo_light = 2131230799;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230800;

    public static final int abc_popup_background_mtrl_mult = 2131230801;

    public static final int abc_ratingbar_indicator_material = 2131230802;

    public static final int abc_ratingbar_material = 2131230803;

    public static final int abc_ratingbar_small_material = 2131230804;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230805;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230806;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230807;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230808;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230809;

    public static final int abc_seekbar_thumb_material = 2131230810;

    public static final int abc_seekbar_tick_mark_material = 2131230811;

    public static final int abc_seekbar_track_material = 2131230812;

    public static final int abc_spinner_mtrl_am_alpha = 2131230813;

    public static final int abc_spinner_textfield_background_material = 2131230814;

    public static final int abc_star_black_48dp = 2131230815;

    public static final int abc_star_half_black_48dp = 2131230816;

    public static final int abc_switch_thumb_material = 2131230817;

    public static final int abc_switch_track_mtrl_alpha = 2131230818;

    public static final int abc_tab_indicator_material = 2131230819;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230820;

    public static final int abc_text_cursor_material = 2131230821;

    public static final int abc_text_select_handle_left_mtrl = 2131230822;

    public static final int abc_text_select_handle_middle_mtrl = 2131230823;

    public static final int abc_text_select_handle_right_mtrl = 2131230824;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230825;

    public static final int abc_textfield_default_mtrl_alpha = 2131230826;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230827;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230828;

    public static final int abc_textfield_search_material = 2131230829;

    public static final int abc_vector_test = 2131230830;

    /**
     * The value jumps by 5 here: 2131230831 to 2131230834 belong to no field in this class, so an
     * id cannot be found by counting from a neighbour across prefixes.
     */
    public static final int avd_hide_password = 2131230835;

    public static final int avd_show_password = 2131230836;

    /**
     * A hole of 25 values comes before the eight btn_ fields, which then run from 2131230862 to
     * 2131230869 one apart.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230862;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230863;

    public static final int btn_checkbox_unchecked_mtrl = 2131230864;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230865;

    public static final int btn_radio_off_mtrl = 2131230866;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230867;

    public static final int btn_radio_on_mtrl = 2131230868;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230869;

    /**
     * After a hole of 20 values the common_ run starts, and its 19 fields stay one apart up to
     * 2131230908. design_ continues at 2131230909 with no hole between the two prefixes.
     */
    public static final int common_full_open_on_phone = 2131230890;

    public static final int common_google_signin_btn_icon_dark = 2131230891;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230892;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230893;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230894;

    public static final int common_google_signin_btn_icon_disabled = 2131230895;

    public static final int common_google_signin_btn_icon_light = 2131230896;

    public static final int common_google_signin_btn_icon_light_focused = 2131230897;

    public static final int common_google_signin_btn_icon_light_normal = 2131230898;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230899;

    public static final int common_google_signin_btn_text_dark = 2131230900;

    public static final int common_google_signin_btn_text_dark_focused = 2131230901;

    public static final int common_google_signin_btn_text_dark_normal = 2131230902;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230903;

    public static final int common_google_signin_btn_text_disabled = 2131230904;

    public static final int common_google_signin_btn_text_light = 2131230905;

    public static final int common_google_signin_btn_text_light_focused = 2131230906;

    public static final int common_google_signin_btn_text_light_normal = 2131230907;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230908;

    public static final int design_fab_background = 2131230909;

    public static final int design_ic_visibility = 2131230910;

    public static final int design_ic_visibility_off = 2131230911;

    public static final int design_password_eye = 2131230912;

    public static final int design_snackbar_background = 2131230913;

    /**
     * Eight values, 2131230914 to 2131230921, are skipped before this pair.
     */
    public static final int googleg_disabled_color_18 = 2131230922;

    public static final int googleg_standard_color_18 = 2131230923;

    /**
     * The ic_ fields come in short runs split by holes of 22, 11, 21, 3 and 9 values, so names
     * that sit next to each other may be far apart in value.
     */
    public static final int ic_call_answer = 2131230946;

    public static final int ic_call_answer_low = 2131230947;

    public static final int ic_call_answer_video = 2131230948;

    public static final int ic_call_answer_video_low = 2131230949;

    public static final int ic_call_decline = 2131230950;

    public static final int ic_call_decline_low = 2131230951;

    public static final int ic_clock_black_24dp = 2131230963;

    public static final int ic_keyboard_black_24dp = 2131230985;

    public static final int ic_m3_chip_check = 2131230989;

    public static final int ic_m3_chip_checked_circle = 2131230990;

    public static final int ic_m3_chip_close = 2131230991;

    public static final int ic_mtrl_checked_circle = 2131231001;

    public static final int ic_mtrl_chip_checked_black = 2131231002;

    public static final int ic_mtrl_chip_checked_circle = 2131231003;

    public static final int ic_mtrl_chip_close_circle = 2131231004;

    /**
     * A hole of 52 values comes before this field. From here m3_, material_ and mtrl_ form one
     * unbroken run of 28 values, 2131231057 to 2131231084.
     */
    public static final int m3_appbar_background = 2131231057;

    public static final int m3_popupmenu_background_overlay = 2131231058;

    public static final int m3_radiobutton_ripple = 2131231059;

    public static final int m3_selection_control_ripple = 2131231060;

    public static final int m3_tabs_background = 2131231061;

    public static final int m3_tabs_line_indicator = 2131231062;

    public static final int m3_tabs_rounded_line_indicator = 2131231063;

    public static final int m3_tabs_transparent_background = 2131231064;

    public static final int material_cursor_drawable = 2131231065;

    public static final int material_ic_calendar_black_24dp = 2131231066;

    public static final int material_ic_clear_black_24dp = 2131231067;

    public static final int material_ic_edit_black_24dp = 2131231068;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231069;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231070;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231071;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231072;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231073;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231074;

    public static final int mtrl_dialog_background = 2131231075;

    public static final int mtrl_dropdown_arrow = 2131231076;

    public static final int mtrl_ic_arrow_drop_down = 2131231077;

    public static final int mtrl_ic_arrow_drop_up = 2131231078;

    public static final int mtrl_ic_cancel = 2131231079;

    public static final int mtrl_ic_error = 2131231080;

    public static final int mtrl_navigation_bar_item_background = 2131231081;

    public static final int mtrl_popupmenu_background = 2131231082;

    public static final int mtrl_popupmenu_background_overlay = 2131231083;

    public static final int mtrl_tabs_default_indicator = 2131231084;

    /**
     * Only 2131231085 is skipped before this field, which is followed directly by the notification
     * run.
     */
    public static final int navigation_empty_icon = 2131231086;

    /**
     * The eleven notification_ fields and notify_panel_notification_icon_bg cover 2131231087 to
     * 2131231098 with no hole.
     */
    public static final int notification_action_background = 2131231087;

    public static final int notification_bg = 2131231088;

    public static final int notification_bg_low = 2131231089;

    public static final int notification_bg_low_normal = 2131231090;

    public static final int notification_bg_low_pressed = 2131231091;

    public static final int notification_bg_normal = 2131231092;

    public static final int notification_bg_normal_pressed = 2131231093;

    public static final int notification_icon_background = 2131231094;

    public static final int notification_template_icon_bg = 2131231095;

    public static final int notification_template_icon_low_bg = 2131231096;

    public static final int notification_tile_bg = 2131231097;

    public static final int notify_panel_notification_icon_bg = 2131231098;

    /**
     * The largest hole in the class, 176 values, lies before the paymentsdk_ fields begin at
     * 2131231275.
     */
    public static final int paymentsdk_bg_challenger_input = 2131231275;

    public static final int paymentsdk_bg_challenger_snackbar = 2131231276;

    public static final int paymentsdk_bg_disabled_button = 2131231277;

    public static final int paymentsdk_bg_enabled_button = 2131231278;

    /**
     * 24 values are skipped after the four bg_ fields, so the paymentsdk ic_ entries start at
     * 2131231303.
     */
    public static final int paymentsdk_ic_alfa_light = 2131231303;

    public static final int paymentsdk_ic_american_express_dark = 2131231304;

    public static final int paymentsdk_ic_american_express_light = 2131231305;

    /**
     * Declared without an initializer and given 2131231306 in the static block, which keeps it
     * between its neighbours 2131231305 and 2131231307. Code that uses it reads the field at run
     * time instead of getting an inlined constant.
     */
    public static final int paymentsdk_ic_arrow;

    public static final int paymentsdk_ic_back = 2131231307;

    public static final int paymentsdk_ic_brand_button = 2131231308;

    public static final int paymentsdk_ic_brand_button_disabled = 2131231309;

    public static final int paymentsdk_ic_brand_button_enabled = 2131231310;

    /**
     * From here down to 2131231352 the ic_ entries are split by holes of 3, 5, 1, 3, 1 and 3
     * values.
     */
    public static final int paymentsdk_ic_card_cash = 2131231314;

    public static final int paymentsdk_ic_card_default = 2131231315;

    public static final int paymentsdk_ic_card_google_pay = 2131231316;

    public static final int paymentsdk_ic_card_new_dark = 2131231317;

    public static final int paymentsdk_ic_card_new_light = 2131231318;

    public static final int paymentsdk_ic_card_scanner = 2131231319;

    public static final int paymentsdk_ic_diners_dark = 2131231325;

    public static final int paymentsdk_ic_diners_light = 2131231326;

    public static final int paymentsdk_ic_discover_dark = 2131231327;

    public static final int paymentsdk_ic_discover_light = 2131231328;

    public static final int paymentsdk_ic_gazprom_dark = 2131231329;

    public static final int paymentsdk_ic_gazprom_light = 2131231330;

    public static final int paymentsdk_ic_humo = 2131231331;

    public static final int paymentsdk_ic_jcb_dark = 2131231333;

    public static final int paymentsdk_ic_jcb_light = 2131231334;

    public static final int paymentsdk_ic_maestro_dark = 2131231338;

    public static final int paymentsdk_ic_maestro_light = 2131231339;

    public static final int paymentsdk_ic_mastercard_dark = 2131231340;

    public static final int paymentsdk_ic_mastercard_light = 2131231341;

    public static final int paymentsdk_ic_mir_dark = 2131231342;

    public static final int paymentsdk_ic_mir_light = 2131231343;

    public static final int paymentsdk_ic_open_light = 2131231344;

    public static final int paymentsdk_ic_pro_card = 2131231345;

    public static final int paymentsdk_ic_psb_dark = 2131231347;

    public static final int paymentsdk_ic_psb_light = 2131231348;

    public static final int paymentsdk_ic_raiffeisen_light = 2131231352;

    /**
     * This field and the next two blank finals take 2131231353 to 2131231355 in the static block,
     * filling the values between the entries on either side so the rising order holds.
     */
    public static final int paymentsdk_ic_remove;

    public static final int paymentsdk_ic_result_failure;

    public static final int paymentsdk_ic_result_success;

    public static final int paymentsdk_ic_ros_light = 2131231356;

    public static final int paymentsdk_ic_sber_light = 2131231357;

    /**
     * The three sbp fields are also set in the static block, to 2131231358, 2131231359 and
     * 2131231360, after which 2131231361 is skipped.
     */
    public static final int paymentsdk_ic_sbp;

    public static final int paymentsdk_ic_sbp_logo_dark;

    public static final int paymentsdk_ic_sbp_logo_light;

    public static final int paymentsdk_ic_split_card = 2131231362;

    public static final int paymentsdk_ic_tinkoff_light = 2131231363;

    public static final int paymentsdk_ic_unicredit_light = 2131231364;

    public static final int paymentsdk_ic_union_pay_dark = 2131231365;

    public static final int paymentsdk_ic_union_pay_light = 2131231366;

    /**
     * Set to 2131231367 in the static block, between 2131231366 above and 2131231368 below.
     */
    public static final int paymentsdk_ic_unknown_bank_light;

    public static final int paymentsdk_ic_uzcard_dark = 2131231368;

    public static final int paymentsdk_ic_uzcard_light = 2131231369;

    public static final int paymentsdk_ic_visa_dark = 2131231370;

    public static final int paymentsdk_ic_visa_electron_dark = 2131231371;

    public static final int paymentsdk_ic_visa_electron_light = 2131231372;

    public static final int paymentsdk_ic_visa_light = 2131231373;

    public static final int paymentsdk_ic_vtb_light = 2131231374;

    /**
     * Two values, 2131231375 and 2131231376, are skipped before this field, and two more,
     * 2131231378 and 2131231379, after it.
     */
    public static final int paymentsdk_ic_yandex_bank = 2131231377;

    public static final int paymentsdk_loading_blur = 2131231380;

    public static final int paymentsdk_pay_button_bg_dark = 2131231382;

    public static final int paymentsdk_pay_button_bg_light = 2131231383;

    /**
     * Both pay_button_sbp fields are blank finals set to 2131231384 and 2131231385, directly after
     * the two pay_button_bg values. 2131231386 and 2131231387 are then skipped.
     */
    public static final int paymentsdk_pay_button_sbp_dark;

    public static final int paymentsdk_pay_button_sbp_light;

    public static final int paymentsdk_text_cursor = 2131231388;

    /**
     * 27 values are skipped before this field, and one more, 2131231417, between it and the
     * tooltip pair.
     */
    public static final int test_level_drawable = 2131231416;

    public static final int tooltip_frame_dark = 2131231418;

    /**
     * At 2131231419 this is the largest value declared in the class.
     */
    public static final int tooltip_frame_light = 2131231419;

    static {
        // Each blank final above must be assigned exactly once in this block or compilation fails.
        // The assignments run once, when the class is initialized.
        paymentsdk_ic_arrow = 2131231306;
        paymentsdk_ic_remove = 2131231353;
        paymentsdk_ic_result_failure = 2131231354;
        paymentsdk_ic_result_success = 2131231355;
        paymentsdk_ic_sbp = 2131231358;
        paymentsdk_ic_sbp_logo_dark = 2131231359;
        paymentsdk_ic_sbp_logo_light = 2131231360;
        paymentsdk_ic_unknown_bank_light = 2131231367;
        paymentsdk_pay_button_sbp_dark = 2131231384;
        paymentsdk_pay_button_sbp_light = 2131231385;
    }
}
