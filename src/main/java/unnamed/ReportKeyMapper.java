package unnamed;

public final class ReportKeyMapper extends df4 implements ra3 {
    public final PaymentFlagsProvider store;

    public ReportKeyMapper(PaymentFlagsProvider store) {
        super(1);
        this.store = store;
    }

    /**
     * Each item must be a DataItem. Mapping goes through the item mapper the store currently
     * holds.
     */
    public final Object invoke(Object item) {
        DataItem dataItem = (DataItem) item;
        return this.store.getFlagsComponent().getItemMapper().map(dataItem);
    }
}
