/*
 * Pairs a name with a Json instance, configured by JsonSettings, that is built when the holder is
 * created.
 */
package unnamed;

public final class JsonHolder {
    public final ModuleInitializer json;
    public final String name;

    public JsonHolder(String str) {
        name = str;
        json = AccountListSerializer.createJson(JsonSettings.INSTANCE);
    }
}
