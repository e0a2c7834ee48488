/*
 * Defines a flat table of int constants that other code reads by name as resource identifiers. The
 * class has no methods and no mutable state, so there is no call order to follow. Each field is a
 * public static final int set to a literal, which makes it a compile-time constant. The Java
 * compiler therefore copies the number into every class that reads the field. If a value here is
 * changed but the classes that read it are not recompiled, those classes keep using the old
 * number.
 */
package unnamed;

/**
 * Utility class that defines identifiers to resources used by the library.
 */
public final class ResourceIds3 {

    /**
     * Smallest value in the table. With x_right at 2131363288, the 645 fields fall within a span
     * of 1496 numbers (2131363288 − 2131361793 + 1). An array of 1496 slots indexed by value minus
     * BOTTOM_END can hold every field. More than half of those slots (851) would match no field
     * here.
     */
    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    public static final int BankAndPs = 2131361795;

    /**
     * The value jumps by four after BankAndPs (2131361795 to 2131361799). The constants are not a
     * dense sequence, so code must not step from one field to the next by adding one.
     */
    public static final int NO_DEBUG = 2131361799;

    /**
     * None (2131361800) and the lowercase none further down (2131362653) are separate fields
     * because Java names are case-sensitive. Using one in place of the other still compiles but
     * silently yields a different number.
     */
    public static final int None = 2131361800;

    public static final int PsOnly = 2131361801;

    public static final int SHOW_ALL = 2131361803;

    public static final int SHOW_PATH = 2131361804;

    public static final int SHOW_PROGRESS = 2131361805;

    public static final int TOP_END = 2131361807;

    public static final int TOP_START = 2131361808;

    public static final int accelerate = 2131361822;

    public static final int accessibility_action_clickable_span = 2131361823;

    /**
     * The 32 accessibility_custom_action fields take consecutive values, but in text-sorted name
     * order rather than numeric order. The suffix therefore cannot be turned into a value by
     * adding it to this field.
     */
    public static final int accessibility_custom_action_0 = 2131361824;

    public static final int accessibility_custom_action_1 = 2131361825;

    /**
     * Traced example: action_0 (2131361824) plus 2 gives 2131361826. That is this field,
     * action_10, not action_2.
     */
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

    /**
     * Action_2 sits twelve above action_0 (2131361836 − 2131361824 = 12). This follows from the
     * sorted order 0, 1, 10 to 19, then 2.
     */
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

    /**
     * Last of the group. The 32 names cover exactly 2131361824 to 2131361855 with no gaps, so a
     * range check with those two bounds matches only these fields.
     */
    public static final int accessibility_custom_action_31 = 2131361849;

    public static final int accessibility_custom_action_4 = 2131361850;

    public static final int accessibility_custom_action_5 = 2131361851;

    public static final int accessibility_custom_action_6 = 2131361852;

    public static final int accessibility_custom_action_7 = 2131361853;

    public static final int accessibility_custom_action_8 = 2131361854;

    public static final int accessibility_custom_action_9 = 2131361855;

    public static final int actionDown = 2131361858;

    public static final int actionDownUp = 2131361859;

    public static final int actionUp = 2131361861;

    public static final int action_bar = 2131361864;

    public static final int action_bar_activity_content = 2131361865;

    public static final int action_bar_container = 2131361866;

    public static final int action_bar_root = 2131361867;

    public static final int action_bar_spinner = 2131361868;

    public static final int action_bar_subtitle = 2131361869;

    public static final int action_bar_title = 2131361870;

    public static final int action_button = 2131361871;

    public static final int action_container = 2131361876;

    public static final int action_context_bar = 2131361877;

    public static final int action_divider = 2131361878;

    public static final int action_image = 2131361882;

    public static final int action_menu_divider = 2131361884;

    public static final int action_menu_presenter = 2131361885;

    public static final int action_mode_bar = 2131361886;

    public static final int action_mode_bar_stub = 2131361887;

    public static final int action_mode_close_button = 2131361888;

    public static final int action_text = 2131361898;

    public static final int actions = 2131361900;

    public static final int activity_chooser_view_content = 2131361901;

    public static final int add = 2131361903;

    public static final int adjust_height = 2131361905;

    public static final int adjust_width = 2131361906;

    public static final int alertTitle = 2131361907;

    public static final int aligned = 2131361910;

