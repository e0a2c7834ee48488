/*
 * A constant string value. Its type comes from module.j().v(), and toString wraps the text in
 * double quotes, so abc prints as "abc".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue extends v21<String> {
   public StringValue(String value) {
      super(value);
      Intrinsics.checkNotNullParameter(value, "value");
   }

   @Override
   public final je4 a(u65 module) {
      Intrinsics.checkNotNullParameter(module, "module");
      return module.j().v();
   }

   @Override
   public final String toString() {
      return MessageFormatter.appendAndBuild(new StringBuilder("\""), this.a_5, '"');
   }
}
