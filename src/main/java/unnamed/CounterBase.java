/*
 * Base for counters that share one CounterState of atomic totals. The constructor sets the start
 * time only once per state. transferFrom adds another counter's three totals into this state and
 * then hands that counter's payload to processItem with size 0.
 */
package unnamed;

public abstract class CounterBase {

    public final CounterState counters;

    public CounterBase(long startTime, CounterState state) {
        this.counters = state;
        // A startTime of 0 means unset. Only the first counter built on a given state records its
        // time, and later ones keep it.
        if (state.startTime == 0L) {
            state.startTime = startTime;
        }
    }

    public abstract boolean processItem(Counter originalCounter, int size);

    public final void transferFrom(CounterBase other) {
        long originalBytesUsageDelta = other.counters.originalBytes.get();
        long outerOverheadUsageDelta = other.counters.outerOverhead.get();
        addCounters(other.counters.originalAccounts.get(), originalBytesUsageDelta, outerOverheadUsageDelta);
        // The payload is processed after the totals are added, with size 0, so the bytes are not
        // counted a second time through processItem.
        this.processItem(other.getPayload(), 0);
    }

    /**
     * These are three separate atomic adds rather than one atomic step. A concurrent reader can
     * observe some totals updated and others not yet updated.
     */
    public final void addCounters(int originalAccountsUsageDelta, long originalBytesUsageDelta, long outerOverheadUsageDelta) {
        counters.originalBytes.getAndAdd(originalBytesUsageDelta);
        counters.outerOverhead.getAndAdd(outerOverheadUsageDelta);
        counters.originalAccounts.getAndAdd(originalAccountsUsageDelta);
    }

    public abstract Counter getPayload();

    public abstract int getKind();
}