    public static final int allStates = 2131361912;

    public static final int android_pay = 2131361914;

    public static final int android_pay_dark = 2131361915;

    public static final int android_pay_light = 2131361916;

    public static final int android_pay_light_with_border = 2131361917;

    public static final int animateToEnd = 2131361919;

    public static final int animateToStart = 2131361920;

    public static final int antiClockwise = 2131361921;

    public static final int anticipate = 2131361922;

    public static final int arc = 2131361927;

    public static final int asConfigured = 2131361928;

    public static final int async = 2131361929;

    public static final int auto = 2131361946;

    public static final int autoComplete = 2131361947;

    public static final int autoCompleteToEnd = 2131361948;

    public static final int autoCompleteToStart = 2131361949;

    public static final int back_button = 2131361953;

    public static final int back_button_space = 2131361954;

    public static final int banks_list_recycler_view = 2131361955;

    public static final int barrier = 2131361978;

    public static final int base_tabbed_title_container_scroller = 2131361982;

    public static final int baseline = 2131361983;

    public static final int bestChoice = 2131361986;

    public static final int bind_button = 2131362012;

    public static final int bitmap_load_references_tag = 2131362013;

    public static final int blocking = 2131362014;

    public static final int blur = 2131362015;

    public static final int blurView = 2131362016;

    public static final int book_now = 2131362017;

    public static final int bottom = 2131362019;

    public static final int bounce = 2131362027;

    public static final int brand_icon = 2131362032;

    public static final int brand_image = 2131362033;

    public static final int buttonPanel = 2131362048;

    public static final int buyButton = 2131362088;

    public static final int buy_now = 2131362089;

    public static final int buy_with = 2131362090;

    public static final int buy_with_google = 2131362091;

    public static final int callMeasure = 2131362094;

    public static final int cancel_button = 2131362122;

    public static final int card_input_container = 2131362123;

    public static final int card_number_view = 2131362124;

    public static final int carryVelocity = 2131362126;

    public static final int center = 2131362127;

    public static final int centerCrop = 2131362128;

    public static final int centerInside = 2131362129;

    public static final int chain = 2131362132;

    /**
     * Chain2 is chain plus one (2131362132 to 2131362133). The numeric suffix in the name does not
     * appear in the value.
     */
    public static final int chain2 = 2131362133;

    public static final int charity_label = 2131362135;

    public static final int checkbox = 2131362146;

    public static final int checked = 2131362149;

    public static final int chooseBankButton = 2131362155;

    public static final int chooseBankContainer = 2131362156;

    public static final int chronometer = 2131362157;

    public static final int circle_center = 2131362158;

    public static final int classic = 2131362159;

    public static final int clear_text = 2131362160;

    public static final int clockwise = 2131362172;

    /**
     * CloseButton (2131362173) and close_button (2131362175, two lines down) are distinct
     * constants whose names differ only in style. Picking the wrong one still compiles and refers
     * to a different number.
     */
    public static final int closeButton = 2131362173;

    public static final int close_area = 2131362174;

    public static final int close_button = 2131362175;

    public static final int closest = 2131362176;

    /**
     * The code1 to code8 fields are consecutive, so codeN equals code1 + N − 1 for N from 1 to 8.
     * For example, code5 = 2131362177 + 4 = 2131362181, which matches the declaration below.
     */
    public static final int code1 = 2131362177;

    public static final int code2 = 2131362178;

    public static final int code3 = 2131362179;

    public static final int code4 = 2131362180;

    public static final int code5 = 2131362181;

    public static final int code6 = 2131362182;

    public static final int code7 = 2131362183;

    /**
     * Upper end of the code group. Code1 + 8 would be 2131362185, but that is not the value of any
     * field declared here.
     */
    public static final int code8 = 2131362184;

    public static final int compress = 2131362197;

    /**
     * ConfirmButton (2131362199) and confirm_button (2131362202) are separate values. Code that
     * looks up one name will not find the other.
     */
    public static final int confirmButton = 2131362199;

    public static final int confirmExitContainer = 2131362200;

    public static final int confirmExitLayout = 2131362201;

    public static final int confirm_button = 2131362202;

    public static final int constraint = 2131362204;

    public static final int container = 2131362205;

    public static final int container_layout = 2131362206;

    public static final int content = 2131362207;

    public static final int contentPanel = 2131362208;

