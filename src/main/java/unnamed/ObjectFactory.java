/*
 * Provider returning a new ProvidedObject on every get(), exposed as a singleton through the
 * holder class.
 */
package unnamed;

import javax.inject.Provider;

public final class ObjectFactory implements Provider {
    public static final class ObjectFactoryHolder {
        public static final ObjectFactory INSTANCE = new ObjectFactory();
    }
    
    @Override public Object get() { return new ProvidedObject(); }

}
