/*
 * Describes a carousel whose item spacing and maximum visible item count may come from JSON. The
 * constructor reads raw template fields, falling back to a parent template's fields when one is
 * given. parse later resolves those fields against a data object through the two reader
 * singletons. Missing values end up as a spacing of 5 and a maximum of 10.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class CarouselTemplate implements Template, TemplateParser<ItemListTemplate> {
    public static final TemplateValidator itemSpacingValidator;
    public static final ValueValidator maxVisibleItemsValidator;
    public final Reference2<UnitValue> itemSpacing;
    public final Reference2<Expression2<Long>> maxVisibleItems;
    public static final SizeValue defaultItemSpacing;
    public static final Expression2<Long> defaultMaxVisibleItems;
    public static final ItemSpacingReader itemSpacingReader;
    public static final MaxVisibleItemsReader maxVisibleItemsReader;

    static {
        Object companion = SizeValue.Companion;
        ConcurrentHashMap cache = Expression2.cache;
        Expression2 spacing = ((Expression2.Companion) null).constant(5L);
        defaultItemSpacing = new SizeValue(spacing);
        defaultMaxVisibleItems = ((Expression2.Companion) null).constant(10L);
        itemSpacingValidator = new TemplateValidator(11);
        maxVisibleItemsValidator = new ValueValidator(12);
        itemSpacingReader = ItemSpacingReader.INSTANCE;
        maxVisibleItemsReader = MaxVisibleItemsReader.INSTANCE;
    }

    public CarouselTemplate(ParsingEnvironment parsingEnvironment, CarouselTemplate carouselTemplate, boolean topLevel, JSONObject json) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorHandler2 logger = parsingEnvironment.getLogger();
        // Passing the parent's field lets an absent item_spacing inherit the parent's value;
        // topLevel is forwarded unchanged to the parser.
        this.itemSpacing = JsonTemplateParsers.readOptionalTemplate(json, "item_spacing", topLevel, carouselTemplate == null ? null : carouselTemplate.itemSpacing, UnitValue.creator, logger, parsingEnvironment);
        this.maxVisibleItems = JsonTemplateParsers.readOptionalExpression(json, "max_visible_items", topLevel, carouselTemplate == null ? null : carouselTemplate.maxVisibleItems, IntParser.NUMBER_TO_LONG, itemSpacingValidator, logger, PreferenceDefaults.LONG);
    }

    @Override
    public final ItemListTemplate parse(ParsingEnvironment parsingEnvironment, JSONObject data) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        SizeValue spacing = (SizeValue) Exceptions.resolveOptionalTemplate(this.itemSpacing, parsingEnvironment, "item_spacing", data, itemSpacingReader);
        if (spacing == null) {
            spacing = defaultItemSpacing;
        }
        SizeValue itemSpacingValue = spacing;
        Expression2 maxItems = (Expression2) Exceptions.resolveOptionalExpression(this.maxVisibleItems, parsingEnvironment, "max_visible_items", data, maxVisibleItemsReader);
        if (maxItems == null) {
            maxItems = defaultMaxVisibleItems;
        }
        return new ItemListTemplate(itemSpacingValue, maxItems);
    }
}
