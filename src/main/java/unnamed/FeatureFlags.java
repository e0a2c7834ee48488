/*
 * Declares the app's feature flags as static constants, most built from a string key and a default
 * value, and collects them into named groups in getFlagGroups. Boolean, list, integer and enum
 * flags share the Flag supertype, so one group can mix kinds. Nested holder classes keep the
 * social-button, URL-backup and reporting flags. As ordinary Java static fields, these are created
 * only when their holder class is first initialised, for example on the first getFlagGroups call
 * that reads them.
 */
package unnamed;

import java.util.Map;

public final class FeatureFlags {
    /**
     * The constructor takes the flag's key and its default; this one and most below default to
     * false.
     */
    public static final BooleanFlag SOCIAL_REGISTRATION = new BooleanFlag("social_registration", false);
    public static final BooleanFlag TURN_SSO_OFF = new BooleanFlag("turn_sso_off", false);
    public static final BooleanFlag REGISTRATION_LOGIN_CREATION = new BooleanFlag("registration_login_creation", false);
    public static final BooleanFlag TURN_SUPERLITE_REG_ON = new BooleanFlag("turn_superlite_reg_on", false);
    /**
     * Defaults to true, unlike the flags declared above it.
     */
    public static final BooleanFlag TURN_SUPERLITE_REG_FROM_IDENTIFIER_ON = new BooleanFlag("turn_superlite_reg_from_identifier_on", true);
    public static final BooleanFlag TURN_SUPERLITE_REG_FROM_PHONE_ON = new BooleanFlag("turn_superlite_reg_from_phone_on", true);
    public static final BooleanFlag TURN_MAGICLINK_FOR_ALL = new BooleanFlag("turn_magiclink_for_all", false);
    public static final BooleanFlag LITE_REG_QUERY_PHONE = new BooleanFlag("lite_reg_query_phone", false);
    public static final BooleanFlag LITE_REG_QUERY_NAME = new BooleanFlag("lite_reg_query_name", false);
    public static final BooleanFlag LITE_REG_QUERY_PASSWORD = new BooleanFlag("lite_reg_query_password", false);
    public static final BooleanFlag REG_CALL_CONFIRM_ON = new BooleanFlag("reg_call_confirm_on", false);
    public static final BooleanFlag TURN_AUTH_BY_SMS_CODE_ON = new BooleanFlag("turn_auth_by_sms_code_on", false);
    public static final BooleanFlag TURN_NEOPHONISH_REG_ON = new BooleanFlag("turn_neophonish_reg_on", true);
    public static final BooleanFlag TURN_SOCIAL_NATIVE_GG_ON = new BooleanFlag("turn_social_native_gg_on", true);
    public static final BooleanFlag TURN_SOCIAL_NATIVE_FB_ON = new BooleanFlag("turn_social_native_fb_on", true);
    public static final BooleanFlag TURN_SOCIAL_NATIVE_VK_ON = new BooleanFlag("turn_social_native_vk_on", true);
    public static final BooleanFlag NEW_DESIGN_ON = new BooleanFlag("new_design_on", false);
    public static final BooleanFlag NEW_LOGO_ON = new BooleanFlag("new_logo_on", false);
    public static final BooleanFlag SCOPES_SCREEN_NEW_DESIGN = new BooleanFlag("scopes_screen_new_design", true);
    public static final BooleanFlag TURN_MAILING_ACCEPT_ON = new BooleanFlag("turn_mailing_accept_on", true);
    public static final BooleanFlag WEB_AM_ON = new BooleanFlag("web_am_on", true);
    /**
     * Enum flag: takes the key, the default constant PromptMode.OFF and PromptMode.values(), the
     * full set of constants it is given.
     */
    public static final EnumValueConverter<PromptMode> NATIVE_TO_BROWSER_EXP = new EnumValueConverter<>("native_to_browser_exp", PromptMode.OFF, PromptMode.values());
    public static final BooleanFlag QR_BOTTOMSHEET_NEW_DESIGN_ON = new BooleanFlag("qr_bottomsheet_new_design_on", false);
    /**
     * The default is the fixed list that Grayscale.listOf builds from this array.
     */
    public static final ListFlag WEB_SUPPORTED_LANGS = new ListFlag("web_supported_langs",
            Grayscale.listOf(new String[]{"", "", "", "kk", "", "", "", "", "", "", "", "", "", "",
            "", ""}));
    /**
     * Same enum-flag form as NATIVE_TO_BROWSER_EXP, defaulting to WebAmRegType.Portal.
     */
    public static final EnumValueConverter<WebAmRegType> WEB_AM_REG_TYPE = new EnumValueConverter<>("web_am_reg_type", WebAmRegType.Portal, WebAmRegType.values());
    public static final BooleanFlag WEB_CARD_ANIMATION = new BooleanFlag("web_card_animation", false);
    /**
     * The fields from here on have no initialiser; the static block below assigns each exactly
     * once, as final static fields require.
     */
    public static final ListFlag ENABLE_FEATURES;
    public static final ListFlag DISABLE_FEATURES;
    public static final IntFlag MIN_APP_VERSION;
    public static final BooleanFlag SKIP_INITIAL_LOADING;
    public static final BooleanFlag ANDROID_WEB_SCOPE;
    public static final BooleanFlag MODERN_PUSH_SUBSCRIBER;
    public static final BooleanFlag MAKE_SUBSCRIPTIONS_GREAT_AGAIN;
    public static final BooleanFlag SLOTH_LOGIN_UPGRADE;
    public static final BooleanFlag BADGED_CAROUSEL;

