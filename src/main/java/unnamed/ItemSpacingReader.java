/*
 * Reads an optional item spacing from a JSON object under the given key. It substitutes
 * CarouselTemplate's shared default of 5 when parsing yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ItemSpacingReader extends Lambda implements Function3 {
    public static final ItemSpacingReader INSTANCE = new ItemSpacingReader();

    public ItemSpacingReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        SizeValue spacing;
        String name = (String) key;
        JSONObject object = (JSONObject) json;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) env;
        ParameterChecks.checkNotNullParameters(name, "key", object, "json", parsingEnvironment, "env");
        SizeValue value = JsonParsers.readOptional(object, name, SizeValue.creator, parsingEnvironment.getLogger(), parsingEnvironment);
        if (value == null) {
            spacing = CarouselTemplate.defaultItemSpacing;
        } else {
            spacing = value;
        }
        return spacing;
    }
}
