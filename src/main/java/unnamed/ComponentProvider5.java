/*
 * Supplies a tracker factory, settings and an analytics client to its users.
 */
package unnamed;

public interface ComponentProvider5 {
    ResourceProvider getTrackerFactory();

    Settings getSettings();

    AnalyticsClient getAnalyticsClient();
}
