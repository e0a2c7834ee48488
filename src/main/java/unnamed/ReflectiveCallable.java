/*
 * Callable-reference base whose reflected object comes from hl6.b, to which i delegates, and whose
 * invoke calls call on i with the one receiver.
 */
package unnamed;

public abstract class ReflectiveCallable extends f85 implements dc4 {

  @Override
  public final tc4.a i() {

    return ((dc4) getReflected()).i();
  }

  @Override
  public final Object invoke(Object receiver) {
    // Casts this to e85, so a subclass that is not an e85 throws here.
    return ((e85) this).i().call(receiver);
  }

  @Override
  public final ya4 computeReflected() {
    return hl6.b(this);
  }

  public ReflectiveCallable(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }
}
