/*
 * Wraps a GoogleBilling connection for one-time purchases and subscriptions, and acts as its
 * callback handler. If a purchase or subscribe request arrives while disconnected, it stores the
 * product id, activity and listener, and replays them from onBillingInitialized once the
 * connection is up. Results come back through onPurchased and onBillingError, and are routed to
 * the stored PurchaseListener according to which sub-interface it implements. Pro status combines
 * the yearly and monthly subscriptions with the PrefManager free flag, and is cached in Paper
 * under "purchaseKey". Instances come from the companion SingletonHolder, which also retries the
 * connection on every lookup.
 */
package org.solrelia.labelmaker.billing

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.widget.Toast

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

import io.paperdb.Paper

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.utils.receiver.NetworkStateReceiver

class Billing(val context: Context) : GoogleBilling.GoogleBillingHandler {
    private var googleBilling: GoogleBilling
    var prefManager: PrefManager
    /**
     * Counts retries after error codes 101 or 102. It is reset to 0 on success, when retries run
     * out, and in clearData.
     */
    private var retry = 0
    private val TAG = Billing::class.java.simpleName
    private var activity: Activity? = null
    private var purchaseListener: PurchaseListener? = null
    /**
     * Set only when a request arrives while disconnected. onBillingInitialized reads these to
     * replay the request.
     */
    var pendingSubscription: String? = null
    var pendingPurchase: String? = null
    private var pendingOnConsume: (() -> Unit)? = null

    init {
        prefManager = PrefManager.getInstance()
        // The constructor context must be an Activity, or this cast throws ClassCastException.
        googleBilling = GoogleBilling(context as Activity, context, this)
        initialize()
    }

    private fun initialize() {
        // Does nothing if already connected or offline. Pending requests then wait for a later
        // initialize call, such as the one made by each getInstance lookup.
        if (!googleBilling.isConnected() && isNetworkAvailable(context)) {
            googleBilling.startConnection()
        }
    }

    fun release() {
        clearData()
    }

    /**
     * Dropping activity and pendingPurchase means onBillingInitialized and onBillingError can no
     * longer replay the purchase.
     */
    private fun clearData() {
        retry = 0
        activity = null
        purchaseListener = null
        pendingPurchase = null
    }

    /**
     * Marker type: Billing checks the concrete sub-interface with `is`, so a listener implementing
     * only the success side never hears about errors, and the reverse.
     */
    interface PurchaseListener

    interface PurchaseSuccessListener : PurchaseListener {
        fun onSuccess(productId: String)
    }

    interface PurchaseErrorListener : PurchaseListener {
        fun onError(errorCode: Int, error: Throwable?)
    }

    interface InAppPurchaseListener : PurchaseSuccessListener, PurchaseErrorListener