    public static final int contentView = 2131362209;

    public static final int content_container = 2131362210;

    public static final int content_layout = 2131362211;

    public static final int contiguous = 2131362212;

    public static final int continuousVelocity = 2131362213;

    public static final int coordinator = 2131362214;

    public static final int cos = 2131362215;

    public static final int counterclockwise = 2131362216;

    public static final int currentState = 2131362228;

    /**
     * Cursor0 to cursor4 are consecutive (2131362229 to 2131362233), so cursorN = cursor0 + N
     * holds only for N from 0 to 4.
     */
    public static final int cursor0 = 2131362229;

    public static final int cursor1 = 2131362230;

    public static final int cursor2 = 2131362231;

    public static final int cursor3 = 2131362232;

    public static final int cursor4 = 2131362233;

    /**
     * The names skip from cursor4 to cursor7, but the values do not: cursor7 is cursor4 + 1 =
     * 2131362234. Computing cursor0 + 7 gives 2131362236, which is the field named custom.
     */
    public static final int cursor7 = 2131362234;

    public static final int cursor8 = 2131362235;

    public static final int custom = 2131362236;

    public static final int customPanel = 2131362237;

    public static final int cut = 2131362239;

    public static final int cvn_view = 2131362240;

    public static final int dark = 2131362250;

    public static final int date_picker_actions = 2131362251;

    public static final int decelerate = 2131362252;

    public static final int decelerateAndComplete = 2131362253;

    public static final int decor_content_parent = 2131362254;

    public static final int default_activity_button = 2131362255;

    public static final int deltaRelative = 2131362258;

    public static final int descriptionTextView = 2131362260;

    public static final int design_bottom_sheet = 2131362261;

    public static final int design_menu_item_action_area = 2131362262;

    public static final int design_menu_item_action_area_stub = 2131362263;

    public static final int design_menu_item_text = 2131362264;

    public static final int design_navigation_view = 2131362265;

    public static final int dialog_button = 2131362266;

    public static final int disjoint = 2131362274;

    public static final int div_additional_background_layer_tag = 2131362276;

    public static final int div_custom_tag = 2131362277;

    public static final int div_default_background_list_tag = 2131362278;

    public static final int div_focused_background_list_tag = 2131362279;

    public static final int div_gallery = 2131362280;

    public static final int div_gallery_item_index = 2131362281;

    public static final int div_non_transition_alpha = 2131362282;

    public static final int div_penetrating_longtap_tag = 2131362283;

    public static final int div_releasable_list = 2131362284;

    public static final int div_tabbed_tab_title_item = 2131362285;

    public static final int div_tabs_block = 2131362286;

    public static final int div_tabs_container_helper = 2131362287;

    public static final int div_tabs_divider = 2131362288;

    public static final int div_tabs_pager_container = 2131362289;

    public static final int div_tooltips_tag = 2131362290;

    public static final int div_transition_position = 2131362291;

    public static final int donate_with = 2131362292;

    public static final int donate_with_google = 2131362293;

    public static final int dragAnticlockwise = 2131362294;

    public static final int dragClockwise = 2131362295;

    public static final int dragDown = 2131362296;

    public static final int dragEnd = 2131362297;

    public static final int dragLeft = 2131362298;

    public static final int dragRight = 2131362299;

    public static final int dragStart = 2131362300;

    public static final int dragUp = 2131362301;

    public static final int dropdown_menu = 2131362303;

    public static final int easeIn = 2131362305;

    public static final int easeInOut = 2131362306;

    public static final int easeOut = 2131362307;

    public static final int east = 2131362308;

    public static final int editCodeReal = 2131362309;

    public static final int edit_query = 2131362317;

    public static final int elastic = 2131362321;

    public static final int email_view = 2131362322;

    public static final int emptyLoadingContainer = 2131362323;

    public static final int end = 2131362324;

    public static final int endToStart = 2131362325;

    public static final int errorButtonsContainer = 2131362341;

    public static final int errorChooseBankButton = 2131362342;

    public static final int errorCloseButton = 2131362343;

    public static final int errorContainer = 2131362344;

    public static final int errorDescription = 2131362345;

    public static final int errorImage = 2131362346;

    public static final int errorImageView = 2131362347;

    public static final int errorRetryOpenBankButton = 2131362348;

    public static final int errorTitle = 2131362349;

