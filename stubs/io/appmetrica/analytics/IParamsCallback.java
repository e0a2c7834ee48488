// Stand-in for the analytics SDK's callback of startup parameters (the SDK is not served): the
// device identifiers of this installation.
package io.appmetrica.analytics;

public interface IParamsCallback {
    void onReceive(Result result);

    void onRequestError(Reason reason, Result result);

    enum Reason {
        UNKNOWN
    }

    final class Result {
        private final String deviceId;
        private final String uuid;
        private final String deviceIdHash;

        public Result(String deviceId, String uuid, String deviceIdHash) {
            this.deviceId = deviceId;
            this.uuid = uuid;
            this.deviceIdHash = deviceIdHash;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getUuid() {
            return uuid;
        }

        public String getDeviceIdHash() {
            return deviceIdHash;
        }
    }
}
