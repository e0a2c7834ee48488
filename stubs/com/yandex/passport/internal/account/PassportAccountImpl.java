// Stand-in for the sign-in SDK's account (the SDK is not served): the names of a signed-in account.
package com.yandex.passport.internal.account;

import unnamed.PassportUid;
import unnamed.PassportAccount;

public final class PassportAccountImpl implements PassportAccount {
    public final PassportUid a;
    /** Display name. */
    public final String b;
    private final String email;
    private final String firstName;
    private final String lastName;

    public PassportAccountImpl(PassportUid uid, String displayName, String email, String firstName, String lastName) {
        a = uid;
        b = displayName;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }
}
