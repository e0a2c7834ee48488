/*
 * Shared instance that writes a status result as JSON text. Each call builds a new JSONObject and
 * fills it through xz.m with the status key and the text ok.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class OkStatusJson implements JsonResult {
    public static final OkStatusJson INSTANCE = new OkStatusJson();

    @Override
    public final String toJsonString() {
        JSONObject object = new JSONObject();
        xz.m(object, "status", "ok");
        String json = object.toString();
        Intrinsics.checkNotNullExpressionValue(json, "jsonObject {\n           \u2026ok\")\n        }.toString()");
        return json;
    }
}
