package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JsonParams implements Template {
  public JsonParams() {}

  /**
   * The given JSONObject is only passed to Intrinsics.f, and no field keeps it.
   */
  public JsonParams(JSONObject jSONObject) {
    Intrinsics.checkNotNullParameter(jSONObject, "value");
  }
}