    /**
     * This field and exitButtonsContainer two lines down differ by one letter in the name and by
     * two in value (2131362376 against 2131362378). A typo here still compiles and silently picks
     * the other constant.
     */
    public static final int exitButtonContainer = 2131362376;

    public static final int exitButtonsContainer = 2131362378;

    public static final int exitFrame = 2131362379;

    /**
     * This field is declared after exitFrame but has a smaller value. Its 2131362377 sits between
     * exitButtonContainer (2131362376) and exitButtonsContainer (2131362378). Field order has no
     * meaning in Java, so nothing may assume the declarations are sorted by value, including a
     * list of fields obtained through reflection.
     */
    public static final int exitButtonView = 2131362377;

    public static final int exit_fragment_container = 2131362381;

    public static final int expand_activities_button = 2131362382;

    public static final int expanded_menu = 2131362383;

    public static final int expiration_date_view = 2131362385;

    public static final int fade = 2131362386;

    public static final int field = 2131362390;

    public static final int fill = 2131362391;

    public static final int filled = 2131362394;

    public static final int first_name = 2131362395;

    public static final int first_name_layout = 2131362396;

    public static final int fit = 2131362397;

    public static final int fitCenter = 2131362398;

    public static final int fitEnd = 2131362399;

    public static final int fitStart = 2131362400;

    public static final int fitXY = 2131362402;

    public static final int fixed = 2131362403;

    public static final int flip = 2131362404;

    public static final int floating = 2131362405;

    public static final int footer_text = 2131362406;

    public static final int forever = 2131362407;

    /**
     * FragmentContainer (2131362408) and fragment_container (2131362411) are different constants.
     * Each name must match the one its counterpart code expects.
     */
    public static final int fragmentContainer = 2131362408;

    public static final int fragment_container = 2131362411;

    public static final int fragment_container_view_tag = 2131362412;

    public static final int frost = 2131362415;

    public static final int fullscreen_header = 2131362416;

    public static final int ghost_view = 2131362417;

    public static final int ghost_view_holder = 2131362418;

    public static final int glide_custom_view_target_tag = 2131362436;

    public static final int gone = 2131362437;

    public static final int googleMaterial2 = 2131362438;

    public static final int google_wallet_classic = 2131362439;

    public static final int google_wallet_grayscale = 2131362440;

    public static final int google_wallet_monochrome = 2131362441;

    public static final int grayscale = 2131362444;

    public static final int group_divider = 2131362446;

    public static final int headerLayout = 2131362455;

    public static final int header_title = 2131362457;

    public static final int header_view = 2131362458;

    public static final int hideButton = 2131362459;

    public static final int hint = 2131362461;

    public static final int holo_dark = 2131362462;

    public static final int holo_light = 2131362463;

    public static final int home = 2131362464;

    public static final int honorRequest = 2131362468;

    public static final int horizontal_only = 2131362470;

    public static final int hybrid = 2131362471;

    public static final int icon = 2131362472;

    public static final int iconImageView = 2131362473;

    public static final int icon_frame = 2131362474;

    public static final int icon_group = 2131362475;

    public static final int icon_only = 2131362476;

    public static final int ignore = 2131362478;

    public static final int ignoreRequest = 2131362479;

    public static final int image = 2131362480;

    public static final int image_loaded_flag = 2131362487;

    public static final int immediateStop = 2131362492;

    public static final int included = 2131362493;

    public static final int info = 2131362495;

    public static final int infoCard = 2131362496;

    public static final int inputView = 2131362498;

    public static final int invisible = 2131362515;

    public static final int inward = 2131362516;

    public static final int italic = 2131362518;

    public static final int item_touch_helper_previous_elevation = 2131362519;

    public static final int jumpToEnd = 2131362522;

    public static final int jumpToStart = 2131362523;

    public static final int labeled = 2131362525;

    public static final int last_name = 2131362527;

    public static final int last_name_layout = 2131362528;

    public static final int layout = 2131362529;

    public static final int left = 2131362543;

    public static final int leftToRight = 2131362544;

    public static final int legacy = 2131362545;

    public static final int license_agreement = 2131362546;

    public static final int license_link = 2131362547;

    public static final int light = 2131362548;

    public static final int line1 = 2131362549;

    /**
     * Line3 is line1 + 1 (2131362549 to 2131362550). The gap in the names is not a gap in the
     * values.
     */
    public static final int line3 = 2131362550;

