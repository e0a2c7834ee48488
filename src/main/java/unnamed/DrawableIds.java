/*
 * Holds int id constants, one per drawable-style name, with no other state or behavior. Names are
 * listed alphabetically, and the values rise with them in consecutive runs separated by gaps. All
 * but two fields are set at their declaration, so they are constant variables that Java copies
 * into each class reading them; a class compiled against an old value keeps it until that class is
 * recompiled. The two passport_sloth_ fields are instead assigned in the static initializer and
 * read from this class at run time.
 */
package unnamed;

public final class DrawableIds {


    /**
     * The abc_ names from here through abc_vector_test take 79 consecutive values, 2131230752 up
     * to 2131230830, each one higher than the previous line.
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
     * avd_hide_password and avd_show_password sit 5 above abc_vector_test and are consecutive with
     * each other.
     */
    public static final int avd_hide_password = 2131230835;

    public static final int avd_show_password = 2131230836;

    /**
     * The eight btn_ entries run consecutively from 2131230862 to 2131230869, 26 above
     * avd_show_password.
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
     * The 19 common_ entries and the 5 design_ entries after them form one unbroken run,
     * 2131230890 through 2131230913.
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
     * The two googleg_ entries are consecutive, 2131230922 and 2131230923, 9 above
     * design_snackbar_background.
     */
    public static final int googleg_disabled_color_18 = 2131230922;

    public static final int googleg_standard_color_18 = 2131230923;

    /**
     * The ic_ entries are sparse: 2131230941, 2131230963 and 2131230985 are 22 apart each, then
     * 2131230989 to 2131230991 and 2131231001 to 2131231004 form short runs.
     */
    public static final int ic_arrow_down_24dp = 2131230941;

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
     * From m3_appbar_background through mtrl_tabs_default_indicator, 28 values run unbroken from
     * 2131231057 to 2131231084 across the m3_, material_ and mtrl_ prefixes.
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
     * navigation_empty_icon at 2131231086 skips 2131231085. The 12 notification_ and notify_
     * entries then follow consecutively up to 2131231098.
     */
    public static final int navigation_empty_icon = 2131231086;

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
     * Declared blank and assigned in the static block, so unlike most fields this is not a
     * compile-time constant. It cannot serve as a switch case label or annotation value, and
     * readers fetch it once the class is initialized.
     */
    public static final int passport_sloth_notfound_error;

    /**
     * Same as passport_sloth_notfound_error; the static block gives the two fields consecutive
     * values.
     */
    public static final int passport_sloth_unexpected_error;

    /**
     * The remaining entries lie above the static-block values. preference_list_divider_material is
     * 2131231389, the two test_ entries are 2131231415 and 2131231416, and the two tooltip_
     * entries are 2131231418 and 2131231419.
     */
    public static final int preference_list_divider_material = 2131231389;

    public static final int test_custom_background = 2131231415;

    public static final int test_level_drawable = 2131231416;

    public static final int tooltip_frame_dark = 2131231418;

    public static final int tooltip_frame_light = 2131231419;

    static {
        // Runs once at class initialization. These values, 2131231257 and 2131231258, fall between
        // notify_panel_notification_icon_bg and preference_list_divider_material numerically,
        // matching their alphabetical place.
        passport_sloth_notfound_error = 2131231257;
        passport_sloth_unexpected_error = 2131231258;
    }
}
