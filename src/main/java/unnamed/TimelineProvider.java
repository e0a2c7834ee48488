/*
 * Supplies a long value and a LoginParams timeline.
 */
package unnamed;

public interface TimelineProvider {

    long getValue();

    LoginParams getTimeline();
}
