/*
 * Runtime error for a variable whose value has the wrong format; the message quotes the value's
 * description.
 */
package unnamed;

public final class IncorrectVariableFormatException extends MessageRuntimeException {
   public IncorrectVariableFormatException(TypedValue2 value) {
      super(Preconditions2.concat("Incorrect format for Variable: \"", value.describe(), "\""), null);
   }
}
