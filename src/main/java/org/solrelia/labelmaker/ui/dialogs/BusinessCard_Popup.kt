/*
 * Shows a popup that promotes either business cards or flyers, depending on the choice string. The
 * init block inflates the layout into an AlertDialog and fills the heading and body text, plus the
 * image for flyers. showDialog then wires the buttons. The done button opens the matching category
 * on HomeActivity and ignores repeat taps within 1200 ms. The later button only dismisses the
 * popup.
 */
package org.solrelia.labelmaker.ui.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.os.SystemClock
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.ui.activity.HomeActivity

/**
 * The done handler casts activity to HomeActivity, so the popup must be created from that activity
 * whenever choice is one of the two handled values.
 */
class BusinessCard_Popup(var activity: Activity, var choice: String) {

    var customDialog: AlertDialog
    var image: ImageView
    var done: TextView
    var txt_later: TextView
    var txtHeading: TextView
    var bodyText: TextView
    var mactivity: Activity

    init {
        customDialog = AlertDialog.Builder(activity).create()
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.buniness_card_popup, null)
        customDialog.setView(dialogView)
        // The window exists once create() has run. The transparent background lets the layout's
        // own shape show instead of the default dialog frame.
        customDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        mactivity = activity
        image = dialogView.findViewById(R.id.imageView32)
        done = dialogView.findViewById(R.id.textView20)
        txt_later = dialogView.findViewById(R.id.txt_later)
        txtHeading = dialogView.findViewById(R.id.txtHeading)
        bodyText = dialogView.findViewById(R.id.bodyText)
        // Only "businessCard" and "flyer" change the views. Any other choice keeps the layout's
        // default texts, and the business card keeps the layout's default image.
        when {
            choice.equals("businessCard") -> {
                txtHeading.text = activity.getString(R.string.business_card)
                bodyText.text = activity.getString(R.string.body_text_business_card)
            }
            choice.equals("flyer") -> {
                txtHeading.text = activity.getString(R.string.flyer)
                bodyText.text = activity.getString(R.string.body_text_flyer_card)
                image.setImageResource(R.drawable.flyer_icon)
            }
        }
    }

    // Used to ignore repeated taps within a short interval
    private var mLastClickTime: Long = 0


    fun showDialog() {
        customDialog.show()
        // Listeners are set on every showDialog call, and each call replaces the previous
        // listener.
        done.setOnClickListener {
            when {
                choice.equals("businessCard") -> {
                    // Index 0 of categoriesCardMakersS3 goes with position 0 in seeAllClick, just
                    // as index 2 goes with position 2 for flyers.
                    val category = Constants.categoriesCardMakersS3[0]
                    // mLastClickTime is updated even on ignored taps. For example, taps at 5000,
                    // 5800 and 6500 ms open the category only once, because 800 and 700 are both
                    // under 1200.
                    if (SystemClock.elapsedRealtime() - mLastClickTime > 1200) {
                        (activity as HomeActivity).seeAllClick(category, 0)
                        customDialog.dismiss()
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                }

                choice.equals("flyer") -> {
                    val category = Constants.categoriesCardMakersS3[2]
                    if (SystemClock.elapsedRealtime() - mLastClickTime > 1200) {
                        (activity as HomeActivity).seeAllClick(category, 2)
                        customDialog.dismiss()
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                }
            }

        }
        txt_later.setOnClickListener {
            customDialog.dismiss()
        }
    }

    /**
     * getIdentifier returns 0 when no drawable has that name.
     */
    fun getImage(imageName: String): Int {
        return activity.resources.getIdentifier(imageName, "drawable", activity.packageName)
    }

}
