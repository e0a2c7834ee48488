package unnamed;

public final class ItemTransformer extends AbstractLambda implements ra3 {
    public static final ItemTransformer INSTANCE = new ItemTransformer();

    public ItemTransformer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DataItem dataItem = (DataItem) obj;
        q04.f(dataItem, "item");
        // Every item is formatted with FormatOptions.DEFAULT. The shared INSTANCE keeps no state.
        return ValueFormatter2.format(dataItem, FormatOptions.DEFAULT);
    }
}
