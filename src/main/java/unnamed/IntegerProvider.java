/*
 * Supplies one int value on demand through getInteger.
 */
package unnamed;

public interface IntegerProvider {
    int getInteger();
}
