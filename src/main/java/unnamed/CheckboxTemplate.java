/*
 * Holds a parsed checkbox description: an allow-empty flag, a boolean condition, a label
 * identifier and a variable name. The nested parser builds it from JSON and validates label_id and
 * variable with the static validators. When allow_empty yields nothing, the parser falls back to a
 * shared default of false. The constructor rejects null for every field, so the parser must supply
 * all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class CheckboxTemplate implements r14 {
    public static final ny2<Boolean> DEFAULT_ALLOW_EMPTY;
    public static final ob2 LABEL_ID_VALIDATOR;
    public static final q74 VARIABLE_VALIDATOR;
    public final ny2<Boolean> allowEmpty;
    public final ny2<Boolean> condition;
    public final ny2<String> labelId;
    public final String variable;

    static {
        ConcurrentHashMap constants = ny2.a;
        // The default wraps Boolean.FALSE; it is built once in this static block and shared by
        // every instance parsed without the key.
        DEFAULT_ALLOW_EMPTY = ((ny2.a) null).a(Boolean.FALSE);
        LABEL_ID_VALIDATOR = new ob2(28);
        VARIABLE_VALIDATOR = new q74(28);
    }

    public CheckboxTemplate(ny2<Boolean> allowEmpty, ny2<Boolean> condition, ny2<String> labelId, String variable) {
        Intrinsics.checkNotNullParameter(allowEmpty, "allowEmpty");
        Intrinsics.checkNotNullParameter(condition, "condition");
        Intrinsics.checkNotNullParameter(labelId, "labelId");
        Intrinsics.checkNotNullParameter(variable, "variable");
        this.allowEmpty = allowEmpty;
        this.condition = condition;
        this.labelId = labelId;
        this.variable = variable;
    }

    public static final class CheckboxTemplateParser {
        public static CheckboxTemplate fromJson(qs5 env, JSONObject data) {
            ss5 errorHandler = j1.a(env, "env", data, "json");
            Object defaultAllowEmpty = DEFAULT_ALLOW_EMPTY;
            ps5.a toBoolean = ps5.c_4;
            ny2<Boolean> allowEmptyFallback = DEFAULT_ALLOW_EMPTY;
            a38 booleanType = b38.a;
            ny2 allowEmpty = t74.m(data, "allow_empty", toBoolean, errorHandler, allowEmptyFallback, booleanType);
            // Substituting the shared default here means allowEmpty is never null when it reaches
            // the constructor.
            if (allowEmpty == null) {
                allowEmpty = allowEmptyFallback;
            }

            ny2 condition = t74.d(data, "condition", toBoolean, errorHandler, booleanType);
            ny2 labelId = t74.g(data, "label_id", LABEL_ID_VALIDATOR, errorHandler);
            q74 variableValidator = VARIABLE_VALIDATOR;
            // The variable is read as a String and passed through its validator; a null result
            // would make the constructor throw.
            String variable = (String) t74.b(data, "variable", t74.c, variableValidator);
            return new CheckboxTemplate(allowEmpty, condition, labelId, variable);
        }
    }
}
