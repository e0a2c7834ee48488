/*
 * Base type for drawables parsed from JSON, with the shared ShapeParser kept in PARSER.
 * ShapeDrawable is a subclass that holds parsed shape drawable data.
 */
package unnamed;

public abstract class Drawable2 implements JsonModel {

    public static final ShapeParser PARSER = ShapeParser.INSTANCE;

    public static final class ShapeDrawable extends Drawable2 {

        public final ShapeDrawableData drawable;

        public ShapeDrawable(ShapeDrawableData drawable) {
            this.drawable =  drawable;
        }

    }
}
