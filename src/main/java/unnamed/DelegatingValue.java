/*
 * Abstract w18 whose subclasses must supply another w18 of the same type.
 */
package unnamed;

public abstract class DelegatingValue<T> extends w18<T> {

    public abstract w18<T> getDelegate();

}
