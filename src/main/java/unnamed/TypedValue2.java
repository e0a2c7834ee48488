/*
 * Wraps a value whose kind is fixed by a type tag set once in the constructor. The checked
 * accessors return the Java value only when the tag matches and otherwise throw
 * TypeMismatchException, built from this value and the expected tag. describe combines the tag
 * with the subclass's payload, rendered by ValueFormatter2.
 */
package unnamed;

public abstract class TypedValue2 {
  public final boolean asBoolean() {
    final ValueType2 expected = ValueType2.Boolean;
    // The cast is chosen by the tag rather than instanceof, so it relies on each subclass passing
    // its matching tag to the constructor. For example, a Boolean tag on a class that is not
    // BooleanValue would throw ClassCastException here.
    BooleanValue value = type == expected ? (BooleanValue) this : null;
    TypeMismatchException exception = new TypeMismatchException(this, expected);
    if (value == null) throw exception;
    return value.value;
  }

  public final double asDouble() {
    final ValueType2 expected = ValueType2.Double;
    DoubleValue value = type == expected ? (DoubleValue) this : null;
    TypeMismatchException exception = new TypeMismatchException(this, expected);
    if (value == null) throw exception;
    return value.value;
  }

  public final int asInt() {
    ValueType2 expected = ValueType2.Int;
    IntValue value = type == expected ? (IntValue) this : null;
    TypeMismatchException exception = new TypeMismatchException(this, expected);
    if (value == null) throw exception;
    return value.value;
  }

  public final String asString() {
    final ValueType2 expected = ValueType2.String_;
    StringValue value = type == expected ? (StringValue) this : null;
    TypeMismatchException exception = new TypeMismatchException(this, expected);
    if (value == null) throw exception;
    return value.value;
  }

  public TypedValue2(ValueType2 type) {
    this.type = type;
  }

  public final ValueType2 type;

  public final String describe() {
    String value = ValueFormatter2.format(getPayload());
    return "<Variable type: " + type + ", value: " + value + ">";
  }

  /**
   * Supplies the data that describe formats.
   */
  public abstract DataItem getPayload();
}
