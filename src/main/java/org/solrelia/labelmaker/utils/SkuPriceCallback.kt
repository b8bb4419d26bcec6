/*
 * Takes a SkuDetails, writes its formatted price into the shared ObjectRef so the caller can read
 * it, and labels the button with that price when a button is given.
 */
package org.solrelia.labelmaker.utils

import android.content.Context
import android.widget.Button
import com.android.billingclient.api.SkuDetails
import kotlin.jvm.internal.Ref
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.widget.ext.setTextFirstSpannableBold

internal class SkuPriceCallback(private val price: Ref.ObjectRef<String>,
                                private val button: Button?,
                                private val context: Context) : (SkuDetails) -> Unit {
    override fun invoke(skuDetail: SkuDetails) {
        price.element = skuDetail.price
        if (button != null) {

            // This plain label is set first. setTextFirstSpannableBold is then called with the
            // buy-pro text and a second line holding the price.
            button.text =
                context.getString(R.string.get_pro) + " " + price.element
            val text1 = context.getString(R.string.buy_pro)
            val text2 = "\n${context.getString(R.string.in_just)} ${price.element}"
            button.setTextFirstSpannableBold(text1, text2)
        }
    }
}
