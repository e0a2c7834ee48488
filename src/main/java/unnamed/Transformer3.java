/*
 * Single-method interface that turns props and state into a LoginAction; its W, S and A type
 * parameters are not used in the method's signature.
 */
package unnamed;

public interface Transformer3<W, S, A> {
    LoginAction transform(Object props, Object state);
}
