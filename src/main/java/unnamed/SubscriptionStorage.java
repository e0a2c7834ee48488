/*
 * Store of push subscriptions supporting add, remove, listing all, lookup of one by uid and
 * clearing by uid.
 */
package unnamed;

import com.yandex.passport.internal.entities.Uid;

import java.util.ArrayList;

public interface SubscriptionStorage {
    void addSubscription(PushSubscription subscription);

    void clearSubscriptions(Uid uid);

    PushSubscription getSubscriptionFor(Uid uid);

    ArrayList getSubscriptions();

    boolean removeSubscription(PushSubscription subscription);
}
