package unnamed;

/**
 * Ignores both arguments and always returns Boolean.FALSE.
 */
public final class AlwaysFalseFilter extends df4 implements TwoArgFunction {
  public static final AlwaysFalseFilter INSTANCE = new AlwaysFalseFilter();

  public AlwaysFalseFilter() {
    super(2);
  }

  @Override
  public Object invoke(Object a, Object b) {
    return Boolean.FALSE;
  }
}
