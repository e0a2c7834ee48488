package ru.yandex.direct.web.api4.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.enums.EventType;

import unnamed.NameAlias;

/**
 * Response shape for getSubscription. Any field may be absent. eventTypes starts as an empty list,
 * so an unset value is not null.
 */
public class Subscription {
    @NameAlias("SubscriptionType")
    @Nullable
    private SubscriptionType subscriptionType;
    @NameAlias("SubscriptionResource")
    @Nullable
    private String subscriptionResource;
    @NameAlias("EventTypes")
    @NonNull
    private List<EventType> eventTypes = Collections.emptyList();
    @NameAlias("Timeout")
    @Nullable
    private Integer timeout;
    @NameAlias("Locale")
    @Nullable
    private String locale;
    @NameAlias("Options")
    @Nullable
    private String options;
}
