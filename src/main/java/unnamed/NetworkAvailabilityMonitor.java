/*
 * Reports whether any network with internet capability exists, both on request and through a
 * listener each time the system signals a network becoming available or lost. The constructor
 * registers the callback right away, so listener calls can start before construction has returned
 * to its caller. Each callback rescans all networks and passes one overall boolean to the
 * listener. isConnected runs the same scan with no network overridden, and shutdown unregisters
 * the registered callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

@SuppressLint({"MissingPermission"})
public final class NetworkAvailabilityMonitor implements NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final NetworkMonitor.Listener listener;
    public final ConnectivityManager.NetworkCallback networkCallback;

    public NetworkAvailabilityMonitor(ConnectivityManager connectivityManager, NetworkMonitor.Listener listener) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public final void onAvailable(Network network) {
                NetworkAvailabilityMonitor.access$updateAvailability(NetworkAvailabilityMonitor.this, network, true);
            }

            @Override
            public final void onLost(Network network) {
                NetworkAvailabilityMonitor.access$updateAvailability(NetworkAvailabilityMonitor.this, network, false);
            }
        };
        this.networkCallback = callback;
        // The request asks for internet capability, so onAvailable and onLost fire only for
        // networks that match it.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback);
    }

    // The changed network counts with the given state; the others by their current capabilities.
    public static final void access$updateAvailability(NetworkAvailabilityMonitor networkAvailabilityMonitor, Network network, boolean available) {
        boolean anyAvailable = false;
        ConnectivityManager connectivityManager = networkAvailabilityMonitor.connectivityManager;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        int length = allNetworks.length;
        int i = 0;
        while (i < length) {
            Network candidate = allNetworks[i];
            i++;
            boolean hasInternet;
            // The changed network uses the flag passed in, so a network reported lost never counts
            // as available, whatever capabilities are still returned for it.
            if (Intrinsics.areEqual(candidate, network)) {
                hasInternet = available;
            } else {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(candidate);
                // A network with no capabilities returned counts as unavailable.
                hasInternet = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            if (hasInternet) {
                anyAvailable = true;
                // One network with internet is enough, so the scan stops early.
                break;
            }
        }
        // The listener gets the overall state, not the changed network's: losing one network while
        // another still has internet reports true.
        networkAvailabilityMonitor.listener.onConnectivityChanged(anyAvailable);
    }

    @Override
    public final boolean isConnected() {
        NetworkCapabilities capabilities;
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        int length = allNetworks.length;
        // No network is overridden here, so the result reflects only current capabilities; an
        // empty network list gives false.
        boolean z = false;
        int i = 0;
        loop0: while (true) {
            if (i >= length) {
                break;
            }
            Network network = allNetworks[i];
            i++;
            capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null) {
                if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    z = true;
                    break loop0;
                }
            }
        }
        return z;
    }

    @Override
    public final void shutdown() {
        // The same callback instance that was registered must be passed, since the manager matches
        // registrations by that object.
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
    }
}
