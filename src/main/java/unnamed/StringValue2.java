/*
 * Preference value tagged with the STRING type from ValueTypes.
 */
package unnamed;

public final class StringValue2 extends PreferenceBase<String> {
   public StringValue2(String value) {
      super(ValueTypes.STRING, value);
   }
}
