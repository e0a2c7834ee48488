/*
 * Template that holds an items list field. The constructor reads the unresolved field from JSON,
 * and parse later resolves it against data into an ItemListHolder. When a parent template is
 * given, the parent's items field is passed to readFieldList along with the topLevel flag.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsTemplate implements Template, TemplateParser<ItemListHolder> {
    public final Field<List<ItemTemplate>> items;

    public ItemsTemplate(ParsingEnvironment env, ItemsTemplate parent, boolean topLevel, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorHandler2 logger = env.getLogger();
        // With no parent, the value passed in the parent's place is null. itemsListValidator
        // checks the template list here, while itemsValidator checks the resolved items in parse.
        this.items = JsonTemplateParsers.readFieldList(json, "items", topLevel, parent == null ? null : parent.items, ItemTemplate.ITEM_READER, itemsListValidator, logger, env);
    }

    @Override
    public final ItemListHolder parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // Reads "items" from data through the stored field, validates it with itemsValidator and
        // parses the raw list with itemsReader, the ItemsListReader singleton.
        List<ItemHolder> itemsForValidation = Exceptions.readList(
                this.items,
                env,
                "items",
                data,
                ItemsTemplate.itemsValidator,
                ItemsTemplate.itemsReader);

        return new ItemListHolder(itemsForValidation);
    }

    public static final StartDelayValidator itemsListValidator = new StartDelayValidator(7);
    public static final ItemsValidator itemsValidator = new ItemsValidator(7);
    public static final ItemsListReader itemsReader = ItemsListReader.INSTANCE;
}
