/*
 * Holds named int constants whose values strictly rise in the same order as their names sort as
 * case-sensitive strings, so each name sits between its neighbours' values. Every field except
 * glide_custom_view_target_tag is a compile-time constant, which the Java compiler copies into any
 * class that reads it, so a changed value reaches those callers only after they are recompiled.
 * The class has no methods, and all reads go through its static fields, so nothing here depends on
 * call order.
 */
package unnamed;

public final class IdRes2 {
    /**
     * The accessibility_ entries form one unbroken run of consecutive values, from this field up
     * to accessibility_custom_action_9, with no gaps between neighbours.
     */
    public static final int accessibility_action_clickable_span = 2131361823;
    /**
     * Suffixes sort as text, not as numbers: _0 is 2131361824, _1 is 2131361825 and _10 is
     * 2131361826, while _2 only comes at 2131361836, after _19. A value therefore cannot be
     * computed from the numeric suffix, so read the named field.
     */
    public static final int accessibility_custom_action_0 = 2131361824;
    public static final int accessibility_custom_action_1 = 2131361825;
    public static final int accessibility_custom_action_10 = 2131361826;
    public static final int accessibility_custom_action_11 = 2131361827;
    public static final int accessibility_custom_action_12 = 2131361828;
    public static final int accessibility_custom_action_13 = 2131361829;
    public static final int accessibility_custom_action_14 = 2131361830;
    public static final int accessibility_custom_action_15 = 2131361831;
    public static final int accessibility_custom_action_16 = 2131361832;
    public static final int accessibility_custom_action_17 = 2131361833;
    public static final int accessibility_custom_action_18 = 2131361834;
    public static final int accessibility_custom_action_19 = 2131361835;
    public static final int accessibility_custom_action_2 = 2131361836;
    public static final int accessibility_custom_action_20 = 2131361837;
    public static final int accessibility_custom_action_21 = 2131361838;
    public static final int accessibility_custom_action_22 = 2131361839;
    public static final int accessibility_custom_action_23 = 2131361840;
    public static final int accessibility_custom_action_24 = 2131361841;
    public static final int accessibility_custom_action_25 = 2131361842;
    public static final int accessibility_custom_action_26 = 2131361843;
    public static final int accessibility_custom_action_27 = 2131361844;
    public static final int accessibility_custom_action_28 = 2131361845;
    public static final int accessibility_custom_action_29 = 2131361846;
    public static final int accessibility_custom_action_3 = 2131361847;
    public static final int accessibility_custom_action_30 = 2131361848;
    public static final int accessibility_custom_action_31 = 2131361849;
    public static final int accessibility_custom_action_4 = 2131361850;
    public static final int accessibility_custom_action_5 = 2131361851;
    public static final int accessibility_custom_action_6 = 2131361852;
    public static final int accessibility_custom_action_7 = 2131361853;
    public static final int accessibility_custom_action_8 = 2131361854;
    public static final int accessibility_custom_action_9 = 2131361855;
    /**
     * Values jump here from 2131361855 to 2131361864, and similar jumps appear throughout, so
     * adding or subtracting one from a neighbour's value does not reliably give another field of
     * this class.
     */
    public static final int action_bar = 2131361864;
    public static final int action_bar_activity_content = 2131361865;
    public static final int action_bar_container = 2131361866;
    public static final int action_bar_root = 2131361867;
    public static final int action_bar_spinner = 2131361868;
    public static final int action_bar_subtitle = 2131361869;
    public static final int action_bar_title = 2131361870;
    public static final int action_container = 2131361876;
    public static final int action_context_bar = 2131361877;
    public static final int action_divider = 2131361878;
    public static final int action_image = 2131361882;
    public static final int action_menu_divider = 2131361884;
    public static final int action_menu_presenter = 2131361885;
    public static final int action_mode_bar = 2131361886;
    public static final int action_mode_bar_stub = 2131361887;
    public static final int action_mode_close_button = 2131361888;
    /**
     * Order follows character codes: action_text comes before actions because the underscore sorts
     * ahead of a lower-case s.
     */
    public static final int action_text = 2131361898;
    public static final int actions = 2131361900;
    public static final int activity_chooser_view_content = 2131361901;
    public static final int add = 2131361903;
    public static final int alertTitle = 2131361907;
    public static final int async = 2131361929;
    public static final int blocking = 2131362014;
    public static final int buttonPanel = 2131362048;
    public static final int checkbox = 2131362146;
    public static final int checked = 2131362149;
    public static final int chronometer = 2131362157;
    public static final int content = 2131362207;
    public static final int contentPanel = 2131362208;
    public static final int custom = 2131362236;
    public static final int customPanel = 2131362237;
    public static final int decor_content_parent = 2131362254;
    public static final int default_activity_button = 2131362255;
    public static final int dialog_button = 2131362266;
    public static final int edit_query = 2131362317;
    public static final int expand_activities_button = 2131362382;
    public static final int expanded_menu = 2131362383;
    public static final int forever = 2131362407;
    public static final int fragment_container_view_tag = 2131362412;
    /**
     * A blank final with no initializer, which Java requires the static block below to assign
     * exactly once. Its value still keeps the ascending order, landing between
     * fragment_container_view_tag and group_divider.
     */
    public static final int glide_custom_view_target_tag;
    public static final int group_divider = 2131362446;
    public static final int home = 2131362464;
    public static final int icon = 2131362472;
    public static final int icon_group = 2131362475;
    public static final int image = 2131362480;
    public static final int info = 2131362495;
    public static final int italic = 2131362518;
    public static final int line1 = 2131362549;
    public static final int line3 = 2131362550;
    /**
     * Upper-case letters sort before the underscore, so listMode, at 2131362552, precedes
     * list_item, at 2131362553.
     */
    public static final int listMode = 2131362552;
    public static final int list_item = 2131362553;
    public static final int message = 2131362597;
    public static final int multiply = 2131362636;
    public static final int none = 2131362653;
    public static final int normal = 2131362654;
    public static final int notification_background = 2131362656;
    public static final int notification_main_column = 2131362657;
    public static final int notification_main_column_container = 2131362658;
    public static final int off = 2131362660;
    public static final int on = 2131362661;
    public static final int parentPanel = 2131362695;
    public static final int progress_circular = 2131362898;
    public static final int progress_horizontal = 2131362900;
    public static final int radio = 2131362908;
    public static final int right_icon = 2131362928;
    public static final int right_side = 2131362929;
    public static final int screen = 2131362947;
    public static final int scrollIndicatorDown = 2131362949;
    public static final int scrollIndicatorUp = 2131362950;
    public static final int scrollView = 2131362951;
    /**
     * Even names sharing the search_ prefix skip values: for example, search_bar is 2131362960 and
     * search_button is 2131362970.
     */
    public static final int search_badge = 2131362959;
    public static final int search_bar = 2131362960;
    public static final int search_button = 2131362970;
    public static final int search_close_btn = 2131362972;
    public static final int search_edit_frame = 2131362975;
    public static final int search_go_btn = 2131362976;
    public static final int search_mag_icon = 2131362978;
    public static final int search_plate = 2131362979;
    public static final int search_src_text = 2131362980;
    public static final int search_voice_btn = 2131362981;
    public static final int select_dialog_listview = 2131362984;
    public static final int shortcut = 2131363003;
    public static final int spacer = 2131363025;
    public static final int special_effects_controller_view_tag = 2131363028;
    public static final int split_action_bar = 2131363034;
    public static final int src_atop = 2131363039;
    public static final int src_in = 2131363040;
    public static final int src_over = 2131363041;
    public static final int submenuarrow = 2131363104;
    public static final int submit_area = 2131363105;
    public static final int tabMode = 2131363133;
    /**
     * The tag_ entries run consecutively from 2131363142 to 2131363154 in name order, thirteen
     * values without a gap.
     */
    public static final int tag_accessibility_actions = 2131363142;
    public static final int tag_accessibility_clickable_spans = 2131363143;
    public static final int tag_accessibility_heading = 2131363144;
    public static final int tag_accessibility_pane_title = 2131363145;
    public static final int tag_on_apply_window_listener = 2131363146;
    public static final int tag_on_receive_content_listener = 2131363147;
    public static final int tag_on_receive_content_mime_types = 2131363148;
    public static final int tag_screen_reader_focusable = 2131363149;
    public static final int tag_state_description = 2131363150;
    public static final int tag_transition_group = 2131363151;
    public static final int tag_unhandled_key_event_manager = 2131363152;
    public static final int tag_unhandled_key_listeners = 2131363153;
    public static final int tag_window_insets_animation_callback = 2131363154;
    public static final int text = 2131363161;
    public static final int text2 = 2131363162;
    public static final int textSpacerNoButtons = 2131363164;
    public static final int textSpacerNoTitle = 2131363165;
    public static final int time = 2131363211;
    public static final int title = 2131363212;
    /**
     * titleDividerNoCustom sits between title and title_template because the upper-case D sorts
     * before the underscore.
     */
    public static final int titleDividerNoCustom = 2131363214;
    public static final int title_template = 2131363216;
    public static final int topPanel = 2131363223;
    public static final int unchecked = 2131363242;
    public static final int uniform = 2131363243;
    public static final int up = 2131363252;
    public static final int view_tree_lifecycle_owner = 2131363266;
    public static final int view_tree_saved_state_registry_owner = 2131363268;
    public static final int view_tree_view_model_store_owner = 2131363269;
    public static final int visible_removing_fragment_view_tag = 2131363271;
    /**
     * This is the highest value in the class, so a name sorting after wrap_content would need a
     * larger value to keep the order.
     */
    public static final int wrap_content = 2131363284;

    // Assigned at class init so the value is not a compile-time constant.
    static {
        // Runs during class initialization, before any code can read the field. Because the field
        // is not a constant expression, readers fetch it at run time, and it cannot serve as a
        // case label in a switch.
        glide_custom_view_target_tag = 2131362436;
    }
}
