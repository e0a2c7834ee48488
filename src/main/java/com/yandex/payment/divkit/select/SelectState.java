package com.yandex.payment.divkit.select;

import java.util.List;

import unnamed.EmptyLists;

public final class SelectState {
   public List<DivCvvNumber> items;
   public int selectedIndex;


   /**
    * Starts with no items and no selection; -1 means nothing is selected.
    */
   public SelectState() {
      this.items = EmptyLists.EMPTY;
      this.selectedIndex = -1;
   }
}
