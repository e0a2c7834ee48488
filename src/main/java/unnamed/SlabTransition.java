/*
 * Moves the current slab's view into another slab and returns a new transition for that slab. A
 * completed move runs the callback set with setOnTransition, then clears it and sets transitioned,
 * which isTransitioned reports.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.view.View;

public final class SlabTransition implements SlabTransitionBase {
   public boolean transitioned;
   public final Slab<?> currentSlab;
   public Function3<? super Slab<?>, ? super View, ? super SlabTransitionBase, UnitResult> onTransition;

   @Override
   public final SlabTransition transition(Slab slab) {
      Checks.checkNotNullParameter(slab, "slab");
      Slab<?> current = this.currentSlab;
      // Moving to the same slab returns this transition and leaves the callback and the flag
      // unchanged.
      if (slab == current) {
         return this;
      }
      // The view must still have a parent. Otherwise IllegalStateException is thrown before
      // anything is attached.
      if (current.getView().getParent() == null) {
         throw new IllegalStateException("Required value was null.".toString());
      }
      slab.attachView(current.getView());
      // The new transition starts untransitioned and without a callback until setOnTransition is
      // called on it.
      SlabTransition next = new SlabTransition(slab, current.getView());
      Function3 listener = this.onTransition;
      if (listener != null) {
         listener.invoke(slab, slab.getView(), next);
      }

      // The callback is cleared after it runs, so a later move from this transition does not run
      // it again.
      this.onTransition = null;
      this.transitioned = true;
      return next;
   }

   @Override
   public final boolean isTransitioned() {
      return this.transitioned;
   }

   @Override
   public final void setOnTransition(SlabHost.TransitionCallback callback) {
      this.onTransition = callback;
   }

   /**
    * currentView is only null-checked; later code gets the view from currentSlab.getView().
    */
   public SlabTransition(Slab<?> currentSlab, View currentView) {
      Checks.checkNotNullParameter(currentSlab, "currentSlab");
      Checks.checkNotNullParameter(currentView, "currentView");
      this.currentSlab = currentSlab;
   }
}
