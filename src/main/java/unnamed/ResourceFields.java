/*
 * Field descriptors resource, scopeSpans and schemaUrl, numbered 1 to 3, each with its own tag
 * value.
 */
package unnamed;

public final class ResourceFields {
   public static final qt RESOURCE = fb6.a(1, 10, "resource");
   public static final qt SCOPE_SPANS = fb6.a(2, 18, "scopeSpans");
   public static final qt SCHEMA_URL = fb6.a(3, 26, "schemaUrl");
}
