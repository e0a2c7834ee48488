/*
 * Kotlin function object that sets the showDividers flags of a captured DivLinearLayout from the
 * number it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.yandex.div.core.view2.divs.widgets.DivLinearLayout;

public final class DividerSetter extends Lambda implements Function1 {
  public final DivLinearLayout layout;

  public DividerSetter(DivLinearLayout divLinearLayout) {
    super(1);
    this.layout = divLinearLayout;
  }

  @Override
  public final Object invoke(Object obj) {
    // Any Number is narrowed to int, and an argument that is not a Number throws
    // ClassCastException.
    this.layout.setShowDividers(((Number) obj).intValue());
    return Unit.INSTANCE;
  }
}
