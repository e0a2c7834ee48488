/*
 * Stores the app's settings and session data in the default SharedPreferences of a Context,
 * through a single instance that newInstance creates once and get returns afterwards. Flags,
 * counters and amounts are written as primitives. Lists, sets and small objects are stored as JSON
 * text with the instance Gson and read back through fromJson, which falls back to a default when
 * the value is missing or cannot be read. The current client is cached in memory after the first
 * read, and client listeners are told when a client appears, disappears or its login changes. The
 * instance also listens to its own preferences and passes each changed key to the config listeners
 * subscribed to it, while logOut removes the session keys in one edit and drops the cached client.
 */
package ru.yandex.direct;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.entities.Uid;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.UrlSetup;
import ru.yandex.direct.domain.atmmap.FeePercent;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.PushPollingInterval;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.MetricsInfo;
import ru.yandex.direct.domain.statistics.StatisticsLocalSettings;
import ru.yandex.direct.loaders.impl.statistic.ReportTarget;
import ru.yandex.direct.newui.campaigns.CampaignItem;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.ui.callback.OnClientChangedListener;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignsSortCriteria;
import ru.yandex.direct.util.EncryptUtil;
import ru.yandex.direct.util.Iso8601Time;
import ru.yandex.direct.util.Optional;
import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.api5.campaign.CampaignType;
import ru.yandex.direct.web.report.request.DateRangeType;
import ru.yandex.telepathy.ConfigSource;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import unnamed.PassportToken;
import unnamed.PassportUid;

/**
 * <p>Класс для доступа к сохраненным настройкам в SharedPreferences.
 * </p>
 */
