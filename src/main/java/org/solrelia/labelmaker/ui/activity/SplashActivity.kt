package org.solrelia.labelmaker.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.paperdb.Paper
import org.solrelia.labelmaker.App
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.BaseActivity
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.utils.FirebaseRemoteConfigUtils

class SplashActivity : BaseActivity(), FirebaseRemoteConfigUtils.remoteConfigCallBacks {


    var billing: Billing ?= null
    var inProFree=false

    lateinit var handler: Handler
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash2)

        billing = Billing.getInstance(this)
        FirebaseRemoteConfigUtils(this, this)

        // A missing "purchaseKey" reads as true, giving a 1000 ms wait. When it is stored as false
        // the wait is 3500 ms.
        var isExistingUser: Boolean = Paper.book().read("purchaseKey", true)!!

        val millisecs: Long = if (isExistingUser) {
            1000
        } else {
            3500
        }

        // Only free builds with no subscription try the app-open ad. Navigation then happens in
        // the ad callback. Every other case navigates at once.
        if (Constants.freeBuild) {

            if (!PrefManager.instance.isSubsribed()) {

                Handler(Looper.getMainLooper()).postDelayed({
                    // App.appOpenManager must be set before this delay ends, or the !! throws.
                    App.appOpenManager!!.showAdIfAvailable {
                        nextActivity()
                    }

                },
                    millisecs
                )
            } else {
                nextActivity()
            }
        } else {
            nextActivity()
        }



    }



    internal fun nextActivity()
    {
        // Adds a fixed 3000 ms before HomeActivity opens. An existing user who sees an ad
        // therefore waits 1000 ms, plus the ad, plus 3000 ms. When onCreate and the remote config
        // callback have both scheduled a start, the first one opens HomeActivity.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (!isFinishing) {
                    startActivity(Intent(baseContext, HomeActivity::class.java))
                    finish()
                }
            },
            3000
        )

    }

    /**
     * Repeats the onCreate timing and ad logic once remote config is ready. Each run schedules its
     * own nextActivity, and only the first to run starts HomeActivity.
     */
    override fun remoteConfigInitilized(firebaseRemoteConfig: FirebaseRemoteConfig) {
        var isExistingUser: Boolean = Paper.book().read("purchaseKey", true)!!

        val millisecs: Long = if (isExistingUser) {
            1000
        } else {
            3500
        }

        if (Constants.freeBuild) {

            if (!PrefManager.instance.isSubsribed()) {

                Handler(Looper.getMainLooper()).postDelayed({
                    App.appOpenManager!!.showAdIfAvailable {
                        nextActivity()
                    }

                },
                    millisecs
                )
            } else {
                nextActivity()
            }
        } else {
            nextActivity()
        }
    }

    override fun remoteConfigFailed(firebaseRemoteConfig: FirebaseRemoteConfig) {

    }
}
