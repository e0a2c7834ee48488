// Stand-in for the sign-in SDK's account record (the SDK is not served): an account on the device
// and the app data kept with it (the app keeps its PIN code there).
package unnamed;

public interface Account {
    PassportUid getUid();

    PinCodeData getPinCodeData();

    interface PinCodeData {
        String getPinCode();
    }
}
