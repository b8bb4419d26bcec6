/*
 * Checks through Robolectric that a new Billing reports the user as unpaid and stores false under
 * "purchaseKey", and that buying the yearly subscription reaches onError with ITEM_UNAVAILABLE
 * rather than onSuccess. The main looper is idled after each step so work posted to it runs before
 * the assertions read the result.
 */
package org.solrelia.labelmaker.billing

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.solrelia.labelmaker.R

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    @Test
    fun userIsUnpaidAndAPurchaseEndsInTheErrorListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val billing = Billing(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(billing.isInAppPurchased())
        // The default of true tells a stored false from a missing key: with no key the read would
        // give true and fail.
        assertEquals(false, Paper.book().read("purchaseKey", true))

        // Each callback appends a line, so the assertion checks both which callback ran and that
        // it ran exactly once.
        val results = mutableListOf<String>()
        billing.purchase(activity, activity.getString(R.string.subscription_yearly), object : Billing.InAppPurchaseListener {
            override fun onSuccess(productId: String) { results += "purchased $productId" }
            override fun onError(errorCode: Int, error: Throwable?) { results += "error $errorCode" }
        })
        // Without this idle, callbacks posted to the main looper would not have run and the list
        // would still be empty.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("error ${BillingResponseCode.ITEM_UNAVAILABLE}"), results)
        assertFalse(billing.isInAppPurchased())
    }
}
