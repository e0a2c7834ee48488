/*
 * A closed set of two shape variants, each holding its parsed value. parser is the shared
 * ShapeJsonParser that builds them from JSON.
 */
package unnamed;

public abstract class Shape implements r14 {
    public static final ShapeJsonParser parser = ShapeJsonParser.INSTANCE;

    public final static class CircleShape extends Shape {
        public final iw1 circle;

        public CircleShape(iw1 value) {
            this.circle = value;
        }
    }

    public final static class RoundedRectangleShape extends Shape {
        public final a82 rectangle;

        public RoundedRectangleShape(a82 value) {
            this.rectangle = value;
        }
    }
}
