/*
 * Reports an account-click analytics event through the inherited reportEvent. The event carries
 * two parameters: the account id as text and the list of the account's badge values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BadgeReporter extends LogCollector {
    public BadgeReporter(MetricaEventReporter eventReporter) {
        super(eventReporter);
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
    }


    public final void sendBadges(long id, List<AccountBadge> badges) {
        Intrinsics.checkNotNullParameter(badges, "badges");

        ReportEvent.ClickAccountEvent event = ReportEvent.ClickAccountEvent.INSTANCE;
        EventParam[] params = new EventParam[2];
        params[0] = new NameValueParam2(String.valueOf(id), 1);
        // An empty badge list still sends the event, with an empty value list as the second
        // parameter.
        ArrayList values = new ArrayList<>(CollectionSizes.sizeOrDefault(badges, 10));
        for (AccountBadge badge : badges) {
            values.add(badge.value);
        }
        params[1] = new ExperimentParam(values);
        reportEvent(event, params);
    }

}
