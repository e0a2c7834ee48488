/*
 * A no-argument action that updates the owner's state with a copy of the current value, built by
 * StateUtils.copy from false, 0, 0, null, null and 30. It returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
   public final ReloadOwner owner;

   public ReloadAction(ReloadOwner owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      State state = this.owner.state;
      state.update(StateUtils.copy(state.current, false, 0, 0, null, null, 30));
      return Unit.INSTANCE;
   }
}
