package unnamed;

public final class ValueNode extends DataItem {
    public final String value;

    public ValueNode(String value) {
        super(3);
        // value must be non-null; 3 is passed unchanged to DataItem.
        q04.f(value, "value");

        this.value = value;
    }
}
