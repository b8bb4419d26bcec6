/*
 * Shows a full-screen promotion card for another app inside a fragment. onCreate reads the title,
 * index and type from the arguments. onCreateView then inflates the card and uses cat_index to
 * pick the background, the button drawable, the logged name and the store package from the
 * parallel arrays at the bottom. The download button logs a click event and opens the store page,
 * and the back view returns through the host HomeActivity.
 */
package org.solrelia.labelmaker.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.databinding.AdvertisementCatBinding
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.utils.EditActivityUtils

class FullScreenAds : Fragment() {
    /**
     * Set to the host activity in onCreateView, and gotoTemplates checks its type.
     */
    var mContext: Activity? = null
    private var mParam1 = 0
    private var category: TemplateCategory? = null
    private var cat_index = 0
    var count = 0
    var billing: Billing ?= null
    var cat_title: String? = null
    var cat_type = 1

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With an empty bundle, category and cat_title become null, cat_index becomes 0 and
        // cat_type becomes 1.
        if (arguments != null) {
            category = requireArguments().getParcelable(ARG_PARAM2)
            cat_index = requireArguments().getInt(ARG_PARAM3)
            cat_title = requireArguments().getString(ARG_PARAM4)
            cat_type = requireArguments().getInt(ARG_PARAM5, 1)
        }
    }

    private var mAdView: AdView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContext = activity
        // Any Throwable while inflating or binding is swallowed and the method returns null, which
        // leaves the fragment without a view.
        try {
            val binding = AdvertisementCatBinding.inflate(inflater, container, false)
            binding.root.findViewById<TextView>(R.id.cat_name).text = cat_title
            try {
                // cat_index must be a valid index into every advert array. Each array holds one
                // entry, so only 0 is in range, and any other value ends in the outer catch.
                binding.bgimg.setImageResource(advertBgs[cat_index])
                binding.buttonDownload.background = getContext()?.getDrawable(advertBtns[cat_index])
            }catch (e: OutOfMemoryError){}
            binding.buttonDownload.setOnClickListener {
                EditActivityUtils(context)
                    .logGeneralEvent(context, "advertisementClick", advertCat[cat_index].toString())
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${advertCatLinks[cat_index]}")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
            }
            binding.root.findViewById<View>(R.id.back).setOnClickListener {
                gotoTemplates()
            }
            return binding.root
        }catch (t:Throwable){

        }
        return null
    }



    fun gotoTemplates() {
        // Goes back only when the host is HomeActivity. Under any other host the back button does
        // nothing.
        if (mContext is HomeActivity) (mContext as HomeActivity).onBackPressed()
    }

    /**
     * When given a non-null fragment, pops the top back-stack entry at once and returns true. The
     * fragment itself is never shown.
     */
    private fun loadFragment(fragment: Fragment?): Boolean {
        return if (fragment != null) {
            requireActivity().supportFragmentManager.popBackStackImmediate()
            true
        } else false
    }

    companion object {
        const val ARG_PARAM2 = "param2"
        const val ARG_PARAM3 = "param3"
        const val ARG_PARAM4 = "param4"
        const val ARG_PARAM5 = "param5"

        fun newInstance(param1: Int): FullScreenAds {
            val fragment = FullScreenAds()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These arrays are read together at the same cat_index.
     */
    var advertCat = arrayOf(
        "Thumbnail Maker"
    )

    var advertCatLinks = arrayOf(
        "com.covermaker.thumbnail.maker"
    )

    var advertBgs = arrayOf(
        R.drawable.thumbnail_bg,
    )

    var advertBtns = arrayOf(
        R.drawable.shape_thumb_btn
    )

    var advertBtnsColors = arrayOf(
        R.color.thumb_p
    )
}
