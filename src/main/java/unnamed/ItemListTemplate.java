/*
 * Parses a list template from JSON into two values: item spacing and the maximum number of visible
 * items. Both keys are optional. When either read returns null, the parser substitutes a constant
 * built once in the static block, 5 for spacing and 10 for max visible items. The constructor
 * rejects null for either value.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ItemListTemplate implements Template
{

    public static final class Parser
    {
        public static ItemListTemplate parse(ParsingEnvironment env, JSONObject json)
        {
        ParsingErrorLogger errorHandler = EnvironmentChecks.getLogger(env, "env", json, "json");
        Object defaultSpacing = DEFAULT_ITEM_SPACING;
        // item_spacing is read with SizeValue.READER, and a null result falls back to
        // DEFAULT_ITEM_SPACING.
        SizeValue adapted_item_spacing = JsonParsers.readOptional(
                json, "item_spacing", SizeValue.READER, errorHandler, env
        );
        if (adapted_item_spacing == null) adapted_item_spacing = DEFAULT_ITEM_SPACING;
        Checks.checkNotNullExpressionValue(adapted_item_spacing, "JsonParser.readOptional(\u2026TEM_SPACING_DEFAULT_VALUE");

        NumberConverters.LongConverter longConverter = NumberConverters.NUMBER_TO_LONG;
        // max_visible_items is converted from a number to a long and checked by
        // MAX_VISIBLE_VALIDATOR. The default expression is passed in here, and it is also used
        // again below if the call returns null.
        Expression2 expr = JsonParsers.readOptionalExpression(
                json,
                "max_visible_items",
                longConverter,
                MAX_VISIBLE_VALIDATOR,
                errorHandler,
                DEFAULT_MAX_VISIBLE_ITEMS,
                PreferenceDefaults.LONG
        );
        if (expr == null) expr = DEFAULT_MAX_VISIBLE_ITEMS;

        ItemListTemplate result = new ItemListTemplate(adapted_item_spacing, expr);
            return result;
        }
    }

    public static final FunctionalAdapter2
            MAX_VISIBLE_VALIDATOR = new FunctionalAdapter2(11);
    public static final Expression2<Long> DEFAULT_MAX_VISIBLE_ITEMS;
    public static final SizeValue DEFAULT_ITEM_SPACING;

    static {
        Object defaultUnit = SizeValue.DEFAULT_UNIT;
        ConcurrentHashMap constantCache = Expression2.CONSTANT_CACHE;
        // Both defaults are single constant expressions, shared by every template that falls back
        // to them.
        DEFAULT_ITEM_SPACING = new SizeValue(Expression2.Factory.constant(5L));
        DEFAULT_MAX_VISIBLE_ITEMS = Expression2.Factory.constant(10L);
    }

    public final Expression2<Long> maxVisibleItems;
    public final SizeValue itemSpacing;

    public ItemListTemplate(SizeValue itemSpacing, Expression2<Long> maxVisibleItems) {
        Checks.checkNotNullParameter(itemSpacing, "itemSpacing");
        Checks.checkNotNullParameter(maxVisibleItems, "maxVisibleItems");
        this.itemSpacing = itemSpacing;
        this.maxVisibleItems = maxVisibleItems;
    }
}
