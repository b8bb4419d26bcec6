/*
 * Wraps a Play Billing client so the app can check ownership from local maps, look up product
 * details and start purchases, with every outcome reported to one handler. startConnection must
 * run first: a successful setup fills the in-app and subscription maps and only then calls
 * onBillingInitialized. purchase and subscribe look the product up, record which kind of flow is
 * open and launch it. The store's answer comes back through onPurchasesUpdated, which files each
 * completed purchase in the map picked by that recorded kind, acknowledges it if needed and passes
 * it on. Library response codes and this class's own codes 101 and 102 all travel through
 * onBillingError, and getErrorMessage turns any of them into text.
 */
package org.solrelia.labelmaker.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * Talks to Google Play Billing for Billing: keeps what the user owns, looks up products and runs
 * purchase flows on the given activity. Results go to the handler.
 */
class GoogleBilling(
    private val activity: Activity,
    context: Context,
    private val handler: GoogleBillingHandler
) : PurchasesUpdatedListener {

    /**
     * onBillingInitialized follows a successful setup, after both ownership maps are loaded.
     * onPurchased fires once for each PURCHASED entry in an update. onBillingError carries either
     * a library response code or ERROR_NOT_CONNECTED or ERROR_SKU_DETAILS.
     */
    interface GoogleBillingHandler {
        fun onBillingInitialized()
        fun onBillingServiceDisconnected()
        fun onPurchased(purchase: Purchase)
        fun onBillingError(errorCode: Int)
    }

    private val TAG = "GoogleBilling"
    /**
     * Registering this object as the listener sends every purchase-flow result to
     * onPurchasesUpdated. Pending purchases are enabled, but loadOwned and onPurchasesUpdated both
     * skip anything not yet in the PURCHASED state.
     */
    private val billingClient: BillingClient =
        BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    /**
     * Maps each product id to its completed in-app purchase; loadOwned and onPurchasesUpdated
     * write it, and isPurchased reads it.
     */
    private val ownedInApp = HashMap<String, Purchase>()
    /**
     * The same for subscriptions, read by isSubscribed.
     */
    private val ownedSubscriptions = HashMap<String, Purchase>()
    /**
     * Holds the kind of the last launched flow; onPurchasesUpdated uses it to pick a map, so a
     * result is filed as a subscription only if the last launch came from subscribe.
     */
    private var flowSkuType = SkuType.INAPP

    fun isConnected(): Boolean = billingClient.isReady

    /**
     * Setup is asynchronous and its outcome arrives in onBillingSetupFinished. A disconnection is
     * only passed to the handler; nothing here reconnects, so startConnection has to be called
     * again.
     */
    fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // Both maps are loaded before the handler hears of setup, so isPurchased and
                    // isSubscribed already answer from fresh data inside onBillingInitialized.
                    loadOwned(SkuType.INAPP, ownedInApp)
                    loadOwned(SkuType.SUBS, ownedSubscriptions)
                    handler.onBillingInitialized()
                } else {
                    // A failed setup leaves both maps as they were, which is empty on a first
                    // attempt.
                    handler.onBillingError(billingResult.responseCode)
                }
            }

            override fun onBillingServiceDisconnected() {
                handler.onBillingServiceDisconnected()
            }
        })
    }

    private fun loadOwned(skuType: String, owned: HashMap<String, Purchase>) {
        // queryPurchases returns its result directly rather than through a callback, so the map is
        // filled before this method returns.
        val result = billingClient.queryPurchases(skuType)
        // On a non-OK result the map keeps its previous contents instead of being emptied.
        if (result.responseCode != BillingResponseCode.OK) return
        // Clearing first means an entry missing from the new list also disappears from the map.
        owned.clear()
        // Only PURCHASED entries are kept, so pending ones do not count as owned. A null list
        // leaves the map empty, and two purchases with the same sku keep the later one.
        result.purchasesList?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            ?.forEach { owned[it.sku] = it }
    }

    /**
     * Reads only the in-app map, so it is false before a successful setup and for a purchase that
     * is still pending.
     */
    fun isPurchased(productId: String): Boolean = ownedInApp.containsKey(productId)

    fun isSubscribed(productId: String): Boolean = ownedSubscriptions.containsKey(productId)

    fun getInAppSkuDetails(productIds: ArrayList<String>, callback: (Int, List<SkuDetails>?) -> Unit) {
        querySkuDetails(SkuType.INAPP, productIds, callback)
    }

    fun getSubscriptionsSkuDetails(productIds: ArrayList<String>, callback: (Int, List<SkuDetails>?) -> Unit) {
        querySkuDetails(SkuType.SUBS, productIds, callback)
    }

    /**
     * Builds a details query for the given ids and kind, then passes the library's response code
     * and its list, which can be null, straight to callback.
     */
    private fun querySkuDetails(skuType: String, productIds: List<String>, callback: (Int, List<SkuDetails>?) -> Unit) {
        val params = SkuDetailsParams.newBuilder().setSkusList(productIds).setType(skuType).build()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetails ->
            callback(billingResult.responseCode, skuDetails)
        }
    }

    fun purchase(productId: String) {
        launchPurchase(SkuType.INAPP, productId)
    }

    fun subscribe(productId: String) {
        launchPurchase(SkuType.SUBS, productId)
    }

    /**
     * Looks the product up and opens the store's purchase screen for it. A product that the store
     * does not sell ends in onBillingError(ITEM_UNAVAILABLE).
     */
    private fun launchPurchase(skuType: String, productId: String) {
        // Checked before any query, so calling purchase while disconnected reports
        // ERROR_NOT_CONNECTED (101) and sends no details request.
        if (!billingClient.isReady) {
            handler.onBillingError(ERROR_NOT_CONNECTED)
            return
        }
        querySkuDetails(skuType, listOf(productId)) { code, skuDetails ->
            val details = skuDetails?.firstOrNull()
            // The order of these checks matters: a failed query reports ERROR_SKU_DETAILS (102)
            // even when its list is also empty, and only an OK query that finds no product gives
            // ITEM_UNAVAILABLE.
            when {
                code != BillingResponseCode.OK -> handler.onBillingError(ERROR_SKU_DETAILS)
                details == null -> handler.onBillingError(BillingResponseCode.ITEM_UNAVAILABLE)
                else -> {
                    // Set just before launch so onPurchasesUpdated files the result in the right
                    // map; subscribe("x") sets SUBS here.
                    flowSkuType = skuType
                    val flowParams = BillingFlowParams.newBuilder().setSkuDetails(details).build()
                    val result = billingClient.launchBillingFlow(activity, flowParams)
                    // An OK here only means the purchase screen opened; the purchase itself comes
                    // back through onPurchasesUpdated. A refused launch reports the library's code
                    // as it is, for example ITEM_ALREADY_OWNED.
                    if (result.responseCode != BillingResponseCode.OK) handler.onBillingError(result.responseCode)
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A cancelled flow comes here as USER_CANCELED and reaches the handler as an error. An OK
        // result with a null list also goes to onBillingError, carrying the OK code.
        if (billingResult.responseCode != BillingResponseCode.OK || purchases == null) {
            handler.onBillingError(billingResult.responseCode)
            return
        }
        for (purchase in purchases) {
            // Pending purchases are skipped: they are not stored, not acknowledged and not passed
            // to onPurchased.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            // The map follows flowSkuType, the kind of the last launched flow, and is not read
            // from the purchase itself.
            val owned = if (flowSkuType == SkuType.SUBS) ownedSubscriptions else ownedInApp
            owned[purchase.sku] = purchase
            // An unacknowledged purchase is acknowledged asynchronously and the result is only
            // logged; onPurchased below does not wait for it.
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(params) { result ->
                    Log.i(TAG, "acknowledge ${purchase.sku}: ${result.responseCode}")
                }
            }
            handler.onPurchased(purchase)
        }
    }

    /**
     * ERROR_NOT_CONNECTED shares the message of SERVICE_DISCONNECTED. Any code not listed falls to
     * the else branch, so 103 gives "Billing error 103".
     */
    fun getErrorMessage(errorCode: Int): String = when (errorCode) {
        BillingResponseCode.OK -> "Success"
        BillingResponseCode.USER_CANCELED -> "Purchase canceled"
        BillingResponseCode.SERVICE_UNAVAILABLE -> "Network connection is down"
        BillingResponseCode.BILLING_UNAVAILABLE -> "Billing is not available on this device"
        BillingResponseCode.ITEM_UNAVAILABLE -> "This product is not available for purchase"
        BillingResponseCode.DEVELOPER_ERROR -> "Invalid purchase request"
        BillingResponseCode.ITEM_ALREADY_OWNED -> "You already own this product"
        BillingResponseCode.ITEM_NOT_OWNED -> "You do not own this product"
        BillingResponseCode.SERVICE_DISCONNECTED, ERROR_NOT_CONNECTED -> "Not connected to the billing service"
        BillingResponseCode.SERVICE_TIMEOUT -> "The billing service timed out"
        BillingResponseCode.FEATURE_NOT_SUPPORTED -> "This feature is not supported on this device"
        ERROR_SKU_DETAILS -> "Could not read the product's details"
        else -> "Billing error $errorCode"
    }

    /**
     * These are codes this class raises itself through onBillingError: 101 when the client is not
     * ready, and 102 when a details query fails.
     */
    companion object {
        /** Billing retries a pending purchase on these two. */
        const val ERROR_NOT_CONNECTED = 101
        const val ERROR_SKU_DETAILS = 102
    }
}
