/*
 * Base for named factories; subclasses implement create() to return a j60.
 */
package unnamed;

public abstract class ProviderBase {

    public final String name;

    public ProviderBase(String name) {

        this.name = name;
    }

    public abstract j60 create();
}
