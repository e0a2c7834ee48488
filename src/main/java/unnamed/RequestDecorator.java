/*
 * Wraps a transformation for an analytics event, with a matching release call for that event.
 */
package unnamed;

public interface RequestDecorator {

    <T> Transformation<T> decorate(AnalyticsEvent2 event, Transformation<T> observable);

    void release(AnalyticsEvent2 event);

}
