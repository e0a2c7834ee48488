/*
 * Copies the detector's connection type once at construction; initialized is true only when that
 * type is nonzero.
 */
package com.yandex.pulse.metrics;

public final class NetworkState {
    public final NetworkChangeDetector detector;
    public boolean connectionTypeAmbiguous;
    public int connectionType;
    public boolean initialized;

    public NetworkState(final NetworkChangeDetector detector) {
        this.detector = detector;
        if ((this.connectionType = detector.connectionType) != 0) {
            this.initialized = true;
        }
    }
}
