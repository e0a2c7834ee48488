/*
 * Builds proto field info for the "attributes" and "droppedAttributesCount" fields.
 */
package unnamed;

public final class SpanKeys {

  public static final ProtoFieldInfo attributesKey = FieldInfoFactory.create(1, 10, "attributes");

  static {
    FieldInfoFactory.create(2, 16, "droppedAttributesCount");
  }
}
