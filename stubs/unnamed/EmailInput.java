// Stand-in for the payment SDK's e-mail value under validation (the SDK is not served).
package unnamed;

public final class EmailInput extends CheckInput {
    public final String value;

    public EmailInput(String value) {
        this.value = value;
    }
}
