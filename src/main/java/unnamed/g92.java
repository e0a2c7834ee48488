/*
 * Base for two template variants, Circle holding a jw1 and RoundedRectangle holding a b82, with
 * Parser as the shared parser. a resolves a template against env and data by calling the held
 * template's a. It wraps the result in the matching d92 variant: d92.c for a rounded rectangle,
 * d92.a for a circle. Any other subclass throws e01.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class g92 implements r14, j84<d92> {
    public static final Parser parser = Parser.INSTANCE;

    public static final class Circle extends g92 {
        public final jw1 template;

        public Circle(jw1 template) {
            this.template = template;
        }
    }

    public static final class RoundedRectangle extends g92 {
        public final b82 template;

        public RoundedRectangle(b82 template) {
            this.template = template;
        }
    }

    @Override
    public final d92 a(qs5 env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        d92 resolved;
        if (this instanceof RoundedRectangle) {
            resolved = new d92.c(((RoundedRectangle) this).template.a(env, data));
        } else {
            if (!(this instanceof Circle)) {
                throw new e01();
            }
            resolved = new d92.a(((Circle) this).template.a(env, data));
        }
        return resolved;
    }
}