public class Configuration implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Preference keys. The string value, not the constant name, is what gets stored, so several
     * strings differ from their constants (for example the _V2 and _LONG suffixes) and must stay
     * as written, since changing a string leaves values already saved under the old key unread.
     */
    private static final String AGENCY_SHARED_ACCOUNT = "AGENCY_SHARED_ACCOUNT";
    public static final String ATM_FEE_PERCENT = "ATM_FEE_PERCENT";
    private static final String AUTHORIZED_CLIENT = "AUTHORIZED_CLIENT";
    private static final String CAMPAIGNS_COUNT = "CAMPAIGNS_COUNT";
    private static final String CAMPAIGN_ONLY_IMPORTANT = "CAMPAIGN_ONLY_IMPORTANT";
    private static final String CAMPAIGN_SORT_CRITERIA = "CAMPAIGN_SORT_CRITERIA";
    private static final String CAMPAIGN_STATES = "CAMPAIGN_STATES";
    private static final String CAMPAIGN_TYPES = "CAMPAIGN_TYPES";
    private static final String CURRENT_CLIENT = "CURRENT_CLIENT_V2";
    public static final String TAG = "Configuration";
    public static final float DEFAULT_YM_PAYMENT_LIMIT = 5000f;
    private static final String EVENT_ONLY_FRESH = "EVENT_ONLY_FRESH";
    private static final String EVENT_TYPES = "EVENT_TYPES";
    private static final String GDPR_AGREED = "GDPR_AGREED";
    private static final String GEO_LANGUAGE = "GEO_LANGUAGE";
    private static final String GSON_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final String IS_AGENCY = "IS_AGENCY";
    private static final String IS_FIRST_TIME_LAUNCH = "IS_FIRST_TIME_LAUNCH";
    private static final String KEY_AUTH_TOKEN = "KEY_AUTHTOKEN";
    private static final String LAST_ERROR = "LAST_ERROR";
    private static final String LAST_LOGIN_TIME = "LAST_LOGIN_TIME";
    private static final String LAST_ONBOARDING_VERSION_CODE = "LAST_ONBOARDING_VERSION_CODE";
    private static final String LAST_OPEN_DATE = "LAST_OPEN_DATE";
    private static final String LAST_PAYMENT_AMOUNT = "LAST_PAYMENT_AMOUNT_LONG";
    private static final String LAST_TIME_KEY = "LAST_TIME_KEY";
    private static final String LAST_USED_CARD_ID = "LAST_USED_CARD_ID";
    private static final String LATER_COUNTER = "LATER_COUNTER";
    private static final String MOCK_IDS_FOR_PUSH_SUBSCRIPTION = "PUSH_SEND_MOCKED_IDS";
    private static final String NEXT_OPERATION_NUM = "NEXT_OPERATION_NUM";
    private static final String OPEN_COUNTER = "OPEN_COUNTER";
    private static final String PASSPORT_DISPLAY_NAME = "PASSPORT_DISPLAY_NAME";
    private static final String PASSPORT_UID = "PASSPORT_UID";
    private static final String PRICE_MASTER_MAX_PRICE = "PRICE_MASTER_MAX_PRICE_LONG";
    private static final String PRICE_MASTER_PERCENT = "PRICE_MASTER_PERCENT";
    private static final String PRICE_MASTER_UNIFORM_PRICE = "PRICE_MASTER_UNIFORM_PRICE_LONG";
    private static final String PUSH_DEVICE_ID = "PUSH_DEVICE_ID";
    private static final String PUSH_EVENT_TYPES = "PUSH_EVENT_TYPES";
    private static final String PUSH_HAS_DEVICE_ID = "PUSH_HAS_DEVICE_ID";
    private static final String PUSH_HAS_METRICA_UUID = "PUSH_HAS_METRICA_UUID";
    private static final String PUSH_METRICA_UUID = "PUSH_METRICA_UUID";
    private static final String PUSH_POLLING_INTERVAL = "PUSH_POLLING_INTERVAL";
    private static final String SHOULD_SHOW_RATE_US = "SHOULD_SHOW_RATE_US";
    private static final String SHOW_CREATE_EVENT_ACTION = "SHOW_CREATE_EVENT_ACTION";
    private static final String SHOW_PIN_CODE_IMMEDIATELY = "SHOW_PIN_CODE_IMMEDIATELY";
    private static final String STATISTICS_COMPARE_METRICS = "STATISTICS_COMPARE_METRICS";
    private static final String STATISTICS_DATE_RANGE = "STATISTICS_DATE_RANGE";
    private static final String STATISTICS_LAST_SELECTED_METRICS = "STATISTICS_LAST_SELECTED_METRICS";
    private static final String STATISTICS_LOCAL_SETTINGS = "STATISTICS_LOCAL_SETTINGS";
    private static final String STATISTICS_METRICS_GLOBAL = "STATISTICS_METRICS_GLOBAL";
    private static final String STATISTICS_REPORT_INCLUDE_VAT = "STATISTICS_REPORT_INCLUDE_VAT";
    public static final String TERMINAL_ALL_DAY = "TERMINAL_ALL_DAY";
    private static final String URL_SETUP = "URL_SETUP";
    private static final String YANDEX_MONEY_TOKEN = "YANDEX_MONEY_TOKEN";
    /**
     * Set once by newInstance and returned by get; both are static synchronized, so creation and
     * lookup are serialized on the class.
     */
    @Nullable
    private static volatile Configuration instance;

    /**
     * In-memory copy of the CURRENT_CLIENT JSON: filled lazily by getCurrentClient, replaced by
     * setCurrentClient and cleared by logOut. getVatRate, isReportVatEnabled and
     * isSharedAccountEnabled read this field directly, so they only see a client that has already
     * been loaded.
     */
    @Nullable
    private ClientInfo currentClient;
    /**
     * Added to, removed from and iterated only inside synchronized methods, under the instance
     * lock.
     */
    @NonNull
    private final List<OnClientChangedListener> onCurrentClientChangedListeners = new ArrayList<>();
    @NonNull
    private final SharedPreferences prefs;
    @NonNull
    private final Gson gson;
    /**
     * Maps each config listener to the keys it subscribed for. There is one entry per listener, so
     * subscribing the same listener again replaces its earlier key list.
     */
    @NonNull
    private final Map<OnConfigChangedListener, List<String>> onConfigChangedListener;

    /**
     * Registers as a preference listener before creating the listener map, but the only write here
     * comes after the map exists, so the callback always has a map to walk. SharedPreferences
     * holds its listeners weakly; the static instance keeps this object reachable.
     */
    private Configuration(@NonNull Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.prefs.registerOnSharedPreferenceChangeListener(this);
        this.gson = getNewGson();

        this.onConfigChangedListener = new HashMap<>();

        // запись null удаляет ключ из настроек
        put(KEY_AUTH_TOKEN, null);
    }

    /**
     * Calls the listeners in registration order, on the calling thread, while holding the instance
     * lock. Its only caller is setCurrentClient.
     */
    private synchronized void fireOnClientChangedEvent() {
        for (OnClientChangedListener clientChangedListener : onCurrentClientChangedListeners) {
            clientChangedListener.onClientChanged();
        }
    }

    /**
     * Reads the string under key and parses it with the instance Gson as the given type. A missing
     * key returns defValue without logging. Any Throwable during parsing, such as malformed JSON
     * or JSON that does not fit the type, is logged and also yields defValue. The unchecked cast
     * relies on the caller passing a type that matches T.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    private <T> T fromJson(@NonNull String key, @NonNull Type type, @NonNull T defValue) {
        final String json = this.prefs.getString(key, null);
        if (json == null) {
            return defValue;
        }

        try {
            return (T) this.gson.fromJson(new StringReader(json), TypeToken.get(type));
        } catch (Throwable throwable) {
            Log.e(TAG, "Got error when parsing JSON from shared preferences.", throwable);
            return defValue;
        }
    }

    @SuppressWarnings("unused")
    @NonNull
    public static synchronized Configuration get() {
        if (instance == null) {
            throw new IllegalStateException("Configuration is not exist. Call newInstance() first.");
        }

        return instance;
    }

    @SuppressWarnings("SameParameterValue")
    @NonNull
    private List<String> getAllPossibleStatisticsSettingsKeys() {
        final List<String> result = new ArrayList<>(ReportTarget.values().length);
        for (ReportTarget target : ReportTarget.values()) {
            result.add(this.getStatisticsSettingsKey(target));
        }

        return result;
    }

    /**
     * Each call builds a separate Gson with the default settings; dates are written in
     * GSON_DATE_FORMAT, with second precision and a numeric zone offset, so milliseconds are lost on
     * a round trip. The instance keeps the one made in its constructor.
     */
    @NonNull
    public static Gson getNewGson() {
        return new GsonBuilder().setDateFormat(GSON_DATE_FORMAT).create();
    }

    /**
     * Must run once, with a Context, before any call to get. A second call throws instead of
     * replacing the existing instance.
     */
    public static synchronized void newInstance(@NonNull Context context) {
        if (instance != null) {
            throw new IllegalStateException("Configuration already exists");
        }

        instance = new Configuration(context);
    }

    /**
     * Every String write goes through here with apply(), which updates the in-memory map at once
     * and writes to disk in the background. Setters such as setLastError(null) and
     * setPassportDisplayName(null) therefore clear their keys.
     */
    private void put(@NonNull String key, @Nullable String value) {
        prefs.edit()
                .putString(key, value)
                .apply();
    }

    public synchronized void addOnClientChangedListener(@NonNull OnClientChangedListener onClientChangedListener) {
        onCurrentClientChangedListeners.add(onClientChangedListener);
    }

    /**
     * Writes 0 instead of removing the key; getOpenCounter returns 0 in both cases.
     */
    public synchronized void clearOpenCounter() {
        put(OPEN_COUNTER, 0);
    }

    public void enableOnlyImportantCampaigns(boolean enable) {
        put(CAMPAIGN_ONLY_IMPORTANT, enable);
    }

    /**
     * setAtmFeePercent stores the constant's name. A missing or empty string yields null, and any
     * other string is passed to FeePercent.valueOf.
     */
    @Nullable
    public synchronized FeePercent getAtmFeePercent() {
        final String asString = prefs.getString(ATM_FEE_PERCENT, null);

        return !TextUtils.isEmpty(asString)
                ? FeePercent.valueOf(asString)
                : null;
    }

    @NonNull
    public Set<DirectEntityState> getCampaignStatesToShow() {
        return fromJson(CAMPAIGN_STATES, new TypeToken<Set<DirectEntityState>>(){}.getType(),
                CampaignItem.getDefaultStatesToShow());
    }

    @NonNull
    public Set<CampaignType> getCampaignTypesToShow() {
        return fromJson(CAMPAIGN_TYPES, new TypeToken<Set<CampaignType>>(){}.getType(),
                CampaignItem.getDefaultTypesToShow());
    }

    /**
     * Reads CURRENT_CLIENT only while the cache is empty. Gson returns null for a null string, so
     * with no saved client this reads preferences again on every call until a client is stored.
     */
    @Nullable
    public synchronized ClientInfo getCurrentClient() {
        if (currentClient == null) {
            currentClient = gson.fromJson(prefs.getString(CURRENT_CLIENT, null), ClientInfo.class);
        }
        return currentClient;
    }

    /**
     * Parses the saved value as a HashSet. Otherwise it returns a new HashSet built from
     * EventType.getEventTypesForPush(), so the caller gets its own set either way.
     */
    @NonNull
    public Set<EventType> getEventTypesForPush() {
        return fromJson(PUSH_EVENT_TYPES, new TypeToken<HashSet<EventType>>(){}.getType(),
                new HashSet<>(EventType.getEventTypesForPush()));
    }

    /**
     * The default is every EventType constant in declaration order, copied into a new ArrayList.
     */
    @NonNull
    public List<EventType> getEventTypesToShow() {
        return fromJson(EVENT_TYPES, new TypeToken<ArrayList<EventType>>(){}.getType(),
                new ArrayList<>(Arrays.asList(EventType.values())));
    }

    @Nullable
    public synchronized String getLastError() {
        return prefs.getString(LAST_ERROR, null);
    }

    /**
     * With no stored value it returns the current clock time, so a missing value reads as a login
     * happening right now.
     */
    public synchronized long getLastLoginTime() {
        return prefs.getLong(LAST_LOGIN_TIME, System.currentTimeMillis());
    }

    /**
     * -1 means no onboarding version code has been saved yet.
     */
    public synchronized int getLastOnboardingVersionCode() {
        return prefs.getInt(LAST_ONBOARDING_VERSION_CODE, -1);
    }

    /**
     * A missing key is replaced by the current date, formatted with Iso8601Time and parsed back,
     * so stored and default values take the same path. A string that fails to parse also yields
     * the current date.
     */
    @NonNull
    public synchronized Date getLastOpenDate() {
        try {
            final String dateStr = prefs.getString(LAST_OPEN_DATE,
                    Iso8601Time.getDateFormatter().format(new Date()));
            return Iso8601Time.getDateFormatter().parse(dateStr);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * The amount is stored as a long through FundsAmount.longValue; with nothing stored, the
     * currency's default payment is used. The key does not include the currency, so a saved amount
     * is returned whatever currency is passed.
     */
    @NonNull
    public synchronized FundsAmount getLastPaymentAmount(@NonNull Currency currency) {
        final long longValue = prefs.getLong(LAST_PAYMENT_AMOUNT, currency.getDefaultPayment().longValue());
        return FundsAmount.fromLong(longValue);
    }

    @NonNull
    public List<Metrics> getLastSelectedMetrics() {
        return fromJson(STATISTICS_LAST_SELECTED_METRICS,
                new TypeToken<ArrayList<Metrics>>(){}.getType(), Collections.<Metrics>emptyList());
    }

    /**
     * A missing key and an empty string both map to null.
     */
    @Nullable
    public String getLastUsedCardId() {
        final String result = this.prefs.getString(LAST_USED_CARD_ID, "");
        return TextUtils.isEmpty(result)
                ? null
                : result;
    }

    public synchronized int getLaterCounter() {
        return prefs.getInt(LATER_COUNTER, 0);
    }

    /**
     * Returns the amount of defValue when nothing is stored; values go through longValue on write
     * and fromLong on read.
     */
    @NonNull
    public synchronized FundsAmount getMaxPrice(@NonNull FundsAmount defValue) {
        return FundsAmount.fromLong(prefs.getLong(PRICE_MASTER_MAX_PRICE, defValue.longValue()));
    }

    /**
     * With nothing stored, or unreadable JSON, the default is MetricsInfo.getAllMetrics();
     * getEnabledMetrics filters this same list.
     */
    @NonNull
    public List<MetricsInfo> getMetrics() {
        return fromJson(STATISTICS_METRICS_GLOBAL, new TypeToken<ArrayList<MetricsInfo>>(){}.getType(),
                MetricsInfo.getAllMetrics());
    }

    /**
     * Returns the next number of a stored sequence that starts at 1. Example: a stored 41 returns
     * 42 and saves 42, and a missing key reads 0 and returns 1. A stored Integer.MAX_VALUE or a
     * negative value is reset to 0 first, so the sequence wraps to 1 instead of overflowing.
     * Because the method is synchronized, two callers on this instance get different numbers.
     */
    public synchronized int getNextOperationNum() {
        int current = prefs.getInt(NEXT_OPERATION_NUM, 0);
        if (current == Integer.MAX_VALUE || current < 0) {
            current = 0;
        }
        final int res = ++current;
        put(NEXT_OPERATION_NUM, res);
        return res;
    }

    public synchronized int getOpenCounter() {
        return prefs.getInt(OPEN_COUNTER, 0);
    }

    @Nullable
    public synchronized String getPassportDisplayName() {
        return prefs.getString(PASSPORT_DISPLAY_NAME, null);
    }

    /**
     * Checks contains first, so a missing uid gives null instead of the -1 fallback. The stored
     * long is wrapped with Uid.Companion.fromId.
     */
    @Nullable
    public synchronized PassportUid getPassportUid() {
        if (prefs.contains(PASSPORT_UID)) {
            final long uid = prefs.getLong(PASSPORT_UID, -1);
            return Uid.Companion.fromId(uid);
        }

        return null;
    }

    /**
     * @param defPercent процент по умолчанию
     * @return процент для сквозной цены, если из конфига с ключем PRICE_MASTER_PERCENT не взялось значение, вернется
     * значение <code>defPercent</code>
     */
    public synchronized int getPriceMasterPercent(int defPercent) {
        return prefs.getInt(PRICE_MASTER_PERCENT, defPercent);
    }

    /**
     * Three outcomes: null if setPushDeviceId has never been called; otherwise Optional.maybe of
     * the stored string, which may have been saved as null.
     */
    @Nullable
    public Optional<String> getPushDeviceId() {
        return prefs.getBoolean(PUSH_HAS_DEVICE_ID, false)
                ? Optional.maybe(prefs.getString(PUSH_DEVICE_ID, null))
                : null;
    }

    /**
     * Same three outcomes as getPushDeviceId, driven by PUSH_HAS_METRICA_UUID and
     * PUSH_METRICA_UUID.
     */
    @Nullable
    public Optional<String> getPushMetricaUuid() {
        return prefs.getBoolean(PUSH_HAS_METRICA_UUID, false)
                ? Optional.maybe(prefs.getString(PUSH_METRICA_UUID, null))
                : null;
    }

    /**
     * Only CUSTOM_DATE and ALL_TIME ranges come back as stored. Any other type is rebuilt by
     * DateRange.fromPreset from its type alone, so saved bounds of preset ranges are ignored. A
     * parse failure gives DateRange.DEFAULT, which then goes through the same check.
     */
    @NonNull
    public DateRange getStatisticsDateRange() {
        final DateRange result = fromJson(STATISTICS_DATE_RANGE, DateRange.class, DateRange.DEFAULT);
        final DateRangeType rangeType = result.getType();
        if (DateRangeType.CUSTOM_DATE.equals(rangeType) || DateRangeType.ALL_TIME.equals(rangeType)) {
            return result;
        }

        return DateRange.fromPreset(result.getType());
    }

    /**
     * Each ReportTarget has its own key, and a missing or unreadable entry falls back to that
     * target's default settings.
     */
    @NonNull
    public StatisticsLocalSettings getStatisticsSettings(@NonNull ReportTarget reportTarget) {
        return fromJson(getStatisticsSettingsKey(reportTarget), StatisticsLocalSettings.class,
                StatisticsLocalSettings.getDefault(reportTarget));
    }

    @NonNull
    public synchronized FundsAmount getUniformPrice(@NonNull FundsAmount defValue) {
        return FundsAmount.fromLong(prefs.getLong(PRICE_MASTER_UNIFORM_PRICE, defValue.longValue()));
    }

    @NonNull
    public synchronized UrlSetup getUrlSetup() {
        // The "direct.api.url" system property or preference (e.g. http://127.0.0.1:8080) points
        // the app at another server, such as the stand-in in stubs/; without it, production.
        final String directUrl = System.getProperty("direct.api.url", prefs.getString("direct.api.url", null));
        if (directUrl == null) {
            return UrlSetup.production();
        }
        // The same server also serves the remote config file.
        final UrlSetup urlSetup = UrlSetup.local(directUrl);
        // The config source URL is the base URL with /direct/android.json appended as plain text.
        urlSetup.setRemoteConfigSource(ConfigSource.custom(directUrl + "/direct/android.json"));
        return urlSetup;
    }

    /**
     * Reads only the cached client field, never preferences. It returns 0 until getCurrentClient
     * or setCurrentClient has filled the field, and again after logOut.
     */
    public synchronized float getVatRate() {
        if (currentClient == null) {
            return 0;
        }

        return currentClient.vatRate;
    }

    /**
     * The stored value is the ciphertext written by setYandexMoneyToken. It is decrypted with the
     * same PassportToken value; a missing or empty value returns null without decrypting.
     */
    @Nullable
    public synchronized String getYandexMoneyToken(@NonNull PassportToken encryptionKey) {
        final String encryptedValue = prefs.getString(YANDEX_MONEY_TOKEN, "");

        return TextUtils.isEmpty(encryptedValue)
                ? null
                : EncryptUtil.decryptAes(encryptedValue, encryptionKey.getValue());
    }

    /**
     * Checks only that a value is present, so no key or decryption is needed.
     */
    public synchronized boolean hasYandexMoneyToken() {
        final String encryptedVaule = prefs.getString(YANDEX_MONEY_TOKEN, "");
        return !TextUtils.isEmpty(encryptedVaule);
    }

    /**
     * The read and the write both happen under the instance lock, so concurrent increments on this
     * object are not lost. A missing counter starts from 0.
     */
    public synchronized void incrementLaterCounter() {
        put(LATER_COUNTER, prefs.getInt(LATER_COUNTER, 0) + 1);
    }

    /**
     * Returns the new value: a missing or zero counter becomes 1.
     */
    public synchronized int incrementOpenCounter() {
        int count = prefs.getInt(OPEN_COUNTER, 0);
        put(OPEN_COUNTER, ++count);
        return count;
    }

    /**
     * False by default and after logOut, which removes IS_AGENCY.
     */
    public synchronized boolean isAgency() {
        return prefs.getBoolean(IS_AGENCY, false);
    }

    public synchronized boolean isAtmAllDay() {
        return prefs.getBoolean(TERMINAL_ALL_DAY, false);
    }

    /**
     * Reports a first launch only once: true only when the flag has never been cleared and no
     * PASSPORT_UID is stored. The finally block writes false on every call, even if the read
     * throws, so every later call returns false.
     */
    public synchronized boolean isFirstTimeLaunch() {
        boolean result = false;

        try {
            result = prefs.getBoolean(IS_FIRST_TIME_LAUNCH, true) && !prefs.contains(PASSPORT_UID);
        } finally {
            put(IS_FIRST_TIME_LAUNCH, false);
        }

        return result;
    }

    /**
     * A saved STATISTICS_REPORT_INCLUDE_VAT value takes priority. Otherwise the result is true
     * only when a client is cached and that client has no VAT report settings.
     */
    public synchronized boolean isReportVatEnabled() {
        return prefs.getBoolean(STATISTICS_REPORT_INCLUDE_VAT, this.currentClient != null
                && !this.currentClient.hasVatReportSettings());
    }

    /**
     * True when AGENCY_SHARED_ACCOUNT is set or the cached client has shared accounts enabled.
     * With no cached client, only the flag counts.
     */
    public synchronized boolean isSharedAccountEnabled() {
        return prefs.getBoolean(AGENCY_SHARED_ACCOUNT, false)
                || this.currentClient != null && this.currentClient.isSharedAccountEnabled();
    }

    /**
     * Removes the session keys in a single editor so they are applied together, plus every
     * per-target statistics key. Keys outside the list survive, for example GDPR_AGREED,
     * GEO_LANGUAGE, OPEN_COUNTER, LAST_USED_CARD_ID, LAST_ERROR and the push ids. The cached
     * client is cleared without calling the client listeners.
     */
    public synchronized void logOut() {
        final SharedPreferences.Editor editor = this.prefs.edit()
                .remove(IS_AGENCY)
                .remove(CURRENT_CLIENT)
                .remove(NEXT_OPERATION_NUM)
                .remove(LAST_TIME_KEY)
                .remove(LAST_PAYMENT_AMOUNT)
                .remove(LAST_LOGIN_TIME)
                .remove(ATM_FEE_PERCENT)
                .remove(TERMINAL_ALL_DAY)
                .remove(AUTHORIZED_CLIENT)
                .remove(YANDEX_MONEY_TOKEN)
                .remove(CAMPAIGN_SORT_CRITERIA)
                .remove(CAMPAIGN_STATES)
                .remove(CAMPAIGN_TYPES)
                .remove(EVENT_TYPES)
                .remove(EVENT_ONLY_FRESH)
                .remove(CAMPAIGNS_COUNT)
                .remove(AGENCY_SHARED_ACCOUNT)
                .remove(PRICE_MASTER_MAX_PRICE)
                .remove(PRICE_MASTER_PERCENT)
                .remove(PRICE_MASTER_UNIFORM_PRICE)
                .remove(STATISTICS_METRICS_GLOBAL)
                .remove(STATISTICS_REPORT_INCLUDE_VAT)
                .remove(STATISTICS_LOCAL_SETTINGS)
                .remove(STATISTICS_DATE_RANGE)
                .remove(STATISTICS_COMPARE_METRICS)
                .remove(STATISTICS_LAST_SELECTED_METRICS)
                .remove(PASSPORT_UID)
                .remove(PASSPORT_DISPLAY_NAME);

        // Per-target keys are not constants, so they are generated from ReportTarget and added to
        // the same edit.
        for (String key : this.getAllPossibleStatisticsSettingsKeys()) {
            editor.remove(key);
        }

        editor.apply();

        // Cleared after apply, so the next getCurrentClient reads preferences again;
        // CURRENT_CLIENT has just been removed, so it gets null.
        this.currentClient = null;
    }

    /**
     * SharedPreferences calls this for every key changed through it, including writes made by this
     * class. A listener is notified only if its subscribed keys contain the changed key, and the
     * break makes that happen at most once per change.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        for (Map.Entry<OnConfigChangedListener, List<String>> pair : this.onConfigChangedListener.entrySet()) {
            for (String onSubscribedKey : pair.getValue()) {
                if (key.equals(onSubscribedKey)) {
                    pair.getKey().onConfigChanged(key);
                    break;
                }
            }
        }
    }

    public synchronized void removeOnClientChangedListener(@NonNull OnClientChangedListener onClientChangedListener) {
        onCurrentClientChangedListeners.remove(onClientChangedListener);
    }

    public synchronized void removeYandexMoneyToken() {
        remove(YANDEX_MONEY_TOKEN);
    }

    public synchronized void setAgency(boolean isAgency) {
        put(IS_AGENCY, isAgency);
    }

    public synchronized void setAgencySharedAccount(boolean enable) {
        put(AGENCY_SHARED_ACCOUNT, enable);
    }

    public void setAgreedForGdpr(boolean isAgreed) {
        put(GDPR_AGREED, isAgreed);
    }

    /**
     * Writes only when the new value differs from the current one, so repeated calls with the same
     * value leave preferences as they are.
     */
    public synchronized void setAtmAllDay(boolean isAllDay) {
        if (isAtmAllDay() != isAllDay) {
            put(TERMINAL_ALL_DAY, isAllDay);
        }
    }

    /**
     * Stores the constant's name, which getAtmFeePercent reads back, and writes only when it
     * differs from the stored percent.
     */
    public synchronized void setAtmFeePercent(@NonNull FeePercent percent) {
        if (getAtmFeePercent() != percent) {
            put(ATM_FEE_PERCENT, percent.name());
        }
    }

    public void setCampaignsCount(int count) {
        put(CAMPAIGNS_COUNT, count);
    }

    public void setCompareMetricsModeEnabled(boolean enabled) {
        put(STATISTICS_COMPARE_METRICS, enabled);
    }

    public void setCreateEventActionVisibility(boolean visible) {
        put(SHOW_CREATE_EVENT_ACTION, visible);
    }

    /**
     * Reads the old client first, loading it from preferences if needed, so the comparison uses
     * saved data. Clearing notifies listeners only if a client was present. Setting notifies them
     * when there was no client or the login differs, so updating a client with the same login
     * saves the new data without notifying.
     */
    public synchronized void setCurrentClient(@Nullable ClientInfo currentClient) {
        ClientInfo oldClient = getCurrentClient();
        if (currentClient == null) {
            prefs.edit()
                    .putString(CURRENT_CLIENT, null)
                    .apply();
            this.currentClient = null;
            if (oldClient != null) {
                fireOnClientChangedEvent();
            }
        } else {
            put(CURRENT_CLIENT, gson.toJson(currentClient));
            this.currentClient = currentClient;
            if (oldClient == null || !Utils.equals(oldClient.login, currentClient.login)) {
                fireOnClientChangedEvent();
            }
        }
    }

    public void setGeoLanguage(@NonNull String languageCode) {
        put(GEO_LANGUAGE, languageCode);
    }

    /**
     * A null message removes LAST_ERROR, so getLastError then returns null.
     */
    public synchronized void setLastError(@Nullable String errorMsg) {
        put(LAST_ERROR, errorMsg);
    }

    public synchronized void setLastLoginTime(long loginTime) {
        put(LAST_LOGIN_TIME, loginTime);
    }

    public synchronized void setLastOnboardingVersionCode(int versionCode) {
        put(LAST_ONBOARDING_VERSION_CODE, versionCode);
    }

    /**
     * Uses the same Iso8601Time formatter that getLastOpenDate parses with; changing only one side
     * would stop saved dates from parsing.
     */
    public synchronized void setLastOpenDate(@NonNull Date lastOpenDate) {
        put(LAST_OPEN_DATE, Iso8601Time.getDateFormatter().format(lastOpenDate));
    }

    public synchronized void setLastPaymentAmount(@NonNull FundsAmount amount) {
        final long longVal = amount.longValue();
        put(LAST_PAYMENT_AMOUNT, longVal);
    }

    /**
     * Null removes the key; an empty string is stored but reads back as null.
     */
    public void setLastUsedCardId(@Nullable String cardId) {
        if (cardId == null) {
            this.prefs.edit()
                    .remove(LAST_USED_CARD_ID)
                    .apply();

            return;
        }

        put(LAST_USED_CARD_ID, cardId);
    }

    public synchronized void setLaterCounter(int laterCounter) {
        put(LATER_COUNTER, laterCounter);
    }

    public synchronized void setMaxPrice(@NonNull FundsAmount maxPrice) {
        put(PRICE_MASTER_MAX_PRICE, maxPrice.longValue());
    }

    public void setMockIdsForPushSubscription(boolean newValue) {
        put(MOCK_IDS_FOR_PUSH_SUBSCRIPTION, newValue);
    }

    public synchronized void setOpenCounter(int openCounter) {
        put(OPEN_COUNTER, openCounter);
    }

    public synchronized void setPassportDisplayName(@Nullable String passportDisplayName) {
        put(PASSPORT_DISPLAY_NAME, passportDisplayName);
    }

    /**
     * Null removes PASSPORT_UID, so getPassportUid returns null and isFirstTimeLaunch no longer
     * sees a uid.
     */
    public synchronized void setPassportUid(@Nullable PassportUid uid) {
        if (uid == null) {
            this.prefs.edit()
                    .remove(PASSPORT_UID)
                    .apply();

            return;
        }

        put(PASSPORT_UID, uid.getValue());
    }

    public void setPinCodeShownImmediately(boolean newValue) {
        put(SHOW_PIN_CODE_IMMEDIATELY, newValue);
    }

    public synchronized void setPriceMasterPercent(int percent) {
        put(PRICE_MASTER_PERCENT, percent);
    }

    /**
     * Sets the presence flag before the value, so afterwards getPushDeviceId returns an Optional
     * even for a null id; a null id removes PUSH_DEVICE_ID.
     */
    public void setPushDeviceId(@Nullable String pushDeviceId) {
        put(PUSH_HAS_DEVICE_ID, true);
        put(PUSH_DEVICE_ID, pushDeviceId);
    }

    /**
     * Same scheme as setPushDeviceId, for the metrica uuid pair of keys.
     */
    public void setPushMetricaUuid(@Nullable String uuid) {
        put(PUSH_HAS_METRICA_UUID, true);
        put(PUSH_METRICA_UUID, uuid);
    }

    public void setReportVatEnabled(boolean enabled) {
        put(STATISTICS_REPORT_INCLUDE_VAT, enabled);
    }

    public void setShowOnlyFreshEvents(boolean showOnlyFreshEvents) {
        put(EVENT_ONLY_FRESH, showOnlyFreshEvents);
    }

    public synchronized void setShowRateUs(boolean showRateUs) {
        put(SHOULD_SHOW_RATE_US, showRateUs);
    }

    /**
     * Serialized with the instance Gson under the per-target key that getStatisticsSettings reads
     * and logOut removes.
     */
    public void setStatisticsSettings(@NonNull ReportTarget reportTarget, @NonNull StatisticsLocalSettings settings) {
        put(this.getStatisticsSettingsKey(reportTarget), gson.toJson(settings));
    }

    public synchronized void setUniformPrice(@NonNull FundsAmount uniformPrice) {
        put(PRICE_MASTER_UNIFORM_PRICE, uniformPrice.longValue());
    }

    public synchronized void setUrlSetup(@NonNull UrlSetup urlSetup) {
        // do nothing
    }

    /**
     * Stores only the AES ciphertext from EncryptUtil, keyed by the PassportToken value; the same
     * token value is needed to read it back.
     */
    public synchronized void setYandexMoneyToken(@NonNull PassportToken encryptionKey, @NonNull String token) {
        put(YANDEX_MONEY_TOKEN, EncryptUtil.encryptAes(token, encryptionKey.getValue()));
    }

    /**
     * Defaults to true, so the prompt is allowed until setShowRateUs(false); logOut does not reset
     * it.
     */
    public synchronized boolean shouldShowRateUs() {
        return prefs.getBoolean(SHOULD_SHOW_RATE_US, true);
    }

    /**
     * Keeps a fixed-size list view of the varargs array. With no keys given, the listener is
     * registered but never notified.
     */
    public synchronized void subscribeConfigChangedListener(@NonNull OnConfigChangedListener configChangedListener,
                                                            @NonNull String... keys) {
        this.onConfigChangedListener.put(configChangedListener, Arrays.asList(keys));
    }

    public synchronized void unsubscribeConfigChangedListener(@NonNull OnConfigChangedListener configChangedListener) {
        this.onConfigChangedListener.remove(configChangedListener);
    }

    /**
     * Typed overloads. A key must always be written and read with the same type, because a
     * SharedPreferences getter throws ClassCastException when the stored value has another type.
     */
    private void put(@NonNull String key, boolean b) {
        prefs.edit().putBoolean(key, b).apply();
    }

    private void put(@NonNull String key, float f) {
        prefs.edit().putFloat(key, f).apply();
    }

    private void put(@NonNull String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    private void put(@NonNull String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Example: a ReportTarget constant named X gives the key STATISTICS_LOCAL_SETTINGS_X.
     */
    @NonNull
    private String getStatisticsSettingsKey(@NonNull ReportTarget reportTarget) {
        return STATISTICS_LOCAL_SETTINGS + "_" + reportTarget.name();
    }

    private void remove(@NonNull String key) {
        prefs.edit()
                .remove(key)
                .apply();
    }

    @SuppressWarnings("unused")
    public boolean areOnlyFreshEventsShown() {
        return this.prefs.getBoolean(EVENT_ONLY_FRESH, false);
    }

    public boolean areOnlyImportantCampaignsEnabled() {
        return prefs.getBoolean(CAMPAIGN_ONLY_IMPORTANT, false);
    }

    /**
     * setCampaignSortCriteria stores the value as Gson JSON; a missing or unreadable value gives
     * CampaignsSortCriteria.DEFAULT.
     */
    @NonNull
    public CampaignsSortCriteria getCampaignSortCriteria() {
        return fromJson(CAMPAIGN_SORT_CRITERIA, CampaignsSortCriteria.class, CampaignsSortCriteria.DEFAULT);
    }

    /**
     * 0 until setCampaignsCount is called, and again after logOut removes CAMPAIGNS_COUNT.
     */
    public int getCampaignsCount() {
        return this.prefs.getInt(CAMPAIGNS_COUNT, 0);
    }

    @SuppressWarnings("unused")
    @NonNull
    public List<Metrics> getEnabledMetrics() {
        return MetricsInfo.filterEnabled(getMetrics());
    }

    /**
     * Null until setGeoLanguage runs; logOut leaves it in place.
     */
    @Nullable
    public String getGeoLanguage() {
        return this.prefs.getString(GEO_LANGUAGE, null);
    }

    @NonNull
    public PushPollingInterval getPushPollingInterval() {
        // Read as JSON written by setPushPollingInterval; a missing or unreadable value gives
        // PushPollingInterval.DEFAULT.
        return fromJson(PUSH_POLLING_INTERVAL, PushPollingInterval.class, PushPollingInterval.DEFAULT);
    }

    public boolean isCompareMetricsModeEnabled() {
        return this.prefs.getBoolean(STATISTICS_COMPARE_METRICS, false);
    }

    /**
     * Needs both the saved flag and a non-production URL setup, so with production settings the
     * action stays hidden whatever the flag says.
     */
    public boolean isCreateEventActionVisible() {
        return this.prefs.getBoolean(SHOW_CREATE_EVENT_ACTION, false)
                && !this.getUrlSetup().isProduction();
    }

    @SuppressWarnings("unused")
    public boolean isMockIdsForPushSubscription() {
        return this.prefs.getBoolean(MOCK_IDS_FOR_PUSH_SUBSCRIPTION, false);
    }

    @SuppressWarnings("unused")
    public boolean isPinCodeShownImmediately() {
        return this.prefs.getBoolean(SHOW_PIN_CODE_IMMEDIATELY, false);
    }

    /**
     * False until setAgreedForGdpr(true); logOut does not clear it.
     */
    public boolean isUserAgreedForGdpr() {
        return this.prefs.getBoolean(GDPR_AGREED, false);
    }

    /**
     * Stored as JSON; getLastSelectedMetrics reads it back as an ArrayList.
     */
    public void saveLastSelectedMetrics(@NonNull List<Metrics> selectedMetrics) {
        put(STATISTICS_LAST_SELECTED_METRICS, gson.toJson(selectedMetrics));
    }

    @SuppressWarnings("unused")
    public void setCampaignSortCriteria(@NonNull CampaignsSortCriteria criteria) {
        put(CAMPAIGN_SORT_CRITERIA, gson.toJson(criteria));
    }

    public void setCampaignStatesToShow(@NonNull Set<DirectEntityState> states) {
        put(CAMPAIGN_STATES, gson.toJson(states));
    }

    public void setCampaignTypesToShow(@NonNull Set<CampaignType> types) {
        put(CAMPAIGN_TYPES, gson.toJson(types));
    }

    @SuppressWarnings("JavaDoc")
    public void setEnabledMetrics(@NonNull List<MetricsInfo> metrics) {
        // Replaces the whole list that getMetrics returns; getEnabledMetrics then filters it.
        put(STATISTICS_METRICS_GLOBAL, gson.toJson(metrics));
    }

    public void setEventTypesForPush(@NonNull Set<EventType> types) {
        put(PUSH_EVENT_TYPES, gson.toJson(types));
    }

    /**
     * Saved as a JSON array; getEventTypesToShow reads it back as an ArrayList.
     */
    public void setEventTypesToShow(@NonNull ArrayList<EventType> types) {
        put(EVENT_TYPES, gson.toJson(types));
    }

    @SuppressWarnings("unused")
    public void setPushPollingInterval(@NonNull PushPollingInterval pushPollingInterval) {
        put(PUSH_POLLING_INTERVAL, gson.toJson(pushPollingInterval));
    }

    /**
     * Saves the whole range, bounds included; getStatisticsDateRange keeps those bounds only for
     * CUSTOM_DATE and ALL_TIME.
     */
    public void setStatisticsDateRange(@NonNull DateRange dateRange) {
        put(STATISTICS_DATE_RANGE, gson.toJson(dateRange));
    }

    /**
     * Receives the changed key for each preference change whose key was passed to
     * subscribeConfigChangedListener.
     */
    public interface OnConfigChangedListener {
        void onConfigChanged(@NonNull String key);
    }
}
