/*
 * Holds named integer identifiers as compile-time constants, with no methods or state. Entries are
 * sorted alphabetically by name, and each value is larger than the one before it.
 */
package unnamed;

/**
 * Every field is a static final int initialised with a literal, so Java copies the value into any
 * code that reads it at compile time; a changed number here only reaches callers once they are
 * recompiled.
 */
public final class AppResourceIds {
    /**
     * The accessibility_custom_action block runs without gaps from 2131361824 to 2131361855,
     * thirty-two values in name order. So _1 (2131361825) is followed by _10 (2131361826), and _2
     * only comes at 2131361836, after _19.
     */
    public static final int accessibility_action_clickable_span = 2131361823;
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
     * From here the values are no longer consecutive: action_container is 2131361876 and
     * action_divider skips one to 2131361878.
     */
    public static final int action_container = 2131361876;
    public static final int action_divider = 2131361878;
    public static final int action_image = 2131361882;
    public static final int action_text = 2131361898;
    public static final int actions = 2131361900;
    public static final int async = 2131361929;
    public static final int blocking = 2131362014;
    public static final int chronometer = 2131362157;
    public static final int coil_request_manager = 2131362185;
    public static final int dialog_button = 2131362266;
    public static final int forever = 2131362407;
    public static final int icon = 2131362472;
    public static final int icon_group = 2131362475;
    public static final int info = 2131362495;
    public static final int italic = 2131362518;
    /**
     * line1 and line3 hold adjacent values, 2131362549 and 2131362550, with no line2 between them.
     */
    public static final int line1 = 2131362549;
    public static final int line3 = 2131362550;
    public static final int normal = 2131362654;
    /**
     * The three notification_ constants take 2131362656 to 2131362658 in a row, just after normal
     * at 2131362654.
     */
    public static final int notification_background = 2131362656;
    public static final int notification_main_column = 2131362657;
    public static final int notification_main_column_container = 2131362658;
    public static final int right_icon = 2131362928;
    public static final int right_side = 2131362929;
    /**
     * The thirteen tag_ constants form an unbroken run from 2131363142 to 2131363154, again in
     * alphabetical order of their names.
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
    /**
     * text and text2 are adjacent (2131363161, 2131363162), as are time and title (2131363211,
     * 2131363212).
     */
    public static final int text = 2131363161;
    public static final int text2 = 2131363162;
    public static final int time = 2131363211;
    public static final int title = 2131363212;
    /**
     * view_tree_lifecycle_owner holds the largest value, 2131363266, and its name sorts last.
     */
    public static final int view_tree_lifecycle_owner = 2131363266;
}
