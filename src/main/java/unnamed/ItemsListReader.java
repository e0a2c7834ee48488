/*
 * Stateless three-argument function that reads the list stored under a key of a JSON object;
 * ItemsTemplate uses it as its itemsReader.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemsListReader extends Lambda implements Function3 {

    public static final ItemsListReader INSTANCE = new ItemsListReader();
    public ItemsListReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        String key = (String) o;
        JSONObject json = (JSONObject) o1;
        ParsingEnvironment env = (ParsingEnvironment) o2;
        // Each argument is passed to ParamChecker.check next to its name before any parsing.
        ParamChecker.check(key, "key", json, "json", env, "env");
        // Each element is read with ItemHolder.READER, the whole list is checked by
        // ItemsTemplate.itemsValidator, and problems are sent to the environment's logger.
        List list = JsonParsers.readList(json, key, ItemHolder.READER, ItemsTemplate.itemsValidator, env.getLogger(), env);
        Intrinsics.checkNotNullExpressionValue(list, "readList(json, key, DivC\u2026LIDATOR, env.logger, env)");
        return list;
    }
}
