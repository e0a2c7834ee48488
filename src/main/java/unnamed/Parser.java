/*
 * Parses a JSON object into one of two g92 variants, RoundedRectangle or Circle. It reads a type
 * string through u2.H and looks up a template under that key in env.b(). When a g92 template is
 * found, the template's own class decides the type instead of the JSON value. The matching
 * template, if any, becomes the parent of a new b82 or jw1 built from env and the data, which is
 * then wrapped in the variant for that type.
 */
package unnamed;

import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class Parser extends Lambda implements Function2 {
    public static final Parser INSTANCE = new Parser();

    public Parser() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        qs5 env = (qs5) obj;
        JSONObject data = (JSONObject) obj2;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "it");
        Parser parser = g92.parser;
        String type = (String) u2.H(data, env.a(), env);
        j84 template = env.b().get(type);
        g92 templateParser;
        // A lookup result of any other j84 type counts as no template, which leaves the JSON type
        // string in charge.
        if (template instanceof g92) {
            templateParser = (g92) template;
        } else {
            templateParser = null;
        }
        // an existing template decides the real type
        if (templateParser != null) {
            if (templateParser instanceof unnamed.RoundedRectangle) {
                type = "rounded_rectangle";
            } else {
                if (!(templateParser instanceof unnamed.Circle)) {
                    throw new e01();
                }
                type = "circle";
            }
        }
        Object parentTemplate = null;
        g92 result;
        if (Intrinsics.areEqual(type, "rounded_rectangle")) {
            Object unused = b82.f_2;
            // A template has already forced the type to match its own class, so only the
            // RoundedRectangle case can be taken here. parentTemplate is therefore a b82 or null.
            if (templateParser != null) {
                if (templateParser instanceof unnamed.RoundedRectangle) {
                    parentTemplate = ((unnamed.RoundedRectangle) templateParser).template;
                } else {
                    if (!(templateParser instanceof unnamed.Circle)) {
                        throw new e01();
                    }
                    parentTemplate = ((unnamed.Circle) templateParser).template;
                }
            }
            result = new unnamed.RoundedRectangle(new b82(env, (b82) parentTemplate, false, data));
        } else {
            if (!Intrinsics.areEqual(type, "circle")) {
                // Any type other than the two names is rejected here. For example, a JSON type of
                // "oval" with no stored template throws.
                throw Preconditions.G(data, "type", type);
            }
            Object unused = jw1.d;
            if (templateParser != null) {
                if (templateParser instanceof unnamed.RoundedRectangle) {
                    parentTemplate = ((unnamed.RoundedRectangle) templateParser).template;
                } else {
                    if (!(templateParser instanceof unnamed.Circle)) {
                        throw new e01();
                    }
                    parentTemplate = ((unnamed.Circle) templateParser).template;
                }
            }
            result = new unnamed.Circle(new jw1(env, (jw1) parentTemplate, false, data));
        }
        return result;
    }
}
