// Stand-in for the sign-in SDK's AccountListProperties (the SDK is not served): how the sign-in
// screen lists accounts; the stand-in screen shows no list, so it carries nothing.
package com.yandex.passport.internal.properties;

public final class AccountListProperties {
}
