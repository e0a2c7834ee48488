package ru.yandex.direct.web.api4.push;

import unnamed.NameAlias;

/**
 * Package-private, so only the classes in this package can refer to it.
 */
enum SubscriptionType {
    @NameAlias("APNS")
    APNS,
    @NameAlias("GCM")
    GCM;
}
