/*
 * Reads an optional tooltip offset object stored under the given key, through the TooltipOffset
 * companion. Unlike the alpha, blur and color readers, it substitutes no default, so whatever
 * readOptional returns goes straight to the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class OffsetReader extends Lambda implements Function3 {
    public static final OffsetReader INSTANCE = new OffsetReader();

    public OffsetReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String str = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) envArg;
        ArgumentChecker.checkArguments(str, "key", json, "json", parsingEnvironment, "env");
        JsonTemplateCompanion jsonTemplateCompanion = TooltipOffset.COMPANION;
        parsingEnvironment.getLogger();
        return (TooltipOffset) JsonParsers.readOptional(json, str, jsonTemplateCompanion, parsingEnvironment);
    }
}
