/*
 * Single-method callback that receives an ItemList.
 */
package unnamed;

public interface Consumer2 {

  void accept(ItemList _list);
}
