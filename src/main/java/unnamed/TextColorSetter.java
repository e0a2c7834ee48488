/*
 * Function that unboxes any Number to an int and applies it as the view's text color, returning
 * Unit.
 */
package unnamed;

public final class TextColorSetter extends Currency implements Object1 {
	public final StyledTextView view;

	@Override
	public final Object invoke(Object color){
		int intValue = ((Number) color).intValue();
		this.view.setTextColor(intValue);
		return UnitValue.INSTANCE;
	}

	public TextColorSetter(StyledTextView view){
		super(1);
		this.view = view;
	}
}