    public static final int linear = 2131362551;

    public static final int listMode = 2131362552;

    public static final int list_item = 2131362553;

    public static final int llCodeWrapper = 2131362555;

    public static final int load_references_tag = 2131362556;

    public static final int loadingContainer = 2131362557;

    public static final int loadingTitle = 2131362558;

    public static final int login_button = 2131362560;

    public static final int login_button_hint = 2131362561;

    public static final int logo_only = 2131362565;

    public static final int mainContainer = 2131362567;

    public static final int masked = 2131362570;

    public static final int match_constraint = 2131362571;

    public static final int match_parent = 2131362573;

    public static final int material = 2131362574;

    public static final int material_clock_display = 2131362575;

    public static final int material_clock_face = 2131362576;

    public static final int material_clock_hand = 2131362577;

    public static final int material_clock_period_am_button = 2131362578;

    public static final int material_clock_period_pm_button = 2131362579;

    public static final int material_clock_period_toggle = 2131362580;

    public static final int material_hour_text_input = 2131362581;

    public static final int material_hour_tv = 2131362582;

    public static final int material_label = 2131362583;

    public static final int material_minute_text_input = 2131362584;

    public static final int material_minute_tv = 2131362585;

    public static final int material_textinput_timepicker = 2131362586;

    public static final int material_timepicker_cancel_button = 2131362587;

    public static final int material_timepicker_container = 2131362588;

    public static final int material_timepicker_mode_button = 2131362590;

    public static final int material_timepicker_ok_button = 2131362591;

    public static final int material_timepicker_view = 2131362592;

    public static final int material_value_index = 2131362593;

    public static final int matrix = 2131362594;

    public static final int merchant_info = 2131362596;

    public static final int message = 2131362597;

    public static final int middle = 2131362603;

    public static final int mini = 2131362604;

    public static final int monochrome = 2131362605;

    public static final int month_grid = 2131362606;

    public static final int month_navigation_bar = 2131362607;

    public static final int month_navigation_fragment_toggle = 2131362608;

    public static final int month_navigation_next = 2131362609;

    public static final int month_navigation_previous = 2131362610;

    public static final int month_title = 2131362611;

    public static final int motion_base = 2131362612;

    public static final int mtrl_anchor_parent = 2131362613;

    public static final int mtrl_calendar_day_selector_frame = 2131362614;

    public static final int mtrl_calendar_days_of_week = 2131362615;

    public static final int mtrl_calendar_frame = 2131362616;

    public static final int mtrl_calendar_main_pane = 2131362617;

    public static final int mtrl_calendar_months = 2131362618;

    public static final int mtrl_calendar_selection_frame = 2131362619;

    public static final int mtrl_calendar_text_input_frame = 2131362620;

    public static final int mtrl_calendar_year_selector_frame = 2131362621;

    public static final int mtrl_card_checked_layer_id = 2131362622;

    public static final int mtrl_child_content_container = 2131362623;

    public static final int mtrl_internal_children_alpha_tag = 2131362624;

    public static final int mtrl_motion_snapshot_view = 2131362625;

    public static final int mtrl_picker_fullscreen = 2131362626;

    public static final int mtrl_picker_header = 2131362627;

    public static final int mtrl_picker_header_selection_text = 2131362628;

    public static final int mtrl_picker_header_title_and_selection = 2131362629;

    public static final int mtrl_picker_header_toggle = 2131362630;

    public static final int mtrl_picker_text_input_date = 2131362631;

    public static final int mtrl_picker_text_input_range_end = 2131362632;

    public static final int mtrl_picker_text_input_range_start = 2131362633;

    public static final int mtrl_picker_title_text = 2131362634;

    public static final int mtrl_view_tag_bottom_padding = 2131362635;

    public static final int multiply = 2131362636;

    public static final int navigation_bar_item_active_indicator_view = 2131362637;

    public static final int navigation_bar_item_icon_container = 2131362638;

    public static final int navigation_bar_item_icon_view = 2131362639;

    public static final int navigation_bar_item_labels_group = 2131362640;

    public static final int navigation_bar_item_large_label_view = 2131362641;

    public static final int navigation_bar_item_small_label_view = 2131362642;

    public static final int navigation_header_container = 2131362643;

    public static final int neverCompleteToEnd = 2131362647;

