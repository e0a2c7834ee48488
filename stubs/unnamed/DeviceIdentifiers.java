// Stand-in for the analytics SDK's device identifiers (the SDK is not served): the device id and
// the uuid that its startup parameters carry; both null when the request failed.
package unnamed;

public final class DeviceIdentifiers implements AuthTokenSource {
    private final String deviceId;
    private final String uuid;

    public DeviceIdentifiers(String deviceId, String uuid) {
        this.deviceId = deviceId;
        this.uuid = uuid;
    }

    public DeviceIdentifiers() {
        this(null, null);
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    /** The device id. */
    @Override
    public String getPayload() {
        return deviceId;
    }
}
