/*
 * Defines a small screen hierarchy: a root named "experiments" with three child singletons for
 * update success, update error and parse error, each with ROOT as its parent.
 */
package unnamed;

public final class EventType2 extends Screen {

    public static final EventType2 ROOT = new EventType2();

    public EventType2() {
        super(null, "experiments");
    }

    public static final class UpdateSuccess extends Screen {

        public static final UpdateSuccess INSTANCE = new UpdateSuccess();

        public UpdateSuccess() {
            // Reading EventType2.ROOT triggers the outer class's initialization first, so the
            // parent is set by the time this runs.
            super(EventType2.ROOT, "update_success");
        }
    }

    public static final class UpdateError extends Screen {

        public static final UpdateError INSTANCE = new UpdateError();

        public UpdateError() {
            super(EventType2.ROOT, "update_error");
        }
    }

    public static final class ParseError extends Screen {

        public static final ParseError INSTANCE = new ParseError();

        public ParseError() {
            super(EventType2.ROOT, "parse_error");
        }
    }
}
