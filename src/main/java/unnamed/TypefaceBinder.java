/*
 * Sets a view's typeface from a text div's font settings. bindTypeface evaluates the font family
 * expression when there is one, and the font weight, against the given resolver. It passes both
 * values to the typeface selector and applies the selector's result to the view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceBinder {
  public final BaseBinder baseBinder;
  public final TypefaceSelector typefaceResolver;
  public final VariableBinder variableBinder;
  
  public final ErrorCollectors errorCollectors;

  public TypefaceBinder(BaseBinder baseBinder,
                        TypefaceSelector typefaceResolver,
                        VariableBinder variableBinder,
                        ErrorCollectors errorCollectors) {
    // Each dependency is checked at construction, so a missing one throws immediately with the
    // parameter name.
    Intrinsics.checkNotNullParameter(baseBinder, "baseBinder");
    Intrinsics.checkNotNullParameter(typefaceResolver, "typefaceResolver");
    Intrinsics.checkNotNullParameter(variableBinder, "variableBinder");

    Intrinsics.checkNotNullParameter(errorCollectors, "errorCollectors");
    this.baseBinder = baseBinder;
    this.typefaceResolver = typefaceResolver;
    this.variableBinder = variableBinder;
    this.errorCollectors = errorCollectors;
  }

  public final void bindTypeface(final TypefaceView view,
                                 final ExpressionResolver resolver,
                                 TextDivData div) {
    String fontFamily;
    Expression2<String> fontFamilyExpression = div.fontFamily;

    // A missing family expression passes null as the family to select.
    if (fontFamilyExpression != null) {
      fontFamily = fontFamilyExpression.evaluate(resolver);
    } else {
      fontFamily = null;
    }

    // The weight expression is evaluated unconditionally, so div.fontWeight must be non-null.
    FontWeight fontWeight = div.fontWeight.evaluate(resolver);

    view.setTypeface(typefaceResolver.select(fontFamily, fontWeight));
  }

}
