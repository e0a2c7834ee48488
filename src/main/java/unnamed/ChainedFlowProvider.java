/*
 * An item source that can also hand out another item source chosen by index.
 */
package unnamed;

public interface ChainedFlowProvider<T> extends ItemSource<T> {

   ItemSource<T> take(int index);
}
