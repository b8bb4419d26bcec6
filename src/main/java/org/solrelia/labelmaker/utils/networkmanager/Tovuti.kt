package org.solrelia.labelmaker.utils.networkmanager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

/**
 * Watches the network through ConnectivityManager and reports each change of the connection to
 * its listeners on the main thread. from() hands out one instance per application, so stop() on a
 * later from() ends the monitors started earlier.
 */
class Tovuti private constructor(private val context: Context) {

    fun interface ConnectivityListener {
        /**
         * connectionType is a ConnectivityManager.TYPE_* value, -1 with no connection. Wi-Fi and
         * Ethernet count as fast, a mobile link when it reports at least FAST_KBPS downstream.
         */
        fun onConnectivityChanged(connectionType: Int, isConnected: Boolean, isFast: Boolean)
    }

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val mainHandler = Handler(Looper.getMainLooper())
    private val callbacks = mutableListOf<ConnectivityManager.NetworkCallback>()

    fun monitor(listener: ConnectivityListener) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            // Networks that currently offer internet, with their latest capabilities.
            private val networks = LinkedHashMap<Network, NetworkCapabilities?>()
            private var lastState: Triple<Int, Boolean, Boolean>? = null

            override fun onAvailable(network: Network) {
                synchronized(networks) { networks[network] = connectivityManager.getNetworkCapabilities(network) }
                report()
            }

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                synchronized(networks) { networks[network] = capabilities }
                report()
            }

            override fun onLost(network: Network) {
                synchronized(networks) { networks.remove(network) }
                report()
            }

            private fun report() {
                val state = synchronized(networks) { stateOf(networks.values) }
                mainHandler.post {
                    if (state != lastState && callbacks.contains(this)) {
                        lastState = state
                        listener.onConnectivityChanged(state.first, state.second, state.third)
                    }
                }
            }
        }
        callbacks.add(callback)
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
    }

    fun stop() {
        for (callback in callbacks) {
            try {
                connectivityManager.unregisterNetworkCallback(callback)
            } catch (ignored: IllegalArgumentException) {
                // already unregistered
            }
        }
        callbacks.clear()
    }

    private fun stateOf(networks: Collection<NetworkCapabilities?>): Triple<Int, Boolean, Boolean> {
        if (networks.isEmpty()) return Triple(-1, false, false)
        // The fastest network available is the one reported.
        val best = networks.maxByOrNull { rank(it) }
        val type = when {
            best == null -> -1
            best.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectivityManager.TYPE_WIFI
            best.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectivityManager.TYPE_ETHERNET
            best.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectivityManager.TYPE_MOBILE
            else -> -1
        }
        return Triple(type, true, rank(best) == 2)
    }

    private fun rank(capabilities: NetworkCapabilities?): Int = when {
        capabilities == null -> 0
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 2
        capabilities.linkDownstreamBandwidthKbps >= FAST_KBPS -> 2
        else -> 1
    }

    companion object {
        /** 3G and newer mobile links report a few Mbps downstream, 2G links well under one. */
        private const val FAST_KBPS = 1000

        private var instance: Tovuti? = null

        @JvmStatic
        fun from(context: Context): Tovuti = synchronized(this) {
            instance?.takeIf { it.context === context.applicationContext }
                ?: Tovuti(context.applicationContext).also { instance = it }
        }
    }
}
