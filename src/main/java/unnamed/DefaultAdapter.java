/*
 * Final subclass that declares nothing and so keeps BaseAdapter2's behaviour unchanged.
 */
package unnamed;

public final class DefaultAdapter extends BaseAdapter2 {
}