    public static final int neverCompleteToStart = 2131362648;

    public static final int noScale = 2131362650;

    public static final int noState = 2131362652;

    /**
     * This lowercase none is unrelated to the capitalized None near the top (2131362653 against
     * 2131361800). A switch on one value never matches a case label written with the other.
     */
    public static final int none = 2131362653;

    public static final int normal = 2131362654;

    public static final int north = 2131362655;

    public static final int notification_background = 2131362656;

    public static final int notification_main_column = 2131362657;

    public static final int notification_main_column_container = 2131362658;

    public static final int off = 2131362660;

    public static final int on = 2131362661;

    public static final int openPaymentButton = 2131362677;

    public static final int outline = 2131362679;

    public static final int outward = 2131362680;

    public static final int overflow_menu = 2131362681;

    public static final int overshoot = 2131362683;

    public static final int packed = 2131362684;

    public static final int parallax = 2131362693;

    public static final int parent = 2131362694;

    public static final int parentPanel = 2131362695;

    public static final int parentRelative = 2131362696;

    public static final int parent_matrix = 2131362697;

    public static final int password_toggle = 2131362727;

    public static final int path = 2131362728;

    public static final int pathRelative = 2131362729;

    public static final int pay_button = 2131362730;

    public static final int pay_subtotal_text = 2131362731;

    public static final int pay_text = 2131362732;

    public static final int pay_total_text = 2131362733;

    public static final int payment_method_icon = 2131362746;

    public static final int payment_method_radio_button = 2131362747;

    public static final int payment_method_right_icon = 2131362748;

    public static final int payments_ic_camera = 2131362758;

    public static final int payments_method_container = 2131362759;

    public static final int payments_method_subtitle = 2131362760;

    public static final int payments_method_text_container = 2131362761;

    public static final int payments_method_title = 2131362762;

    public static final int paymentsdkSnackbarImage = 2131362763;

    public static final int paymentsdkSnackbarSubtitle = 2131362764;

    public static final int paymentsdkSnackbarTitle = 2131362765;

    public static final int paymentsdk_bank_container = 2131362766;

    public static final int paymentsdk_bank_divider = 2131362767;

    public static final int paymentsdk_bank_icon = 2131362768;

    public static final int paymentsdk_bank_radio_button = 2131362769;

    public static final int paymentsdk_bank_title = 2131362770;

    public static final int paymentsdk_close_cvv_screen = 2131362771;

    public static final int paymentsdk_container_for_numbers = 2131362772;

    public static final int paymentsdk_cvv_blur = 2131362773;

    public static final int paymentsdk_cvv_blur_container = 2131362774;

    public static final int paymentsdk_cvv_fake_edittext = 2131362775;

    public static final int paymentsdk_item_empty_message = 2131362776;

    public static final int paymentsdk_number_view_cursor = 2131362777;

    public static final int paymentsdk_number_view_number = 2131362778;

    public static final int paymentsdk_prebuilt_card_binding_layout = 2131362779;

    public static final int paymentsdk_prebuilt_card_number_input = 2131362780;

    public static final int paymentsdk_prebuilt_card_number_to_expiration_date_space = 2131362781;

    public static final int paymentsdk_prebuilt_card_number_to_scanner_space = 2131362782;

    public static final int paymentsdk_prebuilt_card_root_layout = 2131362783;

    public static final int paymentsdk_prebuilt_card_scanner = 2131362784;

    public static final int paymentsdk_prebuilt_cvn_field = 2131362785;

    public static final int paymentsdk_prebuilt_cvn_input = 2131362786;

    public static final int paymentsdk_prebuilt_cvn_input_label = 2131362787;

    public static final int paymentsdk_prebuilt_cvn_input_text = 2131362788;

    public static final int paymentsdk_prebuilt_cvn_layout = 2131362789;

    public static final int paymentsdk_prebuilt_error_text = 2131362790;

    public static final int paymentsdk_prebuilt_expiration_date_input = 2131362791;

    public static final int paymentsdk_prebuilt_expiration_date_input_label = 2131362792;

    public static final int paymentsdk_prebuilt_expiration_date_input_text = 2131362793;

    public static final int paymentsdk_prebuilt_expiration_date_to_cvn_space = 2131362794;

    public static final int paymentsdk_prebuilt_pan_input_label = 2131362795;

