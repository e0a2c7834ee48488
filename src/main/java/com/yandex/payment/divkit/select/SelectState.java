/*
 * Holds the selectable items and the chosen index, starting empty with index -1.
 */
package com.yandex.payment.divkit.select;

import java.util.Collections;
import java.util.List;

public final class SelectState {
   public List<DivCvvNumber> items;
   public int selectedIndex;


   public SelectState() {
      this.items = Collections.emptyList();
      this.selectedIndex = -1;
   }
}
