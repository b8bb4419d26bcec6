/*
 * The constructor sets the defaults and starts a fetch-and-activate, and the outcome reaches the
 * callbacks once, as success or failure; getBoolean and getString read whatever values are active
 * when they are called.
 */
package org.solrelia.labelmaker.utils

import android.content.Context
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads the app's remote settings. The defaults below hold until a fetch succeeds; the callbacks,
 * when given, hear whether the fetch went through.
 */
class FirebaseRemoteConfigUtils(context: Context, private val callBacks: remoteConfigCallBacks?) {

    private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // Registered before the fetch starts, so reads made while it is pending or after it fails
        // get these values.
        firebaseRemoteConfig.setDefaultsAsync(DEFAULTS)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                callBacks?.remoteConfigInitilized(firebaseRemoteConfig)
            } else {
                Log.e(TAG, "fetch failed: ${task.exception?.message}")
                // The instance is still handed over, and its reads then give the defaults or
                // values activated earlier.
                callBacks?.remoteConfigFailed(firebaseRemoteConfig)
            }
        }
    }

    fun getBoolean(key: String): Boolean? = firebaseRemoteConfig.getBoolean(key)

    fun getString(key: String): String? = firebaseRemoteConfig.getString(key)

    interface remoteConfigCallBacks {
        fun remoteConfigInitilized(firebaseRemoteConfig: FirebaseRemoteConfig)
        fun remoteConfigFailed(firebaseRemoteConfig: FirebaseRemoteConfig)
    }

    companion object {
        private const val TAG = "RemoteConfigUtils"

        /** Keys as the callers (and Constants) name them. */
        private val DEFAULTS: Map<String, Any> = mapOf(
            "fb_url" to "http://short.example/app_fb",
            "twitterUrl" to "https://short.example/app_twitter",
            "insta_url" to "http://short.example/app_insta",
            "isPremiumCountry" to false,
            "isTwitterOn" to false,
            "showCustomLogo" to false,
            "pngNotFree" to false,
            "getProFree" to false
        )
    }
}
