/*
 * Home screen fragment that routes taps on two shape tiles, a navigation icon and a premium badge
 * to HomeActivity. onCreateView inflates the binding and calls init, which wires the click
 * listeners. showPremimmum reads the Billing singleton's isInAppPurchased flag to either animate
 * the badge or hide it. A "Billing" fragment result on the activity's fragment manager, or an
 * onSuccess purchase callback, re-runs that check. Both shape tiles share the
 * Constants.fromUserOrShape flag with Constants.categories, which is emptied whenever the mode
 * flips.
 */
package org.solrelia.labelmaker.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.databinding.FragHomeBinding
import org.solrelia.labelmaker.ui.activity.HomeActivity
import org.solrelia.labelmaker.utils.Util

class HomeFragment : Fragment(), View.OnClickListener, Billing.PurchaseSuccessListener {

    lateinit var binding: FragHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so init must run only after this assignment or every binding access
        // throws.
        binding = FragHomeBinding.inflate(layoutInflater)
        init()
        return binding.root
    }

    fun init() {
        binding.rlShape.setOnClickListener(this)
        binding.rlCustomshape.setOnClickListener(this)
        binding.ivNavigationMenu.setOnClickListener(this)
        showPremimmum()

        Util.getFavourites()
        // Tied to viewLifecycleOwner, so the listener is dropped when the view is destroyed; it
        // fires for results posted under the key "Billing" on the activity's fragment manager.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "Billing",
            viewLifecycleOwner
        ) { requestKey, result ->
            Log.d("Billing", "onFragmentResult: ***********************************************")

            // Stops the tilt animation before hiding the badge; showPremimmum then decides
            // visibility again from the current purchase flag.
            binding.ivPremimum.clearAnimation()
            binding.ivPremimum.visibility = View.GONE
            showPremimmum()
        }
    }

    fun showPremimmum() {
        val billing = activity?.let { Billing.getInstance(it) }
        // Not purchased shows the badge with tilt_anim and makes it clickable; purchased only
        // hides it.
        if (!billing!!.isInAppPurchased) {

            val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.tilt_anim)
            binding.ivPremimum.visibility = View.VISIBLE
            binding.ivPremimum.animation = animation
            binding.ivPremimum.startAnimation(animation)
            binding.ivPremimum.setOnClickListener(this)
        } else {

            binding.ivPremimum.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_premimum -> {
                (activity as HomeActivity).goToProSideMenu()
            }
            R.id.rl_shape -> {
                // Categories are cleared only on a mode change: with the flag false, tapping
                // rl_shape clears them, but a second tap with the flag already true keeps them.
                if (!Constants.fromUserOrShape) {
                    Constants.categories.clear()
                }
                Constants.fromUserOrShape = true
                goToTemplateActivity()
            }
            R.id.rl_customshape -> {
                if (Constants.fromUserOrShape) {
                    Constants.categories.clear()
                }
                Constants.fromUserOrShape = false
                goToTemplateActivity()
            }
            R.id.iv_navigationMenu -> {
                // The type check guards this cast, unlike the unchecked casts in the other
                // branches.
                if (activity is HomeActivity)
                    (activity as HomeActivity).openSideNav()
            }
        }

    }

    fun goToTemplateActivity() {
        (activity as HomeActivity).gotoHome()
    }

    /**
     * Refreshes the badge so it disappears once the purchase flag reports true.
     */
    override fun onSuccess(productId: String) {

        showPremimmum()

    }

}
