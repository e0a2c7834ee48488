/*
 * Supplies a DomikComponent through its single getRouter method.
 */
package unnamed;

public interface RouterProvider {
    DomikComponent getRouter();
}
