/*
 * Shared no-argument function that always returns DefaultHolder.DEFAULT_VALUE; INSTANCE lets
 * callers reuse one object.
 */
package unnamed;

public final class DefaultValueFunction extends Currency implements Object0 {
	public static final DefaultValueFunction INSTANCE = new DefaultValueFunction();

	public DefaultValueFunction(){
		super(0);
	}

	@Override
	public final Object invoke(){
		return DefaultHolder.DEFAULT_VALUE;
	}
}
