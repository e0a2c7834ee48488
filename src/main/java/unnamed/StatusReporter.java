/*
 * Sends analytics events through the tracker. reportStatus is a shortcut that sends a STATUS event
 * with one "status" parameter.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class StatusReporter
{
	public final EventTracker tracker;

	public StatusReporter(EventTracker eventTracker)
	{
		this.tracker = eventTracker;
	}

	public final void reportStatus(String status)
	{
		this.reportEvent(AnalyticsEvents.EventName.STATUS, new TypedPair<>("status", status));
	}

	public final void reportEvent(AnalyticsEvents.EventName eventName, TypedPair... value)
	{
		// Copies the pairs into a LinkedHashMap, so the parameters reach the tracker in the order
		// they were given.
		LinkedHashMap map = MapUtilsKt.linkedMapOf(Arrays.copyOf(value, value.length));
		this.tracker.trackEvent(eventName, map);
	}
}