    public static final int paymentsdk_prebuilt_pan_input_text = 2131362796;

    public static final int paymentsdk_progress_bar = 2131362797;

    public static final int paymentsdk_webView3ds = 2131362798;

    public static final int paymentsdk_webViewContainer = 2131362799;

    public static final int paymethod_back_button = 2131362800;

    public static final int paymethod_title = 2131362801;

    public static final int percent = 2131362803;

    public static final int personal_info_back_button = 2131362808;

    public static final int personal_info_title = 2131362809;

    public static final int personal_info_view = 2131362810;

    public static final int phone = 2131362811;

    public static final int phone_layout = 2131362812;

    public static final int pin = 2131362839;

    public static final int position = 2131362859;

    public static final int postLayout = 2131362860;

    public static final int preselect_button = 2131362864;

    public static final int production = 2131362888;

    /**
     * ProgressBar (2131362895), progress_bar (2131362897) and paymentsdk_progress_bar (2131362797)
     * are three distinct values. Similar names here never imply the same number.
     */
    public static final int progressBar = 2131362895;

    public static final int progress_bar = 2131362897;

    public static final int progress_circular = 2131362898;

    public static final int progress_horizontal = 2131362900;

    public static final int progress_result_view = 2131362902;

    public static final int radio = 2131362908;

    public static final int rectangles = 2131362914;

    public static final int recycler_view = 2131362919;

    public static final int report_drawn = 2131362920;

    public static final int result_image = 2131362923;

    public static final int result_text = 2131362924;

    public static final int reverseSawtooth = 2131362925;

    public static final int right = 2131362926;

    public static final int rightToLeft = 2131362927;

    public static final int right_icon = 2131362928;

    public static final int right_side = 2131362929;

    public static final int rootBaseLoadingLayout = 2131362930;

    public static final int rootChooseBankLayout = 2131362931;

    public static final int rootErrorLayout = 2131362932;

    public static final int rootLoadingLayout = 2131362933;

    public static final int rootView = 2131362934;

    public static final int root_layout = 2131362935;

    public static final int rounded = 2131362936;

    public static final int row_index_key = 2131362937;

    public static final int sandbox = 2131362939;

    public static final int satellite = 2131362940;

    public static final int save_checkbox = 2131362941;

    public static final int save_non_transition_alpha = 2131362942;

    public static final int save_overlay_view = 2131362943;

    public static final int sawtooth = 2131362944;

    public static final int sbp_icon = 2131362945;

    public static final int scale = 2131362946;

    public static final int screen = 2131362947;

    public static final int scrollIndicatorDown = 2131362949;

    public static final int scrollIndicatorUp = 2131362950;

    /**
     * ScrollView (2131362951) and scroll_view (2131362954) are separate constants. Swapping them
     * compiles but changes which value is used.
     */
    public static final int scrollView = 2131362951;

    public static final int scroll_view = 2131362954;

    public static final int scrollable = 2131362956;

    public static final int search_badge = 2131362959;

    public static final int search_bar = 2131362960;

    public static final int search_button = 2131362970;

    public static final int search_close_btn = 2131362972;

    public static final int search_edit_frame = 2131362975;

    public static final int search_go_btn = 2131362976;

    public static final int search_input_layout = 2131362977;

    public static final int search_mag_icon = 2131362978;

    public static final int search_plate = 2131362979;

    public static final int search_src_text = 2131362980;

    public static final int search_voice_btn = 2131362981;

    public static final int seekbar = 2131362982;

    public static final int seekbar_value = 2131362983;

    public static final int select_dialog_listview = 2131362984;

    public static final int selected = 2131362985;

    public static final int selectionDetails = 2131362986;

    public static final int selection_type = 2131362987;

    public static final int sharedValueSet = 2131362992;

    public static final int sharedValueUnset = 2131362993;

    public static final int shortcut = 2131363003;

    public static final int sin = 2131363010;

    public static final int skipped = 2131363012;

    public static final int slide = 2131363014;

    public static final int snackBarLayout = 2131363016;

    /**
     * SnackbarTextView (2131363017) and snackbar_text (2131363019) differ in value. Code must use
     * the exact spelling its counterpart expects.
     */
    public static final int snackbarTextView = 2131363017;

    public static final int snackbar_action = 2131363018;

    public static final int snackbar_text = 2131363019;

    public static final int south = 2131363022;

    public static final int spacer = 2131363025;

