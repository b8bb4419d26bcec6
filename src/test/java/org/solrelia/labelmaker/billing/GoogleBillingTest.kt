package org.solrelia.labelmaker.billing

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.solrelia.labelmaker.R

@RunWith(RobolectricTestRunner::class)
class GoogleBillingTest {
    private val events = mutableListOf<String>()
    private val handler = object : GoogleBilling.GoogleBillingHandler {
        override fun onBillingInitialized() { events += "initialized" }
        override fun onBillingServiceDisconnected() { events += "disconnected" }
        override fun onPurchased(purchase: Purchase) { events += "purchased ${purchase.sku}" }
        override fun onBillingError(errorCode: Int) { events += "error $errorCode" }
    }
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun connectedUserOwnsNothingAndASubscriptionEndsInTheErrorPath() {
        val billing = GoogleBilling(activity, activity, handler)
        val yearly = activity.getString(R.string.subscription_yearly)
        billing.startConnection()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("initialized"), events)
        assertFalse(billing.isSubscribed(yearly))
        assertFalse(billing.isPurchased(yearly))

        billing.subscribe(yearly)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("error ${BillingResponseCode.ITEM_UNAVAILABLE}", events.last())
        assertFalse(billing.isSubscribed(yearly))
    }

    @Test
    fun purchaseBeforeTheConnectionReportsTheCodeThatBillingRetries() {
        val billing = GoogleBilling(activity, activity, handler)
        billing.purchase(activity.getString(R.string.subscription_monthly))
        assertEquals(listOf("error ${GoogleBilling.ERROR_NOT_CONNECTED}"), events)
    }
}
