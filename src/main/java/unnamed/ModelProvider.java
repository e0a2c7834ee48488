/*
 * Supplies a WishStore through getModel; implementations decide where it comes from.
 */
package unnamed;

public interface ModelProvider {
    WishStore getModel();
}
