package unnamed;

public final class DefaultSupplier extends Currency implements Object0 {
	/**
	 * Holds no state, so this one INSTANCE can serve every caller.
	 */
	public static final DefaultSupplier INSTANCE = new DefaultSupplier();

	public DefaultSupplier(){
		super(0);
	}

	@Override
	public final Object invoke(){
		return DefaultHolder.DEFAULT_VALUE;
	}
}