    /**
     * If the product is already purchased it returns without invoking the callback. Otherwise only
     * the first returned SkuDetails reaches the callback, and a null or empty result just logs the
     * code.
     */
    fun getPurchaseListingDetails(productId: String, callback: (skuDetails: SkuDetails) -> Unit) {
        if (googleBilling.isPurchased(productId)) return // if purchased then skip sku details
        try {
            val productIds = ArrayList<String>()
            productIds.add(productId)
            googleBilling.getInAppSkuDetails(productIds) { code, productDetails ->
                if (productDetails == null || productDetails.isEmpty()) {
                    Log.e("error", code.toString())
                    return@getInAppSkuDetails
                }
                callback(productDetails[0])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as getPurchaseListingDetails, but it queries subscription SKUs.
     */
    fun getSubscriptionDetails(
        productId: String,
        callback: (skuDetails: SkuDetails) -> Unit
    ) {
        if (googleBilling.isPurchased(productId)) return
        try {
            val productIds = ArrayList<String>()
            productIds.add(productId)
            googleBilling.getSubscriptionsSkuDetails(productIds) { code, skuDetails ->
                if (skuDetails == null || skuDetails.isEmpty()) {
                    Log.e("error", code.toString())
                    return@getSubscriptionsSkuDetails
                }
                callback(skuDetails[0])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun purchase(activity: Activity, productId: String) {
        purchase(activity, productId, null)
    }

    /**
     * When connected, the purchase flow starts at once. Otherwise the request is parked and
     * initialize is asked to connect, so the purchase happens later from onBillingInitialized.
     */
    fun purchase(activity: Activity, productId: String, purchaseListener: PurchaseListener?) {
        this.purchaseListener = purchaseListener
        if (googleBilling.isConnected()) {
            googleBilling.purchase(productId)
        } else {
            pendingPurchase = productId
            this.activity = activity
            this.purchaseListener = purchaseListener
            initialize()
        }
    }

    fun subscribe(activity: Activity, productId: String) {
        googleBilling.subscribe(productId)
    }

    /**
     * As with purchase, a disconnected call parks the product id in pendingSubscription for replay
     * after connecting.
     */
    fun subscribe(activity: Activity, productId: String, purchaseListener: PurchaseListener?) {
        this.purchaseListener = purchaseListener
        if (googleBilling.isConnected()) {
            googleBilling.subscribe(productId)
        } else {
            pendingSubscription = productId
            this.activity = activity
            initialize()
        }
    }


    fun consume(onConsumed: () -> Unit) {
    }

    fun isPurchased(productId: String): Boolean {
        return googleBilling.isPurchased(productId)
    }

    /**
     * True if either subscription is active or the free-pro preference is set.
     */
    fun isInAppPurchased(): Boolean {
        return googleBilling.isSubscribed(context.getString(R.string.subscription_yearly)) ||
                googleBilling.isSubscribed(context.getString(R.string.subscription_monthly)) || prefManager.isProFree()
    }
    val isInAppPurchased: Boolean @JvmName("inAppPurchased") get() = isInAppPurchased()

    fun restore() {}
    open class SingletonHolder<T : Billing, A>(private var creator: ((A) -> T)?) {
        @Volatile
        private var instance: T? = null
        fun getInstance(arg: A): T {
            val instanceValue = instance
            if (instanceValue != null) {
                instanceValue.initialize()
                return instanceValue
            } else {
                return synchronized(this) {
                    val instanceIns = instance
                    if (instanceIns != null) {
                        instanceIns.initialize()
                        instanceIns
                    } else {
                        val created = creator!!(arg)
                        instance = created
                        creator = null
                        created.initialize()
                        created
                    }
                }
            }
        }
    }

    /**
     * Lets callers use Billing.getInstance(context) directly on the class.
     */
    companion object : SingletonHolder<Billing, Context>({ Billing(it) }) {

    }

    /**
     * Checks run in this order: no network shows a toast, a configuration fetch in progress
     * returns silently, and pro users get a toast. Only if all pass does the subscription screen
     * open.
     */
    fun startActivity(context: Context) {
        if (!isNetworkAvailable(context)) {
            showToast(context, "Internet not connected")
            return
        }
        if (NetworkStateReceiver.isConfigurationFetching) return
        if (isInAppPurchased()) {
            showToast(context, "Already Upgraded to pro.")
            return
        }

        SubscriptionActivity.start(context)
    }

    fun startActivityForResult(activity: Activity, requestCode: Int) {
        Log.e(TAG, "billingModel:"+Constants.billingModel)
        if (isInAppPurchased()) {
            showToast(context, "Already Upgraded to pro.")
            return
        }
        // The subscription screen opens only for the "west" billing model; otherwise the call does
        // nothing after the pro check.
        if(Constants.billingModel == "west"){
            SubscriptionActivity.start(activity);
        }
    }
    /**
     * A null activeNetworkInfo is treated as offline.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    fun getErrorMessage(resultCode: Int): String {
        return googleBilling.getErrorMessage(resultCode)
    }

    /**
     * Runs once connected. The pro status is cached first, then the pending purchase and pending
     * subscription are each replayed if set. Because the connection is now up, those calls go
     * straight to googleBilling.
     */
    override fun onBillingInitialized() {
        Paper.book().write("purchaseKey", isInAppPurchased())

        restore()

        if (pendingPurchase != null && activity != null) purchase(activity!!, pendingPurchase!!, purchaseListener)
        if (pendingSubscription != null && activity != null) subscribe(
            activity!!,
            pendingSubscription!!,
            purchaseListener
        )
        pendingOnConsume?.apply { consume(pendingOnConsume!!) }
    }

    override fun onBillingServiceDisconnected() {

    }

    /**
     * The cached pro flag is written for every purchase. The success callback and
     * EditingActivity.setRemap(true) happen only when the listener is a PurchaseSuccessListener.
     */
    override fun onPurchased(purchaseInfo: Purchase) {
        Paper.book().write("purchaseKey", true)
        if (purchaseListener is PurchaseSuccessListener) {
            (purchaseListener as PurchaseSuccessListener).onSuccess(
                purchaseInfo.getSku()
            )
            EditingActivity.setRemap(true)
        }
        Log.e("onProductPurchased", "onProductPurchased")
        retry = 0
    }

    override fun onBillingError(errorCode: Int) {
        Log.e(TAG, "Error: code" + errorCode + ", message: " + errorCode + " ")
        // Retry the pending purchase up to two times for these error codes.
        if (errorCode == 101 || errorCode == 102) {
            // Trace for code 101: the first error sets retry to 1 and the second to 2, each
            // repeating the pending purchase and returning. The third finds retry == 2 and falls
            // through to report. During those two retries the listener is not notified, even if no
            // purchase is pending.
            if (retry < 2) {
                retry++
                Log.e(TAG, "Error: Retry=" + retry)
                if (pendingPurchase != null && activity != null) purchase(
                    activity!!,
                    pendingPurchase!!,
                    purchaseListener
                )
                return
            }
        }
        // Resetting here lets the next failure sequence get its own two retries. The error is
        // passed with a null Throwable, and only to a PurchaseErrorListener.
        retry = 0
        if (purchaseListener is PurchaseErrorListener)
            (purchaseListener as PurchaseErrorListener).onError(errorCode, null)
    }

    /**
     * Uses LENGTH_LONG for every message shown by startActivity and startActivityForResult.
     */
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

}
