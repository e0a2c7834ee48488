/*
 * A two-argument Kotlin function that builds a new ConfigFieldParsers.ParsersGroupM1 from a
 * parsing environment and a JSON object on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ParsersGroupM1Factory extends Lambda implements Function2 {
    public static final ParsersGroupM1Factory INSTANCE = new ParsersGroupM1Factory();
    
    public ParsersGroupM1Factory() {
        super(2);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The environment comes first, then the JSON, which is the reverse of the field readers'
        // order. A null for either makes checkNotNullParameter throw NullPointerException.
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        Intrinsics.checkNotNullParameter((Object)parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter((Object)jsonObject, "it");
        return new ConfigFieldParsers.ParsersGroupM1(parsingEnvironment, jsonObject);
    }
}
