/*
 * Holds triggers read from a JSON config, each made of a key, a value and a list of tokens.
 * Parser.parse walks every top-level key of the config object. For each value that is an object
 * with a non-empty "k", it splits "k" on commas and adds a FeatureTrigger to the static REGISTRY
 * set. getRegistry and getKey go through CrashReporter: while it reports the class or object as
 * crashing they return null instead of the field, so callers must handle null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.RestrictTo;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class FeatureTrigger {
    public static final Parser Parser = new Parser();
    // CopyOnWriteArraySet lets readers iterate while parse adds. It relies on equals, which
    // FeatureTrigger does not override, so each parse adds new objects even for keys already
    // present.
    public static final CopyOnWriteArraySet<FeatureTrigger> REGISTRY = new CopyOnWriteArraySet<>();
    public final List<String> tokens;
    public final String key;
    public final String value;

    public FeatureTrigger(String key, List tokens, String value) {
        this.key = key;
        this.value = value;
        this.tokens = tokens;
    }

    public static final class Parser {
        // Reads entries of the form {"k": "a,b,...", "v": "..."}; entries with an empty "k" are skipped.
        public static void parse(JSONObject configsJson) {
            Iterator<String> keys = configsJson.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // A value that is not a JSON object gives null and that key is skipped.
                JSONObject config = configsJson.optJSONObject(next);
                if (config != null) {
                    String tokensString = config.optString("k");
                    // optString returns its default instead of throwing when "v" is missing, so a
                    // trigger is still added without a value entry.
                    String valueString = config.optString("v");
                    Intrinsics.checkNotNullExpressionValue(tokensString, "k");
                    boolean isEmpty = tokensString.length() == 0;
                    if (!isEmpty) {
                        CopyOnWriteArraySet registry = FeatureTrigger.getRegistry();
                        Intrinsics.checkNotNullExpressionValue(next, "key");
                        List tokens = StringUtils2.split(tokensString, new String[]{","}, 0, 6);
                        Intrinsics.checkNotNullExpressionValue(valueString, "v");
                        // getRegistry gives null while CrashReporter flags the class, and the
                        // parsed trigger is then dropped.
                        if (registry != null) {
                            registry.add(new FeatureTrigger(next, tokens, valueString));
                        }
                    }
                }
            }
        }
    }

    public static final CopyOnWriteArraySet getRegistry() {

        // The crash check comes first, so once the class is flagged the set is never handed out.
        if (!CrashReporter.isCrashing(FeatureTrigger.class)) {

            try {
                return REGISTRY;
            } catch (Throwable th) {
                CrashReporter.handleThrowable(FeatureTrigger.class, th);
                return null;
            }
        } else {
            return null;
        }
    }

    public final String getKey() {
        if (!CrashReporter.isCrashing(this)) {
            try {
                return this.key;
            } catch (Throwable th) {
                CrashReporter.handleThrowable(this, th);
                return null;
            }
        }
        return null;
    }
}
