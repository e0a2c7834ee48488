package unnamed;

import org.json.JSONObject;

public final class JsonParams implements Template {
  public JsonParams() {}

  /**
   * The given JSONObject is only passed to q04.f, and no field keeps it.
   */
  public JsonParams(JSONObject jSONObject) {
    q04.f(jSONObject, "value");
  }
}
