/*
 * Asks the user to rate the app through a dialog that cannot be cancelled. It offers later, rate,
 * feedback, no thanks and close actions. The init block inflates the layout and looks up the
 * views. showDialog resets the rating bar and attaches the click handlers. Most actions notify the
 * optional RateUsCallbacks before dismissing, and the later action also stores a flag in
 * PrefManager. The close icon only dismisses.
 */
package org.solrelia.labelmaker.ui.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.utils.FeedbackUtils

class NewRateUsDialog(var activity: Activity) {

    var customDialog: AlertDialog
    var mActivity: Activity
    var preManager: PrefManager
    var later: Button
    var goToRate: Button
    var feedBack: LinearLayout
    var noThanks: Button
    var goToFeedback: Button
    var ratingBar: RatingBar
    var rate: RelativeLayout
    lateinit var ivBack: ImageView
    var image: ImageView
    var tOne: TextView
    var tTwo: TextView
    /**
     * Set this before the user taps anything. While it is null, the buttons act without notifying
     * anyone.
     */
    var rateUsCallbacks: RateUsCallbacks? = null
    /**
     * These strings are resolved once at construction, during property initialization that runs
     * before the init block.
     */
    var tvTopDislike: String = activity.getString(R.string.top_dislike)
    var tvMediumLike: String = activity.getString(R.string.we_like_you_too)
    var tvTopLike: String = activity.getString(R.string.thanks_for_liking_our_app)

    init {
        customDialog = AlertDialog.Builder(activity).create()
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.new_rate_us_design, null)
        customDialog.setView(dialogView)
        customDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and taps outside the dialog do not dismiss it, so it closes only through
        // its buttons or the close icon.
        customDialog.setCancelable(false)
        mActivity = activity
        preManager = PrefManager.getInstance()
        later = dialogView.findViewById(R.id.later)
        goToRate = dialogView.findViewById(R.id.goToRate)
        feedBack = dialogView.findViewById(R.id.feedBack)
        noThanks = dialogView.findViewById(R.id.noThanks)
        goToFeedback = dialogView.findViewById(R.id.goToFeedback)
        ratingBar = dialogView.findViewById(R.id.ratingBar)
        rate = dialogView.findViewById(R.id.rate)
        ivBack = dialogView.findViewById(R.id.iv_close_rate)
        image = dialogView.findViewById(R.id.image)
        tOne = dialogView.findViewById(R.id.t_one)
        tTwo = dialogView.findViewById(R.id.t_two)
    }

    fun showDialog(fromMainActivity: Boolean = false) {
        customDialog.show()
        // The bar is set back to 5 stars on every show, whatever the user chose last time.
        ratingBar.rating = 5f
        later.setOnClickListener {
            // Callers outside the main activity store true and the main activity stores false.
            // Apart from that flag, both branches do the same thing.
            if (fromMainActivity) {
                preManager.setLater(false)
                if (rateUsCallbacks != null) {
                    rateUsCallbacks!!.later()
                }
                customDialog.dismiss()
            } else {
                preManager.setLater(true)
                if (rateUsCallbacks != null) {
                    rateUsCallbacks!!.later()
                }
                customDialog.dismiss()
            }
        }
        // Closing this way fires no callback and writes no later preference.
        ivBack.setOnClickListener {
            customDialog.dismiss()
        }

        // goToStore fires before the dialog is dismissed and before the store is launched.
        goToRate.setOnClickListener {
            if (rateUsCallbacks != null) {
                rateUsCallbacks!!.goToStore()
            }
            customDialog.dismiss()
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=org.solrelia.labelmaker")
            )
            // If no app handles the market scheme, the exception is caught and the tap has no
            // further effect.
            try {
                activity.startActivity(webIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }
        // Feedback and no thanks both report notReally, so a listener cannot tell them apart.
        goToFeedback.setOnClickListener {
            if (rateUsCallbacks != null) {
                rateUsCallbacks!!.notReally()
            }
            customDialog.dismiss()
            FeedbackUtils.startFeedbackEmail(activity)
        }
        noThanks.setOnClickListener {
            if (rateUsCallbacks != null) {
                rateUsCallbacks!!.notReally()
            }
            customDialog.dismiss()
        }
    }

    /**
     * getIdentifier returns 0 when no drawable with this name exists in the app package.
     */
    fun getImage(imageName: String): Int {
        return activity.resources.getIdentifier(imageName, "drawable", activity.packageName)
    }

    /**
     * Every method is called from a click handler just before the dialog dismisses.
     */
    interface RateUsCallbacks {
        fun later()
        fun goToStore()
        fun notReally()
    }
}
