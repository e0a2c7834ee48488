/*
 * Returns bits 8 to 15 of a ColorValue2's int value as a boxed Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GreenChannelExtractor extends Lambda implements Function1 {
  public static final GreenChannelExtractor instance = new GreenChannelExtractor();

  public GreenChannelExtractor() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    // Shift binds tighter than &, and the mask drops sign-extended bits: 0xFF336699 >> 8 is
    // 0xFFFF3366, and & 0xff leaves 0x66 (102).
    return ((ColorValue2) obj).value >> 8 & 0xff;
  }
}
