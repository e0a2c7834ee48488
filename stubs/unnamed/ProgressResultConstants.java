// Stand-in for the payment SDK's texts of a finished payment or binding (the payment SDK is not served).
package unnamed;

public final class ProgressResultConstants {
    public final int bindSuccessRes;
    public final int paySuccessRes;

    public ProgressResultConstants(int bindSuccessRes, int paySuccessRes) {
        this.bindSuccessRes = bindSuccessRes;
        this.paySuccessRes = paySuccessRes;
    }
}