    static {
        // Static initialisers run in textual order, so the field initialisers above have already
        // run. ENABLE_FEATURES and DISABLE_FEATURES both receive this same Collections2.EMPTY
        // object as their default.
        Collections2 collections2 = Collections2.EMPTY;
        ENABLE_FEATURES = new ListFlag("enable_features", collections2);
        DISABLE_FEATURES = new ListFlag("disable_features", collections2);
        // Unlike the other flags, this IntFlag is built from a single int with no key passed here;
        // the value from Duration2.millisOf is cast to int.
        MIN_APP_VERSION = new IntFlag((int) Duration2.millisOf(Duration2.ofDefaults(4, 0, 0, 14)));
        SKIP_INITIAL_LOADING = new BooleanFlag("skip_initial_loading", false);
        ANDROID_WEB_SCOPE = new BooleanFlag("android_web_scope", true);
        MODERN_PUSH_SUBSCRIBER = new BooleanFlag("modern_push_subscriber", false);
        MAKE_SUBSCRIPTIONS_GREAT_AGAIN = new BooleanFlag("make_subscriptions_great_again", false);
        SLOTH_LOGIN_UPGRADE = new BooleanFlag("sloth_login_upgrade", true);
        BADGED_CAROUSEL = new BooleanFlag("badged_carousel", false);
    }

