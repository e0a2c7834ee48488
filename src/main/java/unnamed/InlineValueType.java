/*
 * A plugin-generated serial descriptor that reports itself inline, with an equality stricter than
 * a plain descriptor's: the other object must be an inline InlineValueType whose values match
 * field by field and then element by element. The inline flag is fixed to true in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InlineValueType extends PluginGeneratedSerialDescriptor {

  public final boolean inline;

  public InlineValueType(String name, GeneratedSerializer<?> serializer) {
    super(name, serializer, 1);
    this.inline = true;
  }

  @Override
  public final boolean isInline() {
    return this.inline;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o instanceof InlineValueType)) {
      SerialDescriptor other = (SerialDescriptor) o;
      if (Intrinsics.areEqual(this.a_5, other.h())) {
        InlineValueType inlineValueType = (InlineValueType) o;
        // The arrays from both j values are compared element by element with Arrays.equals, so
        // equal contents held in different array instances still match.
        if (inlineValueType.inline && Arrays.equals((SerialDescriptor[]) this.j.getValue(), (SerialDescriptor[]) inlineValueType.j.getValue())) {
          int size = this.c;
          // Unequal counts end the check early; with equal counts, for example 2, the loop checks
          // index 0 then 1 and returns false at the first index where h() or getKind() differ.
          if (size == other.d()) {
            for (int i = 0; i < size; i++) {
              if (!Intrinsics.areEqual(g(i).h(), other.g(i).h()) || !Intrinsics.areEqual(g(i).getKind(), other.g(i).getKind())) {
                return false;
              }
            }
            return true;
          } else {
            return false;
          }
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies the superclass hash by 31; no field of this class is mixed in.
    return super.hashCode() * 31;
  }
}
