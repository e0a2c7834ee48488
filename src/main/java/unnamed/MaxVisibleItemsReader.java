/*
 * Reads the carousel's maximum visible item count from a JSON key as a Long expression. The value
 * is validated by CarouselTemplate's maxVisibleItemsValidator, with the shared constant 10 as the
 * default.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class MaxVisibleItemsReader extends Lambda implements Function3 {
    public static final MaxVisibleItemsReader INSTANCE = new MaxVisibleItemsReader();

    public MaxVisibleItemsReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        Expression2 maxItems;
        String name = (String) key;
        JSONObject object = (JSONObject) json;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) env;
        ParameterChecks.checkNotNullParameters(name, "key", object, "json", parsingEnvironment, "env");
        LongPropertyType longPropertyType = IntParser.NUMBER_TO_LONG;
        ValueValidator validator = CarouselTemplate.maxVisibleItemsValidator;
        ErrorHandler2 logger = parsingEnvironment.getLogger();
        Expression2<Long> defaultValue = CarouselTemplate.defaultMaxVisibleItems;
        // The default is passed into readExpression and also applied afterwards, so a null return
        // still yields 10 rather than null. The environment's logger is passed along for
        // reporting.
        Expression2 value = JsonParsers.readExpression(object, name, longPropertyType, validator, logger, defaultValue, PreferenceDefaults.LONG);
        if (value == null) {
            maxItems = defaultValue;
        } else {
            maxItems = value;
        }
        return maxItems;
    }
}
