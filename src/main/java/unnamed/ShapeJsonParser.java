/*
 * Builds a Shape from a JSON object using the type string read by u2.H. rounded_rectangle and
 * circle become the matching Shape subclass. Any other type is looked up as a template in env.b(),
 * and that template must be a g92 whose a() gives the result.
 */
package unnamed;

import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ShapeJsonParser extends Lambda implements Function2 {
    public static final ShapeJsonParser INSTANCE = new ShapeJsonParser();

    public ShapeJsonParser() {
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        qs5 env = (qs5) p0;
        JSONObject it = (JSONObject) p1;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        ShapeJsonParser parser = Shape.parser;
        String type = (String) u2.H(it, env.a(), env);
        // areEqual accepts null, so a null type skips both named branches.
        if (Intrinsics.areEqual(type, "rounded_rectangle")) {
            // Touches the class so that its static defaults are initialized.
            xz1 rectangleDefaults = a82.f;
            Shape shape1 = new Shape.RoundedRectangleShape(a82.b.a(env, it));
            return shape1;
        }
        if (Intrinsics.areEqual(type, "circle")) {
            xz1 circleDefaults = iw1.d;
            Shape shape2 = new Shape.CircleShape(iw1.a.a(env, it));
            return shape2;
        }
        // A missing template, or one that is not a g92, throws the error from Preconditions.G for
        // the type key.
        j84 template = env.b().a(type, it);
        g92 shapeTemplate = template instanceof g92 ? (g92) template : null;
        if (shapeTemplate == null) {
            throw Preconditions.G(it, "type", type);
        }
        return shapeTemplate.a(env, it);
    }
}
