/*
 * Selectable, identifiable item holder that exposes its type parameters and a readiness flag.
 */
package unnamed;

import java.util.List;

public interface SearchableItems extends TypeVariableBase, HasVisibility, Identifiable, Selectable<SearchableItems> {
  List<TypeParameter> getItems();

  boolean isReady();
}
