/*
 * Exposes whether the device has a connected network as LiveData. The nested subclass keeps the
 * value current only while it is observed: becoming active registers a network callback and posts
 * the current state, and every callback re-reads the active network instead of using the network
 * it was given.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData

open class NetworkStateLiveData(context: Context) : MutableLiveData<Boolean>() {

    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * False when there is no active network; read anew on every access.
     */
    val isNetworkConnected: Boolean
        get() = connectivityManager.activeNetworkInfo?.isConnected ?: false

    class NetworkAvailabilityLiveData(context: Context) : NetworkStateLiveData(context) {

        val networkRequest: NetworkRequest = NetworkRequest.Builder().build()

        val networkCallback: ConnectivityManager.NetworkCallback =
            object : ConnectivityManager.NetworkCallback() {

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // Posts the state of the active network, not of this network, so losing one of
                    // two networks can still post true.
                    postValue(isNetworkConnected)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    postValue(isNetworkConnected)
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    postValue(isNetworkConnected)
                }
            }

        override fun onActive() {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            // Gives new observers a value before any callback fires.
            postValue(isNetworkConnected)
        }

        override fun onInactive() {
            // Stops updates while nobody observes; onActive registers the same callback again.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
