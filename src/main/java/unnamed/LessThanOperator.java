/*
 * Shared provider for the "<" operator; each create call returns a new LessThanEvaluator.
 */
package unnamed;

public final class LessThanOperator extends ProviderBase {
  public static final LessThanOperator INSTANCE = new LessThanOperator();

  public LessThanOperator() {
    super("<");
  }

  @Override public final Evaluator create() {
    return new LessThanEvaluator();
  }
}