    /**
     * Builds the pair array anew on every call and turns ten name-to-list pairs into a map through
     * MapUtilsKt.toMap, with the group names as keys. Reading the nested holders' fields here
     * triggers their class initialisation the first time.
     */
    public static Map getFlagGroups() {
        // Each group's list comes from a typed array; Web, Subscriptions and Others use Flag[]
        // because they combine flag kinds.
        return MapUtilsKt.toMap(new TypedPair[]{new TypedPair("Web", Grayscale.listOf(new Flag[]{WEB_AM_ON, WEB_AM_REG_TYPE, WEB_SUPPORTED_LANGS})), new TypedPair("Registration", Grayscale.listOf(new BooleanFlag[]{TURN_SUPERLITE_REG_ON, TURN_SUPERLITE_REG_FROM_IDENTIFIER_ON, TURN_SUPERLITE_REG_FROM_PHONE_ON, TURN_MAGICLINK_FOR_ALL, LITE_REG_QUERY_PHONE, LITE_REG_QUERY_NAME, LITE_REG_QUERY_PASSWORD})), new TypedPair("Phonish", Grayscale.listOf(new BooleanFlag[]{REG_CALL_CONFIRM_ON, TURN_AUTH_BY_SMS_CODE_ON, TURN_NEOPHONISH_REG_ON})), new TypedPair("Social", Grayscale.listOf(new BooleanFlag[]{TURN_SOCIAL_NATIVE_FB_ON, TURN_SOCIAL_NATIVE_GG_ON, TURN_SOCIAL_NATIVE_VK_ON, SOCIAL_REGISTRATION})), new TypedPair("Hide social buttons", Grayscale.listOf(new BooleanFlag[]{HideSocialButtons.HIDE_FACEBOOK_SOCIAL_BUTTON, HideSocialButtons.HIDE_GOOGLE_SOCIAL_BUTTON, HideSocialButtons.HIDE_TWITTER_SOCIAL_BUTTON, HideSocialButtons.HIDE_VK_SOCIAL_BUTTON, HideSocialButtons.HIDE_MAILRU_SOCIAL_BUTTON, HideSocialButtons.HIDE_OK_SOCIAL_BUTTON})), new TypedPair("Design", Grayscale.listOf(new BooleanFlag[]{NEW_DESIGN_ON, NEW_LOGO_ON, SCOPES_SCREEN_NEW_DESIGN, QR_BOTTOMSHEET_NEW_DESIGN_ON})), new TypedPair("Subscriptions", Grayscale.listOf(new Flag[]{MIN_APP_VERSION, MODERN_PUSH_SUBSCRIBER, MAKE_SUBSCRIPTIONS_GREAT_AGAIN})), new TypedPair("Url backups", Grayscale.listOf(new ListFlag[]{UrlBackups.BACKEND_URL_BACKUP, UrlBackups.FRONTEND_URL_BACKUP, UrlBackups.WEB_AM_URL_BACKUP, UrlBackups.SOCIAL_URL_BACKUP, UrlBackups.APPLINK_URL_BACKUP})), new TypedPair("Reporting", Grayscale.listOf(new BooleanFlag[]{Reporting.REPORTING, Reporting.REPORTING_SLOTH, Reporting.REPORTING_SAFE_BOUNCER, Reporting.REPORTING_ACCOUNT_UPGRADE, Reporting.REPORTING_CHALLENGE, Reporting.REPORTING_EXPERIMENTS, Reporting.REPORTING_PUSH, Reporting.REPORTING_X_TOKEN_ACTION, Reporting.REPORTING_USER_INFO, Reporting.REPORTING_AUTO_LOGIN, Reporting.REPORTING_BIND_PHONE_NUMBER, Reporting.REPORTING_GET_AUTHORIZATION_URL, Reporting.REPORTING_SUGGESTED_LANGUAGE, Reporting.REPORTING_SEND_AUTH_TO_TRACK, Reporting.REPORTING_AUTHORIZATION})), new TypedPair("Others", Grayscale.listOf(new Flag[]{SLOTH_LOGIN_UPGRADE, ENABLE_FEATURES, DISABLE_FEATURES, TURN_SSO_OFF, REGISTRATION_LOGIN_CREATION, TURN_MAILING_ACCEPT_ON, NATIVE_TO_BROWSER_EXP, WEB_CARD_ANIMATION, ANDROID_WEB_SCOPE, SKIP_INITIAL_LOADING, BADGED_CAROUSEL}))});
    }

