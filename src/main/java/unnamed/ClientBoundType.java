/*
 * Singleton boolean bundle key stored under the name "client-bound".
 */
package unnamed;

public final class ClientBoundType extends BooleanBundleKey {

    public static final ClientBoundType INSTANCE = new ClientBoundType();

    public ClientBoundType() {
        super("client-bound");
    }
}
