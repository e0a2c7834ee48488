/*
 * A no-argument function that, when invoked, schedules the captured task with the captured handle
 * on the scheduler reached through the scope's owner components, then returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredAction extends Lambda implements Function0 {
    public final BaseMemberScope this$0;
    public final CancellableTask2 this$1;
    public final TaskHandle this$2;

    @Override
    public final Object invoke() {
        this.this$0.owner.components.scheduler.schedule(this.this$1, this.this$2);
        return null;
    }

    public DeferredAction(BaseMemberScope baseMemberScope, CancellableTask2 cancellableTask2, TaskHandle taskHandle) {
        super(0);
        this.this$0 = baseMemberScope;
        this.this$1 = cancellableTask2;
        this.this$2 = taskHandle;
    }
}
