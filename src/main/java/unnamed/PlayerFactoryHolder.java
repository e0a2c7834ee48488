/*
 * Typed value of kind ValueType2.Version; each getPayload call reads the held LabelHolder's label
 * and wraps it in a new ValueNode.
 */
package unnamed;

public final class PlayerFactoryHolder extends TypedValue2 {
    public final LabelHolder source;

    public PlayerFactoryHolder(LabelHolder labelHolder) {
        super(ValueType2.Version);
        this.source = labelHolder;
    }

    @Override
    public final DataItem getPayload() {
        return new ValueNode(this.source.label);
    }
}
