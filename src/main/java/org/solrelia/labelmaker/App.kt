/*
 * Sets up app-wide services once at process start. It stores the application context in the
 * companion, initialises Paper, Firebase, S3Utils and PrefManager, and creates the ad managers
 * only when the user is not subscribed. appOpenManager therefore stays null for subscribed users,
 * so every reader must handle null.
 */
package org.solrelia.labelmaker

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import com.amazonaws.mobileconnectors.s3.transferutility.TransferService
import com.google.firebase.FirebaseApp
import io.paperdb.Paper
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.manager.AdManger
import org.solrelia.labelmaker.manager.AppOpenAdManager
import org.solrelia.labelmaker.utils.S3Utils

class App : Application() {
    companion object {
        lateinit var context: Context
        var appOpenManager: AppOpenAdManager? = null
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the other initialisers run, so App.context is already set for them and
        // for any later code.
        context = applicationContext
        Paper.init(this)
        FirebaseApp.initializeApp(this);
        S3Utils.init(this);
        PrefManager.getInstance()
        if(!PrefManager.getInstance().isSubsribed()) {
            // ads are only set up for users without a subscription
            AdManger.init(this)
            appOpenManager = AppOpenAdManager(this)
        }
        try { /* start the S3 transfer service */
            val transferServiceIntent = Intent(
                applicationContext,
                TransferService::class.java
            )
            applicationContext.startService(transferServiceIntent)
        } catch (error: Error) {
            Log.e("app", error.localizedMessage)
        } catch (e: Exception){
            Log.e("app", e.localizedMessage)
        }
        Log.d("APP", "onCreate: ***********************************************");
    }


}
