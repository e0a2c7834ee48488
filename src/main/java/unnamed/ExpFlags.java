/*
 * Parses a data object into a list of name/value ExpBox entries from its "flags" array, plus the
 * "exp_boxes" string. The parser requires "flags"; an entry that fails to parse is dropped instead
 * of failing the whole result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExpFlags {
    public final List<ExpBox> flags;
    public final String expBoxes;

    public ExpFlags(final ArrayList<ExpBox> list, final String expBoxes) {
        this.flags = list;
        this.expBoxes = expBoxes;
    }

    public static final class Parser {
        public static ExpFlags parse(final DataItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            List<DataItem> list = null;
            ArrayList<ExpBox> boxes = new ArrayList<ExpBox>();
            final DataObject dataObject = (DataObject) item;
            final List<DataItem> array = dataObject.getArray("flags");
            final int errorCode = FieldParseException.ERROR_CODE;
            // The error for a missing "flags" array is built before the check and thrown at the
            // end only if the array is null.
            final FieldParseException create = ((FieldParseException.Factory) null).create(dataObject, "flags", 7);
            if (array != null) {
                list = array;
                final String optString = dataObject.getOptString("exp_boxes");
                String empty = optString;
                // A missing "exp_boxes" becomes an empty string, so expBoxes is never null in a
                // parsed result.
                if (optString == null) {
                    empty = "";
                }
                final Iterator<DataItem> iterator = list.iterator();
                while (iterator.hasNext()) {
                    final DataItem next = iterator.next();
                    Intrinsics.checkNotNullParameter(next, "item");
                    Object object = null;
                    String string;
                    try {
                        final DataObject asObject = (DataObject) next;
                        final String string2 = asObject.getString("name");
                        string = asObject.getString("value");
                        object = new ExpBox(string2, string);
                    } catch (RuntimeException ex) {
                    }
                    if (object != null) {
                        boxes.add((ExpBox) object);
                    }
                }
                return new ExpFlags(boxes, empty);
            }
            throw create;
        }
    }
}
