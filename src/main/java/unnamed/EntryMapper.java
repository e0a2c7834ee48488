/*
 * Turns one map entry into a RegisteredReader whose NodeEntry is built from the entry's key and
 * value plus a private copy of the extras list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class EntryMapper implements Function {

    public final List extras;
    public 	EntryMapper(ArrayList ext){
        this.extras = ext;
    }

    @Override
    public final Object apply(Object obj) {
        EntryKey first = (EntryKey) ((Map.Entry) obj).getKey();
        // The same key object is cast a second time, so it must implement both EntryKey and
        // NodeProvider or ClassCastException is thrown.
        NodeProvider second = (NodeProvider) ((Map.Entry) obj).getKey();
        EntryValue third = (EntryValue) ((Map.Entry) obj).getValue();
        // Each call copies extras, so later changes to one NodeEntry's list reach neither the
        // shared list nor other entries.
        NodeEntry fourth = new NodeEntry(second, third, new ArrayList(extras));
        return new RegisteredReader(first, fourth);
    }
}
