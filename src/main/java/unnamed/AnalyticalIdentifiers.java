/*
 * Value type pairing two nullable strings, deviceId and uuid, with equality, hashing and text
 * built from both fields, so two instances match only when each field is null in both or equal in
 * both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticalIdentifiers {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof AnalyticalIdentifiers)) {
                return false;
            }

            // Each field counts as equal when both sides are null, or both are non-null and equal;
            // a null on only one side makes them differ, so deviceId null against "a" is unequal.
            AnalyticalIdentifiers otherId = (AnalyticalIdentifiers) other;
            boolean sameDeviceId;
            if (this.deviceId == null) {
                sameDeviceId = otherId.deviceId == null;
            } else if (otherId.deviceId != null) {
                sameDeviceId = Intrinsics.areEqual(this.deviceId, otherId.deviceId);
            } else {
                sameDeviceId = false;
            }
            if (!sameDeviceId) {
                return false;
            }

            boolean sameUuid;
            if (this.uuid == null) {
                sameUuid = otherId.uuid == null;
            } else if (otherId.uuid != null) {
                sameUuid = Intrinsics.areEqual(this.uuid, otherId.uuid);
            } else {
                sameUuid = false;
            }
            return sameUuid;
        }
    }

    @Override
    public final int hashCode() {
        // Null fields hash to 0; for example deviceId null and a uuid whose hash is 7 gives 0 * 31
        // + 7 = 7.
        int deviceIdHash = this.deviceId == null ? 0 : this.deviceId.hashCode();
        return deviceIdHash * 31 + (this.uuid == null ? 0 : this.uuid.hashCode());
    }

    @Override
    public final String toString() {
        // Non-null values are shown wrapped as DeviceId(value=…) and Uuid(value=…), even though
        // both fields are plain strings.
        return "AnalyticalIdentifiers(deviceId=" + (this.deviceId == null ? "null" : "DeviceId(value=" + this.deviceId + ')') + ", uuid=" + (this.uuid == null ? "null" : "Uuid(value=" + this.uuid + ')') + ')';
    }

    public final String deviceId;

    public final String uuid;

    public AnalyticalIdentifiers(String deviceId, String uuid) {
        this.deviceId = deviceId;
        this.uuid = uuid;
    }
}
