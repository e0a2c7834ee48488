/*
 * Runnable that chooses its action by id: 0 calls FullyDrawnReporter.a on the target, and every
 * other id restores a StatisticsFragment's recycler state.
 */
package unnamed;

import androidx.activity.FullyDrawnReporter;

import ru.yandex.direct.newui.statistics.StatisticsFragment;

public final class ReportRunnable implements Runnable {
    public final int id;
    public final Object target;

    @Override
    public final void run() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                FullyDrawnReporter.a((FullyDrawnReporter) target);
                break;
            // Any id except 0 lands here, so the target must then be a StatisticsFragment or the
            // cast fails.
            default:
                StatisticsFragment.restoreRecyclerState((StatisticsFragment) target);
        }
    }

    public ReportRunnable(Object target, int index) {
        this.id = index;
        this.target = target;
    }
}
