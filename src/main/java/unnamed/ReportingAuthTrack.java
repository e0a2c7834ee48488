/*
 * LogCollector subclass that only hands the event reporter to its parent and adds nothing else.
 */
package unnamed;

public final class ReportingAuthTrack extends LogCollector {

    public ReportingAuthTrack(MetricaEventReporter eventReporter) {
        super(eventReporter);
    }

}
