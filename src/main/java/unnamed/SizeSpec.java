/*
 * Represents a size as either fixed or relative and parses it from JSON. SizeParser reads the type
 * string with readType, builds FixedSize or RelativeSize for "fixed" or "relative", and otherwise
 * looks the type up among the environment's templates, which must give a SizeTemplate. An unknown
 * type, or a template of another kind, raises a type mismatch error naming the "type" key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public abstract class SizeSpec implements Template {
    /**
     * Shared singleton parser for callers that need to turn JSON into a SizeSpec.
     */
    public static final SizeParser parser = SizeParser.instance;

    public static final class FixedSize extends SizeSpec {
        public final FixedSizeValue value;

        public FixedSize(FixedSizeValue fixedSizeValue) {
            this.value = fixedSizeValue;
        }
    }

    public static final class RelativeSize extends SizeSpec {
        public final RelativeValue value;

        public RelativeSize(RelativeValue relativeValue) {
            this.value = relativeValue;
        }
    }

    public static final class SizeParser extends Lambda implements Function2 {
        public static final SizeParser instance = new SizeParser();

        public SizeParser() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            SizeSpec sizeSpec;
            ParsingEnvironment env = (ParsingEnvironment) obj;
            JSONObject json = (JSONObject) obj2;
            Intrinsics.checkNotNullParameter(env, "env");
            Intrinsics.checkNotNullParameter(json, "it");
            String str = (String) CommonUtilsKt.readType(json, env.getLogger(), env);
            // areEqual tolerates null, so a null type matches neither literal and goes to the
            // template lookup.
            if (Intrinsics.areEqual(str, "fixed")) {
                sizeSpec = new FixedSize(FixedSizeValue.Parser.parse(env, json));
            } else {
                if (Intrinsics.areEqual(str, "relative")) {
                    // The relative case returns at once, while the fixed case assigns sizeSpec and
                    // returns at the end; both yield the same kind of result.
                    return new RelativeSize(RelativeValue.Parser.parse(env, json));
                }
                // Any other type is resolved through the environment's registered templates
                TemplateParser templateParser = env.getTemplates().get(str, json);
                // A missing template is null and fails instanceof, so it is treated the same as a
                // template of the wrong kind.
                SizeTemplate sizeTemplate = templateParser instanceof SizeTemplate ? (SizeTemplate) templateParser : null;
                if (sizeTemplate == null) {
                    // For example, type "foo" with no SizeTemplate registered under it throws
                    // here.
                    throw ActivityResultsKt.typeMismatch(json, "type", str);
                }
                sizeSpec = ((SizeTemplate) sizeTemplate).parse(env, json);
            }
            return sizeSpec;
        }
    }
}
