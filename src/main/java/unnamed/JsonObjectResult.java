/*
 * Wraps a JSONObject as a JsonResult whose asString gives the object's JSON text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JsonObjectResult implements JsonResult {
    public final JSONObject data;

    public JsonObjectResult(JSONObject jSONObject) {
        this.data = jSONObject;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonObjectResult)) {
            return false;
        }
        // Two wrappers are equal when their JSONObjects are equal by JSONObject.equals.
        return Intrinsics.areEqual((Object) this.data, (Object) ((JsonObjectResult) obj).data);
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "JSONObjectResult(data=" + this.data + ")";
    }

    @Override
    public String asString() {
        // Unlike toString, which adds the JSONObjectResult(...) wrapper, this returns only the
        // JSON text.
        String jSONObject = this.data.toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, "data.toString()");
        return jSONObject;
    }
}
