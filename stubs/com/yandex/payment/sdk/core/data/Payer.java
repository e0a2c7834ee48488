// Stand-in for the payment SDK's Payer (the SDK is not served): who pays: token, e-mail, uid and names.
package com.yandex.payment.sdk.core.data;

public final class Payer {
    public final String oauthToken;
    public final String email;
    public final String uid;
    public final String firstName;
    public final String lastName;
    public final String phone;

    public Payer(String oauthToken, String email, String uid, String firstName, String lastName, String phone) {
        this.oauthToken = oauthToken;
        this.email = email;
        this.uid = uid;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
    }
}
