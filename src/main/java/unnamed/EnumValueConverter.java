/*
 * Stores an enum value as the decimal text of its ordinal. On reading, that index selects an entry
 * from the values array, and the default is used when it cannot.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnumValueConverter<T extends Enum<T>> extends StringBooleanConverterBase {
   public final T[] values;

   public EnumValueConverter(String key, T defaultValue, T[] values) {
      super(key, defaultValue, 4);
      Intrinsics.checkNotNullParameter(values, "values");
      this.values = values;
   }

   @Override
   public final Object fromString(String text) {
      // The default is returned when bq7.U gives no integer for the text, or when the index is
      // outside 0 to values.length-1. For example, "5" with three constants returns defaultValue.
      Integer index = bq7.U(text);
      if (index != null) {
         int position = index;
         if (position >= 0) {
            T[] values = this.values;
            if (position < values.length) {
               return values[position];
            }
         }
      }

      return (Enum)this.defaultValue;
   }

   @Override
   public final String toStringValue(Boolean value) {
      // A null value maps to null text, not to an ordinal.
      Enum entry = (Enum)(Object)value;
      String text;
      if (entry != null) {
         text = Integer.valueOf(entry.ordinal()).toString();
      } else {
         text = null;
      }

      return text;
   }
}
