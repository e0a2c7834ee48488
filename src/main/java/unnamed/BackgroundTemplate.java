/*
 * Base for background templates that turn JSON data into a Background.Solid. SolidBackground is
 * the only subclass shown, and parse delegates to its SolidTemplate. Any other subclass throws
 * InvalidValueException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class BackgroundTemplate implements Template, TemplateParser<Background> {

    public static final BackgroundCreator creator = BackgroundCreator.INSTANCE;

    public BackgroundTemplate() {
    }

    @Override
    public final Background.Solid parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        if (this instanceof BackgroundTemplate.SolidBackground) {
            return new Background.Solid(
                    ((BackgroundTemplate.SolidBackground) this).solidBackground.parse(env, data)
            );
        }
        throw new InvalidValueException();
    }

    public final static class SolidBackground extends BackgroundTemplate {
        /**
         * Template that parse resolves against the data to produce the solid background's
         * contents.
         */
        public final SolidTemplate solidBackground;

        public SolidBackground(SolidTemplate solidBackground) {
            this.solidBackground = solidBackground;
        }
    }

}
