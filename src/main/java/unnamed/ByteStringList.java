/*
 * List also offering th0 element access, bulk append from vl4, and read-only views.
 */
package unnamed;

import java.util.List;

public interface ByteStringList extends List {
  th0 getByteString(int index);

  void appendFrom(vl4 list);

  List<?> getUnderlyingElements();

  j78 getUnmodifiableView();
}