    public static final int special_effects_controller_view_tag = 2131363028;

    public static final int spinner = 2131363029;

    public static final int spline = 2131363033;

    public static final int split_action_bar = 2131363034;

    public static final int spread = 2131363035;

    public static final int spread_inside = 2131363036;

    public static final int spring = 2131363037;

    public static final int square = 2131363038;

    public static final int src_atop = 2131363039;

    public static final int src_in = 2131363040;

    public static final int src_over = 2131363041;

    public static final int standard = 2131363047;

    public static final int start = 2131363055;

    public static final int startHorizontal = 2131363056;

    public static final int startToEnd = 2131363057;

    public static final int startVertical = 2131363058;

    public static final int stateContainer = 2131363059;

    public static final int staticLayout = 2131363060;

    public static final int staticPostLayout = 2131363061;

    public static final int stop = 2131363100;

    public static final int stretch = 2131363101;

    public static final int strict_sandbox = 2131363102;

    public static final int submenuarrow = 2131363104;

    public static final int submit_area = 2131363105;

    public static final int subtitleTextView = 2131363106;

    public static final int switchWidget = 2131363126;

    public static final int tabMode = 2131363133;

    public static final int tab_height_cache = 2131363134;

    public static final int tab_sliding_oval_indicator = 2131363135;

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

    public static final int terrain = 2131363155;

    public static final int test = 2131363156;

    public static final int text = 2131363161;

    /**
     * Text2 is text plus one (2131363161 to 2131363162). As with chain2, the digit in the name is
     * not an offset in the value.
     */
    public static final int text2 = 2131363162;

    public static final int textSpacerNoButtons = 2131363164;

    public static final int textSpacerNoTitle = 2131363165;

    public static final int text_input_end_icon = 2131363186;

    public static final int text_input_error_icon = 2131363187;

    public static final int text_input_start_icon = 2131363188;

    public static final int textinput_counter = 2131363205;

    public static final int textinput_error = 2131363206;

    public static final int textinput_helper_text = 2131363207;

    public static final int textinput_placeholder = 2131363208;

    public static final int textinput_prefix_text = 2131363209;

    public static final int textinput_suffix_text = 2131363210;

    public static final int time = 2131363211;

    public static final int title = 2131363212;

    public static final int titleConfirmExitTextView = 2131363213;

    public static final int titleDividerNoCustom = 2131363214;

    /**
     * TitleTextView (2131363215), title_text (2131363217) and title (2131363212) are three
     * separate values despite their related names.
     */
    public static final int titleTextView = 2131363215;

    public static final int title_template = 2131363216;

    public static final int title_text = 2131363217;

    public static final int top = 2131363221;

    public static final int topContainer = 2131363222;

    public static final int topPanel = 2131363223;

    public static final int touch_outside = 2131363224;

    public static final int transition_current_scene = 2131363234;

    public static final int transition_layout_save = 2131363235;

    public static final int transition_position = 2131363236;

    public static final int transition_scene_layoutid_cache = 2131363237;

    public static final int transition_transform = 2131363238;

    public static final int triangle = 2131363239;

    public static final int unchecked = 2131363242;

    public static final int uniform = 2131363243;

    public static final int unlabeled = 2131363251;

    public static final int up = 2131363252;

    public static final int vertical_only = 2131363255;

    public static final int view_offset_helper = 2131363262;

    public static final int view_transition = 2131363265;

    public static final int view_tree_lifecycle_owner = 2131363266;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363267;

    public static final int view_tree_saved_state_registry_owner = 2131363268;

    public static final int view_tree_view_model_store_owner = 2131363269;

    public static final int visible = 2131363270;

    public static final int visible_removing_fragment_view_tag = 2131363271;

    public static final int webview_fragment = 2131363278;

    public static final int west = 2131363279;

    public static final int wide = 2131363280;

    public static final int withinBounds = 2131363282;

    public static final int wrap = 2131363283;

    public static final int wrap_content = 2131363284;

    public static final int wrap_content_constrained = 2131363285;

    public static final int x_left = 2131363287;

    /**
     * This is the last and largest value. It leaves 16120359 below Integer.MAX_VALUE (2147483647 −
     * 2131363288). Adding an offset of that size or larger to any of these values overflows an int
     * and produces a negative number.
     */
    public static final int x_right = 2131363288;
}
