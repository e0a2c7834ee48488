/*
 * Builds the badge stream for login actions by wrapping the incoming actions flow in a
 * SelectChildMiddleware and handing that wrapper, together with this factory and its
 * BadgeReporter, to a new BadgesFlow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BadgesStreamFactory implements ActionProducer<LoginAction> {
    public final BadgeReporter badgesReporter;

    public 	BadgesStreamFactory(BadgeReporter reporter){
        Intrinsics.checkNotNullParameter(reporter, "badgesReporter");
        this.badgesReporter = reporter;
    }

    @Override
    public final Flow2 createStream(ActionsFlow actionsFlow) {
        Intrinsics.checkNotNullParameter(actionsFlow, "actions");
        SelectChildMiddleware selectChildMiddleware = new SelectChildMiddleware(actionsFlow);
        return new BadgesFlow(selectChildMiddleware, this);
    }

}
