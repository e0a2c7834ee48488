/*
 * Context element that is always registered under the one shared static KEY.
 */
package unnamed;

public final class ItemListAdapter extends ContextElement {
    public static final Key KEY = new Key();

    public static final class Key implements v51.c<ItemListAdapter> {
    }

    public ItemListAdapter() {
        super(KEY);
    }
}