    /**
     * Holder for the flags that hide individual social buttons; all six default to false.
     */
    public static final class HideSocialButtons {
        public static final BooleanFlag HIDE_FACEBOOK_SOCIAL_BUTTON = new BooleanFlag("hide_facebook_social_button", false);
        public static final BooleanFlag HIDE_GOOGLE_SOCIAL_BUTTON = new BooleanFlag("hide_google_social_button", false);
        public static final BooleanFlag HIDE_TWITTER_SOCIAL_BUTTON = new BooleanFlag("hide_twitter_social_button", false);
        public static final BooleanFlag HIDE_VK_SOCIAL_BUTTON = new BooleanFlag("hide_vk_social_button", false);
        public static final BooleanFlag HIDE_OK_SOCIAL_BUTTON = new BooleanFlag("hide_ok_social_button", false);
        public static final BooleanFlag HIDE_MAILRU_SOCIAL_BUTTON = new BooleanFlag("hide_mailru_social_button", false);
    }

    /**
     * Holder for URL backup list flags, all defaulting to the shared Collections2.EMPTY object.
     */
    public static final class UrlBackups {
        public static final ListFlag BACKEND_URL_BACKUP;
        public static final ListFlag WEB_AM_URL_BACKUP;
        public static final ListFlag FRONTEND_URL_BACKUP;
        public static final ListFlag SOCIAL_URL_BACKUP;
        public static final ListFlag APPLINK_URL_BACKUP;

        static {
            Collections2 collections2 = Collections2.EMPTY;
            BACKEND_URL_BACKUP = new ListFlag("backend_url_backup", collections2);
            WEB_AM_URL_BACKUP = new ListFlag("web_am_url_backup", collections2);
            FRONTEND_URL_BACKUP = new ListFlag("frontend_url_backup", collections2);
            SOCIAL_URL_BACKUP = new ListFlag("social_url_backup", collections2);
            APPLINK_URL_BACKUP = new ListFlag("applink_url_backup", collections2);
        }
    }

    /**
     * Holder for reporting flags; every one defaults to true except REPORTING_SLOTH.
     */
    public static final class Reporting {
        public static final BooleanFlag REPORTING = new BooleanFlag("reporting", true);
        public static final BooleanFlag REPORTING_SLOTH = new BooleanFlag("reporting_sloth", false);
        public static final BooleanFlag REPORTING_SAFE_BOUNCER = new BooleanFlag("reporting_safe_bouncer", true);
        public static final BooleanFlag REPORTING_ACCOUNT_UPGRADE = new BooleanFlag("reporting_account_upgrade", true);
        public static final BooleanFlag REPORTING_CHALLENGE = new BooleanFlag("reporting_challenge", true);
        public static final BooleanFlag REPORTING_EXPERIMENTS = new BooleanFlag("reporting_experiments", true);
        public static final BooleanFlag REPORTING_PUSH = new BooleanFlag("reporting_push", true);
        public static final BooleanFlag REPORTING_X_TOKEN_ACTION = new BooleanFlag("reporting_x_token_action", true);
        public static final BooleanFlag REPORTING_BACKEND = new BooleanFlag("reporting_backend", true);
        public static final BooleanFlag REPORTING_USER_INFO = new BooleanFlag("reporting_user_info", true);
        public static final BooleanFlag REPORTING_AUTO_LOGIN = new BooleanFlag("reporting_auto_login", true);
        public static final BooleanFlag REPORTING_BIND_PHONE_NUMBER = new BooleanFlag("reporting_bind_phone_number", true);
        public static final BooleanFlag REPORTING_GET_AUTHORIZATION_URL = new BooleanFlag("reporting_get_authorization_url", true);
        public static final BooleanFlag REPORTING_SUGGESTED_LANGUAGE = new BooleanFlag("reporting_suggested_language", true);
        public static final BooleanFlag REPORTING_SEND_AUTH_TO_TRACK = new BooleanFlag("reporting_send_auth_to_track", true);
        public static final BooleanFlag REPORTING_AUTHORIZATION = new BooleanFlag("reporting_authorization", true);
    }
}
