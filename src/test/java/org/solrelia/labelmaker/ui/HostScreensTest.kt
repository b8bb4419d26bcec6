/*
 * Opens three screens by an explicit intent through open(), which sets up the activity and drains
 * the main looper so that posted work has run. The Help test moves from the question list to an
 * answer and back. The language test picks French and expects the saved language code and a
 * restart at the splash. The custom-logo prices test checks hidden discount views, a text size in
 * sp, and a contact link.
 */
package org.solrelia.labelmaker.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.ui.activity.CustomActivity
import org.solrelia.labelmaker.ui.activity.SplashActivity
import org.solrelia.labelmaker.ui.help.HelpActivity
import org.solrelia.labelmaker.ui.language.ChangeLanguage

/** The screens that the manifest declares and the host starts by an intent. */
@RunWith(RobolectricTestRunner::class)
class HostScreensTest {
    private fun <T : android.app.Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun helpListsTheFaqAndShowsAQuestionsAnswers() {
        val help = open(HelpActivity::class.java)
        val rows = help.biniding.cats
        // Row 0 is a heading, and its text is compared after trimming.
        assertEquals("Design Labels", (rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.logo_text)!!).text.toString().trim())
        val question = rows.findViewHolderForAdapterPosition(1)!!.itemView
        // The question text is compared exactly, including its leading space, with no trimming.
        assertEquals(" How to add text on a logo?", question.findViewById<TextView>(R.id.logo_text)!!.text.toString())
        question.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Opening a question hides the list and fills the answers list with two rows.
        assertEquals(View.GONE, rows.visibility)
        assertEquals(2, help.biniding.answers.adapter!!.itemCount)
        // Back must bring the list back rather than finish the screen.
        help.onBackPressed()
        assertEquals(View.VISIBLE, rows.visibility)
    }

    @Test
    fun pickingALanguageSavesItAndRestartsAtTheSplash() {
        val screen = open(ChangeLanguage::class.java)
        // Row 2 of the language list must be French.
        val french = screen.binding.langRecycler.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("French", french.findViewById<TextView>(R.id.langName)!!.text.toString())
        french.performClick()
        // The choice is stored as the code "fr" in PrefManager.
        assertEquals("fr", PrefManager.instance.appLanguage)
        assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The screen starts the splash and finishes itself, so the app restarts in the new
        // language.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun customLogoPricesHideTheirDiscountUnlessOffered() {
        val prices = open(CustomActivity::class.java)
        assertEquals(View.GONE, prices.binding.basicDiscount.visibility)
        assertEquals(View.GONE, prices.binding.premiumNewPrice.visibility)
        // 15 sp, turned into pixels through scaledDensity, with a tolerance of 0.01.
        assertEquals(15f * prices.resources.displayMetrics.scaledDensity, prices.binding.basicOldPrice.textSize, 0.01f)
        prices.binding.contactUs.performClick()
        // Contact us must hand off an ACTION_VIEW intent to another app.
        assertEquals(Intent.ACTION_VIEW, shadowOf(prices).nextStartedActivity.action)
    }
}
