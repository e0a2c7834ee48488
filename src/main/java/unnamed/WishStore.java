/*
 * Builds a BaseStore starting from StoreValue(0) from the reducer, actors, middlewares and wish
 * mapper, plus both the events field and the AdditionalInfoEventMapper itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WishStore extends BaseStore<StoreWish, StoreAction, StoreEffect, StoreValue> {
    public WishStore(LoginStateReducer reducer, StoreActors actors, AppComponent3 middlewares, WishMapper wishMapper, AdditionalInfoEventMapper events) {
        super(new StoreValue(0), reducer, actors, middlewares, wishMapper, events.events, events);
        // These checks run after super, so a null events has already thrown NullPointerException
        // at events.events in the super call.
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        Intrinsics.checkNotNullParameter(actors, "actors");
        Intrinsics.checkNotNullParameter(middlewares, "middlewares");
        Intrinsics.checkNotNullParameter(wishMapper, "wishMapper");
        Intrinsics.checkNotNullParameter(events, "events");
    }
}
