/*
 * Shows a custom logo pricing screen whose discount views are shown or hidden from the
 * Constants.customLogoDiscount flag, and opens customLogoUrl when the contact button is tapped.
 * onCreate must inflate and set the binding before isdiscount runs, since isdiscount and
 * setVisibilty reach views only through binding. isdiscount hands each of nine discount-related
 * views to setVisibilty, which toggles it and, when the discount is off, shrinks the old price
 * texts.
 */
package org.solrelia.labelmaker.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.databinding.CustomLayoutBinding
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.FirebaseRemoteConfigUtils

class CustomActivity : AppCompatActivity() {
    var firebaseRemoteConfigUtils: FirebaseRemoteConfigUtils? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    lateinit var binding: CustomLayoutBinding
    var customLogoUrl: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        customLogoUrl = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"


        if (Constants.customLogoDiscount) {
            isdiscount(true)
        } else {
            isdiscount(false)
        }
        // The Uri goes into an ACTION_VIEW intent; if no activity resolves it, a chooser for the
        // same intent is tried, and any other exception is caught and dropped, leaving the tap
        // with no effect.
        binding.contactUs.setOnClickListener {
            try {
                val uri = Uri.parse(customLogoUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent.createChooser(intent, null))
                }
            } catch (ignored: Exception) {
            }
        }
    }

    private fun isdiscount(discount: Boolean) {
        var tempView: View = binding.basicNewPrice
        setVisibilty(discount, tempView)
        tempView = binding.basicView
        setVisibilty(discount, tempView)
        tempView = binding.basicDiscount
        setVisibilty(discount, tempView)
        tempView = binding.standardView
        setVisibilty(discount, tempView)
        tempView = binding.standardNewPrice
        setVisibilty(discount, tempView)
        tempView = binding.standardDiscount
        setVisibilty(discount, tempView)
        tempView = binding.premiumView
        setVisibilty(discount, tempView)
        tempView = binding.premiumDIscount
        setVisibilty(discount, tempView)
        tempView = binding.premiumNewPrice
        setVisibilty(discount, tempView)
    }

    private fun setVisibilty(discount: Boolean, tempView: View) {
        if (discount) {
            tempView.visibility = View.VISIBLE
        } else {
            // With the discount off, all three old prices are set to 15sp; this repeats on each of
            // the nine calls with the same result, while the discount-on branch leaves their size
            // unchanged.
            tempView.visibility = View.GONE
            binding.basicOldPrice.textSize = 15f
            binding.standardOldPrice.textSize = 15f
            binding.premiumOldPrice.textSize = 15f
        }
    }

    /**
     * Builds a new EditActivityUtils on each call and forwards the event name and category with
     * this activity as context.
     */
    fun logGeneralEvent(event_name: String, category: String) {
        val utils = EditActivityUtils(this)
        utils.logGeneralEvent(this, event_name, category)
    }
}
