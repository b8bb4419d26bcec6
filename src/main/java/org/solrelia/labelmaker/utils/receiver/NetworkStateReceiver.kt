/*
 * Tracks connectivity from broadcasts and pushes each change to registered listeners. It also
 * starts a Firebase Remote Config fetch whenever a connected network is seen. onReceive updates
 * the tri-state connected value and notifyStateToAll fans it out. addListener replays the current
 * state to a newcomer right away. isConfigurationFetching sits in the companion object, so it is
 * shared by every instance and set from whichever receiver last saw a connection.
 */
package org.solrelia.labelmaker.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.HashSet

open class NetworkStateReceiver: BroadcastReceiver() {

    protected var listeners: MutableSet<NetworkStateReceiverListener> = HashSet()
    /**
     * Null means no broadcast has settled the state yet, and notifyState stays silent until one
     * does.
     */
    protected var connected: Boolean? = null

    companion object {
        /**
         * Starts as true and is cleared only in the fetch completion listener, so it stays true
         * until a connected broadcast has arrived and its fetch has finished.
         */
        var isConfigurationFetching: Boolean = true
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // An intent without extras is ignored entirely, and no listener is notified.
        if (intent?.extras != null) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.state == NetworkInfo.State.CONNECTED) {
                connected = true
                isConfigurationFetching = true
                val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                // The completion listener runs on both success and failure, so activate is called
                // and the flag is cleared either way.
                mFirebaseRemoteConfig.fetch().addOnCompleteListener {
                        mFirebaseRemoteConfig.activate()
                        isConfigurationFetching = false
                }

            } else if (intent.getBooleanExtra(
                    ConnectivityManager.EXTRA_NO_CONNECTIVITY,
                    false
                )
            ) {
                // When the network is not connected and EXTRA_NO_CONNECTIVITY is absent or false,
                // connected keeps its previous value. The notify call below then re-sends that old
                // state.
                connected = false
            }
            notifyStateToAll()
        }
    }

    private fun notifyStateToAll() {
        for (listener in listeners) notifyState(listener)
    }

    private fun notifyState(listener: NetworkStateReceiverListener?) {
        if (!(connected == null || listener == null)) {
            if (connected == true) listener.networkAvailable() else listener.networkUnavailable()
        }
    }

    fun addListener(l: NetworkStateReceiverListener) {
        listeners.add(l)
        // Because listeners is a set, adding the same listener twice keeps one entry, but this
        // call still reports the state to it again.
        notifyState(l)
    }

    fun removeListener(l: NetworkStateReceiverListener) {
        listeners.remove(l)
    }

    interface NetworkStateReceiverListener {
        fun networkAvailable()
        fun networkUnavailable()
    }
}
