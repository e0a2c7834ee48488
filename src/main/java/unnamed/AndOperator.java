/*
 * A shared token for the "&&" operator; each create call builds a new AndNode.
 */
package unnamed;

public final class AndOperator extends Token {
  public static final AndOperator INSTANCE = new AndOperator();
  
  public AndOperator() {
    super("&&");
  }
  
  @Override
  public final Node create() {
    return new AndNode();
  }
}
