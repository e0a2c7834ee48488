/*
 * Generic callback interface that receives one item of type S.
 */
package unnamed;

public interface ValueConsumer<S> {

    void accept(final S item);
}
