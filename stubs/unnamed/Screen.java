// The sign-in SDK's analytics event name (the SDK is not served): a node with a parent and a
// name; toString() gives the event's full name, its parents' names first, joined by dots, which
// MetricaEventReporter reports.
package unnamed;

public abstract class Screen {
    public final Screen parent;
    public final String name;

    public Screen(Screen parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    @Override
    public String toString() {
        return parent == null ? name : parent + "." + name;
    }
}
