/*
 * Contract for turning an actions flow and a second flow into a FlowResult.
 */
package unnamed;

public interface StateFlowTransformer<A, S> {
    FlowResult transform(ActionsFlow actionsFlow, kotlinx.coroutines.flow.a flow);
}
