/*
 * Immutable description of one registered view: the instrument selector it applies to, the view,
 * its aggregation, an index and an attributes processor. toString shows only the selector and the
 * view.
 */
package unnamed;

import javax.annotation.concurrent.Immutable;

@Immutable
public abstract class RegisteredView {
    public abstract InstrumentSelector getInstrumentSelector();

    public abstract View getView();

    public abstract AbstractDecoder getAggregation();

    public abstract int getIndex();

    public abstract NamedValue getAttributesProcessor();

    @Override
    public final String toString() {
        return "RegisteredView{instrumentSelector=" + this.getInstrumentSelector() + ", view=" + this.getView() + '}';
    }
}
