/*
 * Names performance measurements as value objects: two PerfMetric instances are equal when their
 * names match, so they can serve as map keys. Each name is a fixed prefix plus a suffix. The
 * suffix comes either from a PerfMeasurable, through the NETWORK and CACHE query groups, or from
 * the fixed fields of the INTERNALS and UI groups. Because the constructors are private, new
 * metrics come only from these groups.
 */
package ru.yandex.direct.perf;

import androidx.annotation.NonNull;

import ru.yandex.direct.repository.PerfMeasurable;

public final class PerfMetric {
    @NonNull private final String name;

    private PerfMetric(@NonNull final String name) {
        this.name = name;
    }

    @NonNull
    public static final QueryMetrics NETWORK = new QueryMetrics("Network.");
    @NonNull
    public static final QueryMetrics CACHE = new QueryMetrics("Cache.");

    @NonNull
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(final Object o) {
        // Requires the exact PerfMetric class and an equal name; hashCode uses the same name,
        // which keeps the two consistent.
        return o != null && o.getClass().equals(PerfMetric.class) && this.name.equals(((PerfMetric) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public static final class QueryMetrics {
        @NonNull
        private final String prefix;

        private QueryMetrics(@NonNull final String prefix) {
            this.prefix = prefix;
        }

        /**
         * Creates a new metric on every call; for example, the CACHE group with a loggable name
         * Foo yields Cache.Foo. Repeated calls for the same name produce equal keys.
         */
        public @NonNull PerfMetric loading(@NonNull final PerfMeasurable loadable) {
            return new PerfMetric(prefix + loadable.getLoggableName());
        }
    }

    @NonNull
    public static final InternalMetrics INTERNALS = new InternalMetrics();

    public static final class InternalMetrics {
        @NonNull
        private static final String PREFIX = "Internals.";
        @NonNull
        public final PerfMetric appOnCreate = new PerfMetric(PREFIX + "AppOnCreate");
        @NonNull
        public final PerfMetric statsParsing = new PerfMetric(PREFIX + "StatsParsing");

        private InternalMetrics() {
        }
    }

    @NonNull
    public static final UiMetrics UI = new UiMetrics();

    public static final class UiMetrics {
        @NonNull
        private static final String PREFIX = "Ui.";
        /**
         * Names follow the same prefix scheme; for example, statsTable is named Ui.StatsTable.
         */
        @NonNull
        public final PerfMetric appStartup = new PerfMetric(PREFIX + "AppStartup");
        @NonNull
        public final PerfMetric mainActivityStartup = new PerfMetric(PREFIX + "MainActivityStartup");
        @NonNull
        public final PerfMetric summary = new PerfMetric(PREFIX + "Summary");
        @NonNull
        public final PerfMetric sharedAccount = new PerfMetric(PREFIX + "SharedAccount");
        @NonNull
        public final PerfMetric statsTable = new PerfMetric(PREFIX + "StatsTable");
        @NonNull
        public final PerfMetric statsChart = new PerfMetric(PREFIX + "StatsChart");
        @NonNull
        public final PerfMetric campaignList = new PerfMetric(PREFIX + "CampaignList");
        @NonNull
        public final PerfMetric groupList = new PerfMetric(PREFIX + "GroupList");
        @NonNull
        public final PerfMetric adList = new PerfMetric(PREFIX + "AdList");
        @NonNull
        public final PerfMetric keywordList = new PerfMetric(PREFIX + "KeywordList");

        private UiMetrics() {
        }
    }
}
