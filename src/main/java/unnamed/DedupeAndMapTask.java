/*
 * Turns a list of payment options into display items and hands them to a success callback. Options
 * are first deduplicated by id, keeping their original order. Each remaining option is then mapped
 * to an ItemInfo.Item built from its name, id, parsed logo URI, description and enabled flag.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DedupeAndMapTask extends Lambda implements Function0 {
    public final ResultCallback5<List<ItemInfo.Item>, PaymentKitError> callback;
    public final List<PaymentOptionInfo> items;

    public DedupeAndMapTask(ResultCallback5<List<ItemInfo.Item>, PaymentKitError> callback, List<PaymentOptionInfo> list) {
        super(0);
        this.callback = callback;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        Iterable<PaymentOptionInfo> options = (Iterable) this.items;
        HashSet seen = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        // Keeps the first option for each id
        for (Object option : options) {
            // HashSet.add returns false for an id already seen; for example, ids a, b, a yield
            // options a and b.
            if (seen.add(((PaymentOptionInfo) option).id)) {
                distinct.add(option);
            }
        }
        ArrayList<ItemInfo.Item> destination = new ArrayList<>(IterablesKt.sizeOrDefault(distinct, 10));
        for (PaymentOptionInfo it : (ArrayList<PaymentOptionInfo>) distinct) {
            String str = it.name;
            String str2 = it.id;
            Uri parse = Uri.parse(it.logoUrl);
            // Throws if Uri.parse returns null, so every item gets a non-null URI.
            Intrinsics.checkNotNullExpressionValue(parse, "parse(it.logoUrl)");
            String str3 = it.description;
            // A missing description becomes an empty string, so the item's text is never null.
            if (str3 == null) {
                str3 = "";
            }
            destination.add(new ItemInfo.Item(str, str2, parse, str3, TransitionUtilsKt.unboxOrFalse(it.enabled)));
        }
        // onSuccess receives the whole mapped list in a single call.
        this.callback.onSuccess(destination);
        return Unit.INSTANCE;
    }
}
