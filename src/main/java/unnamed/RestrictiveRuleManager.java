/*
 * Keeps static rules parsed from the restrictive-data setting in the app settings: a map of
 * parameter keys to rule types for each event name, and a set of event names to process. loadRules
 * replaces both collections from the settings JSON, and getMatchedRuleType searches a copy of the
 * rules for a parameter key under an event name. Both methods return early when the crash reporter
 * marks this object as crashing, and they pass any other Throwable to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RestrictiveRuleManager {
    public static boolean loaded;
    public static final RestrictiveRuleManager INSTANCE = new RestrictiveRuleManager();
    public static final CopyOnWriteArraySet<String> processEventNames = new CopyOnWriteArraySet<>();
    /**
     * Holds only events whose JSON has a restrictive_param object; events without one are not
     * added here.
     */
    public static final ArrayList<RestrictiveRule> rules = new ArrayList<>();
    public static final String tag = RestrictiveRuleManager.class.getCanonicalName();

    public static final class RestrictiveRule {
        public final String eventName;
        public Map<String, String> restrictiveParams;

        public RestrictiveRule(String eventName, HashMap restrictiveParams) {
            this.eventName = eventName;
            this.restrictiveParams = restrictiveParams;
        }
    }

    public final void loadRules() {
        if (CrashReporter.isObjectCrashing(this)) {
            return;
        }
        try {
            String appId = AppIdProvider.getApplicationId();
            AppSettings settings = SettingsFetcher.querySettings(appId, false);
            if (settings == null) {
                return;
            }
            String json = settings.restrictiveDataSetting;
            // A null or empty setting returns without clearing, so earlier rules stay in place.
            if (json != null && json.length() != 0) {
                JSONObject jsonRules = new JSONObject(json);
                // Both collections are cleared only after the JSON parses, so an unparseable
                // setting does not empty them.
                rules.clear();
                processEventNames.clear();
                Iterator<String> keys = jsonRules.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject jsonObject = jsonRules.getJSONObject(key);
                    if (jsonObject != null) {
                        JSONObject restrictiveParam = jsonObject.optJSONObject("restrictive_param");
                        Intrinsics.checkNotNullExpressionValue(key, "key");

                        // The empty map is replaced by the parsed parameters before the rule is
                        // added, so a stored rule always has the event's params.
                        RestrictiveRule restrictiveRule = new RestrictiveRule(key, new HashMap());
                        if (restrictiveParam != null) {
                            Map<String, String> params = JsonUtils.toStringMap(restrictiveParam);
                            restrictiveRule.restrictiveParams = params;
                            rules.add(restrictiveRule);
                        }
                        // Independent of restrictive_param: an event can be marked for processing
                        // without having any rule.
                        if (jsonObject.has("process_event_name")) {
                            processEventNames.add(key);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // Malformed settings leave the rules as they are.
        } catch (Throwable th) {
            CrashReporter.handleThrowable(this, th);
        }
    }

    /**
     * Returns the rule type of the first rule whose event name equals eventName and whose params
     * contain paramKey; it returns null when nothing matches, when either argument fails to match,
     * or on error.
     */
    public final String getMatchedRuleType(String eventName, String paramKey) {
        if (CrashReporter.isObjectCrashing(this)) {
            return null;
        }
        try {
            try {
                // The loop runs over a copy, so a reload that clears rules during the search does
                // not change the list being iterated.
                ArrayList<RestrictiveRule> ruleSnapshot = new ArrayList<>(rules);
                for (RestrictiveRule rule : ruleSnapshot) {
                    if (rule != null && Intrinsics.areEqual(eventName, rule.eventName)) {
                        for (String key : rule.restrictiveParams.keySet()) {
                            if (Intrinsics.areEqual(paramKey, key)) {
                                return rule.restrictiveParams.get(key);
                            }
                        }
                        continue;
                    }
                }
                return null;
            } catch (Exception e) {
                Log.w(tag, "getMatchedRuleType failed", e);
                return null;
            }
        } catch (Throwable th) {
            CrashReporter.handleThrowable(this, th);
            return null;
        }
    }
}
