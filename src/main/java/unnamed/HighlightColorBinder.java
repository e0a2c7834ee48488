/*
 * Callback that re-reads a color expression through a resolver and applies the result as a view's
 * highlight color each time it is invoked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightColorBinder extends Lambda implements Function1 {

  public final DivBorderContainerView view;
  public final TypedExpression<Integer> colorState;
  public final ExpressionValueResolver colorFlow;

  @Override
  public final Object invoke(Object obj) {
    // The argument only has to be non-null; the color is evaluated afresh from colorState on each
    // call and narrowed from Number to int.
    Intrinsics.checkNotNullParameter(obj, "$noName_0");
    int actualColor = ((Number)colorState.evaluate(colorFlow)).intValue();
    view.setHighlightColor(actualColor);
    return UnitValue.INSTANCE;
  }

  public HighlightColorBinder(
      DivBorderContainerView view,
      TypedExpression<Integer> colorExpression,
      ExpressionValueResolver resolver) {
    super(1);

    this.view = view;
    this.colorState = colorExpression;
    this.colorFlow = resolver;
  }
}
