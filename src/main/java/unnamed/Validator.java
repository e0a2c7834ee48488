/*
 * Groups many small predicates into one class. The kind fixed at construction selects the rule
 * that isValid and test apply. apply ignores kind and reports whether a SQLite database is inside
 * a transaction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

// Each kind selects one validation rule; the static reads load the class that owns the rule.
public final class Validator implements Function, ListValidator, Predicate2 {
    /**
     * isValid and test switch on different sets of values, and each has a default branch. A kind
     * meant for one method still falls into the other's default.
     */
    public final int kind;

    @Override
    public final boolean isValid(List list) {
        int i = this.kind;
        boolean valid = false;
        // Each list rule accepts only non-empty lists: size 0 fails, size 1 passes. Cases differ
        // only in the static field they read.
        switch (i) {
            case 3: {
                Validator validator = ActionListDiv.Rules.ITEMS_VALIDATOR;
                Intrinsics.checkNotNullParameter(list, "it");
                valid = list.size() >= 1;
                break;
            }
            case 5: {
                FilterSpec spec = ContainerDiv.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                valid = list.size() >= 1;
                break;
            }
            case 6: {
                FilterSpec spec = GalleryDiv.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                valid = list.size() >= 1;
                break;
            }
            case 8: {
                FilterSpec spec = GridDiv.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                valid = list.size() >= 1;
                break;
            }
            case 9: {
                FilterSpec spec = IndicatorDiv.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                valid = list.size() >= 1;
                break;
            }
            case 13: {
                DivDefaults defaults = StateDiv.DEFAULTS;
                Intrinsics.checkNotNullParameter(list, "it");
                valid = list.size() >= 1;
                break;
            }
            case 16: {
                FilterSpec spec = SelectDiv.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                valid = list.size() >= 1;
                break;
            }
            case 17: {
                FilterSpec spec = SliderDiv.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                valid = list.size() >= 1;
                break;
            }
            case 18: {
                FilterSpec spec = TabsDiv.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                valid = list.size() >= 1;
                break;
            }
            case 20: {
                FilterSpec spec = TextDiv.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                valid = list.size() >= 1;
                break;
            }
            case 22: {
                FilterSpec spec = VideoDiv.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                valid = list.size() >= 1;
                break;
            }
            // Kinds not listed above, including the kinds test uses, land here and get the same
            // non-empty check.
            default: {
                FilterSpec spec = CustomDiv.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                valid = list.size() >= 1;
                break;
            }
        }
        return valid;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        boolean valid = false;
        // Each case casts obj to its own type, so a value of the wrong type throws
        // ClassCastException.
        switch (i) {
            case 2: {
                String str = (String) obj;
                ValueExpression<FilterSpec.Mode> modeDefault = ActionDiv.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(str, "it");
                // String rules need at least one character: "" fails, "a" passes.
                valid = str.length() >= 1;
                break;
            }
            case 4: {
                long value = ((Long) obj).longValue();
                ValueConverter converter = AnimationDiv.CONVERTER;
                // Long rules of this form accept zero and positive values: 0 passes, -1 fails.
                valid = value >= 0;
                break;
            }
            case 7: {
                long value = ((Long) obj).longValue();
                ValueParser parser = BorderDiv.PARSER;
                valid = value >= 0;
                break;
            }
            case 10: {
                long value = ((Long) obj).longValue();
                ValueExpression<Long> percentDefault = PercentageDiv.PERCENT_DEFAULT;
                // The upper bound is exclusive: 99 passes, 100 fails.
                valid = value >= 0 && value < 100;
                break;
            }
            case 11: {
                long value = ((Long) obj).longValue();
                ValueExpression<Long> durationDefault = ImageDiv.DURATION_DEFAULT;
                valid = value >= 0;
                break;
            }
            case 12: {
                long value = ((Long) obj).longValue();
                ValueConverter converter = ImageBackgroundDiv.CONVERTER;
                valid = value >= 0;
                break;
            }
            case 14: {
                String str = (String) obj;
                DefaultStores stores = PatternDiv.Rules.DEFAULT_STORES;
                Intrinsics.checkNotNullParameter(str, "it");
                valid = str.length() >= 1;
                break;
            }
            case 15: {
                long value = ((Long) obj).longValue();
                FilterSpec spec = SeparatorDiv.SPEC;
                valid = value >= 0;
                break;
            }
            case 19: {
                long value = ((Long) obj).longValue();
                FilterSpec spec = ShadowDiv.SPEC;
                valid = value >= 0;
                break;
            }
            case 21: {
                double value = ((Double) obj).doubleValue();
                FilterSpec spec = AlphaDiv.SPEC;
                // Both ends are inclusive: 0.0 and 1.0 pass, 1.01 fails. NaN fails because every
                // comparison with it is false.
                valid = value >= 0.0d && value <= 1.0d;
                break;
            }
            case 23: {
                double value = ((Double) obj).doubleValue();
                FilterSpec spec = AspectDiv.SPEC;
                // Strictly positive: 0.0 fails, 0.5 passes.
                valid = value > 0.0d;
                break;
            }
            case 26: {
                String str = (String) obj;
                FilterSpec spec = InputDiv.SPEC;
                Intrinsics.checkNotNullParameter(str, "it");
                valid = str.length() >= 1;
                break;
            }
            case 27: {
                long value = ((Long) obj).longValue();
                FilterSpec spec = InputDiv.SPEC;
                valid = value >= 0;
                break;
            }
            case 28: {
                String str = (String) obj;
                ValueExpression<Boolean> flagDefault = VariableDiv.FLAG_DEFAULT;
                Intrinsics.checkNotNullParameter(str, "it");
                valid = str.length() >= 1;
                break;
            }
            // Unlisted kinds, such as list kinds like 3, land here and have obj cast to Long.
            default: {
                long value = ((Long) obj).longValue();
                FilterSpec spec = PagerDiv.SPEC;
                valid = value >= 0;
                break;
            }
        }
        return valid;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument has to be a SupportSQLiteDatabase; the result is boxed.
        return Boolean.valueOf(((SupportSQLiteDatabase) obj).inTransaction());
    }

    public Validator(int i) {
        this.kind = i;
    }
}
