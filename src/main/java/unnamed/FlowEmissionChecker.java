/*
 * Receives the running count and one context element, compares the element with the one under the
 * same key in owner.b, and returns the updated count.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

/*
 * Fold step over a coroutine context: counts the elements and checks that an emission
 * happens in the coroutine that collects the flow.
 */
public final class FlowEmissionChecker extends Lambda implements Function2 {

    public final pu6<?> owner;

    public FlowEmissionChecker(pu6<?> owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object count, Object elementObject) {
        int n = ((Number) count).intValue();
        v51.b element = (v51.b) elementObject;
        v51.c key = element.getKey();
        v51.b collectedElement = owner.b.get(key);
        int jobMarker = Job.V;
        // For the Job key, the emitting job is walked up parent by parent, but only through nx6
        // instances, stopping at the collecting job, a job of another type, or null.
        if (key == Job.b.a) {
            Job job = (Job) collectedElement;
            Job expected = (Job) element;
            // Walk up through scope coroutines until the collecting job or a foreign job is reached
            while (true) {
                if (expected == null) {
                    expected = null;
                    break;
                }
                if (expected == job || !(expected instanceof nx6)) {
                    break;
                }
                kr0 handle = ((nx6) expected).X();
                if (handle != null) {
                    expected = handle.getParent();
                    continue;
                }
                expected = null;
            }

            // Any stop other than the collecting job throws; the count grows only when the
            // collected context holds a job, so null on both sides passes without adding.
            if (expected != job) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + expected + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }

            return job != null ? n + 1 : n;
        }
        // Other elements must be the very same object; a mismatch drops n to Integer.MIN_VALUE,
        // and later matches add one each, keeping it far below zero.
        if (element != collectedElement) {
            n = Integer.MIN_VALUE;
        } else {
            n++;
        }
        return n;
    }
}
