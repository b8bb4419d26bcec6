/*
 * Robolectric tests that follow the app from the manifest's launcher, SplashActivity, to
 * HomeActivity and then through the template lists, favourites, template downloads, locks, the pro
 * offer, popups after saves and a reminder notification. freshInstall resets the shared static
 * state in Constants, NetworkStateReceiver, the preferences, Paper storage and the local download
 * folder. This state would otherwise carry over from one test to the next within the same process.
 * waitFor switches between sleeping the test thread and advancing the main looper, so both
 * background downloads and posted UI work move forward. startHome uses it to reach a filled
 * category list. The tests set Constants.mLastClickTime back to 0 before each later template
 * click.
 */
package org.solrelia.labelmaker.ui.activity

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.paperdb.Paper
import java.io.File
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.SubscriptionActivity
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.editor.Editor
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.myAdpaters.TemplatesCatSubAdapter
import org.solrelia.labelmaker.myAdpaters.TemplatesCatsAdapter
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.ui.dialogs.NewRateUsDialog
import org.solrelia.labelmaker.ui.fragments.LabelHomeFragment
import org.solrelia.labelmaker.ui.fragments.TemplateCatDetail
import org.solrelia.labelmaker.ui.mylogos.DraftsMyLogosFragment
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.utils.Util
import org.solrelia.labelmaker.utils.receiver.NetworkStateReceiver

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * Both are getters, so each use reads the application and looper current at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun freshInstall() {
        // The process-wide state that a new process would start with.
        Constants.categories.clear()
        Constants.categoriesFlyers.clear()
        Constants.favouritesList.clear()
        // Templates are unlocked by default; the lock tests set this to false themselves.
        Constants.freeBuild = true
        Constants.fiftyPercentFree = false
        Constants.savingCategory = ""
        Constants.isSaveDraft = false
        Constants.mLastClickTime = 0
        // This is the state the pro-offer test relies on until a connectivity broadcast arrives.
        NetworkStateReceiver.isConfigurationFetching = true
        // commit writes synchronously, so the cleared preferences hold before the activity is
        // built.
        PrefManager.instance.pref.edit().clear().commit()
        Paper.book().destroy()
        // Removing the download folder makes each test fetch its templates, fonts and assets
        // again.
        File(S3Utils.BASE_LOCAL_PATH).deleteRecursively()
    }

    /** Runs the main looper and lets worker threads go on until [get] gives a value. */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        // 200 rounds of a 20 ms sleep and 250 ms of looper time, which is about 4 s of real time
        // and 50 s of looper time, before the test fails.
        repeat(200) {
            get()?.let { return it }
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(250))
        }
        throw AssertionError("no $what")
    }

    /** Opens the manifest's launcher activity and follows it to the home screen's category list. */
    private fun startHome(): ActivityController<HomeActivity> {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // On a fresh install the splash starts its next screen after about 4000 ms of looper time,
        // as the timing test below measures.
        val next = waitFor("screen after the splash") { shadowOf(splash).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // Home is built from the intent that the splash sent, so it gets the same extras.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        // The safe cast gives null until the list has its category adapter, which keeps waitFor
        // running.
        waitFor("category list") { homeList(home.get()).adapter as? TemplatesCatsAdapter }
        looper.idle()
        return home
    }

    private fun homeList(home: HomeActivity) =
        (home.supportFragmentManager.findFragmentByTag("FRAG_HOMETEMP") as LabelHomeFragment).recyclerView

    private fun row(home: HomeActivity, index: Int) =
        homeList(home).findViewHolderForAdapterPosition(index) as TemplatesCatsAdapter.MyViewHolder

    private fun template(home: HomeActivity, row: Int, index: Int) =
        row(home, row).recyclerView.findViewHolderForAdapterPosition(index) as TemplatesCatSubAdapter.MyViewHolder

    private fun started(activity: Activity, what: String) = waitFor(what) { shadowOf(activity).nextStartedActivity }

    /**
     * Gives null when there is no dialog yet or when the latest dialog is not a bottom sheet.
     */
    private fun sheet() = ShadowDialog.getLatestDialog() as? BottomSheetDialog

    /** A category of [count] templates in the order given, named like the bucket's "Jars". */
    private fun jars(vararg order: Int) = TemplateCategory().apply {
        // For example, jars(7) is one template whose order value 7 has no file in the bucket.
        name = "Jars"; displayName = "Jars"; index = 0; count = order.size; orderArray = order
    }

    @Test
    fun splashWaitsAsPurchaseKeySaysThenOpensHomeOnce() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        /** Opens the splash and gives the time, after its onCreate, at which it starts home. */
        fun homeAfter(): Long {
            // The time is taken before the build, so the result counts from onCreate. The looper
            // advances in 10 ms steps, which matches the 10 ms tolerance below.
            val created = SystemClock.uptimeMillis()
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            while (shadowOf(splash).nextStartedActivity == null) looper.idleFor(Duration.ofMillis(10))
            return SystemClock.uptimeMillis() - created
        }
        // No purchaseKey yet: 1000 ms, then nextActivity's 3000 ms.
        assertEquals(4000.0, homeAfter().toDouble(), 10.0)
        // purchaseKey = false, as Billing stores it for an unpaid user: 3500 ms, then 3000 ms.
        Paper.book().write("purchaseKey", false)
        // 3500 + 3000 = 6500 ms.
        assertEquals(6500.0, homeAfter().toDouble(), 10.0)

        // A fetched remote config repeats the timing; home is not started a second time.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The config callback is called directly on a fresh splash, and 10 s of looper time lets
        // both timing paths end.
        splash.remoteConfigInitilized(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance())
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // A second started activity would show here, so null means home was started only once.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun templatesTabListsCategoriesOpensSeeAllAndKeepsFavouritesAcrossARestart() {
        var home = startHome()
        val rows = homeList(home.get())
        // The stub bucket has two categories: Jars first and Gifts second.
        assertEquals(2, rows.adapter!!.itemCount)
        // Row 1 must be scrolled into view before its holder can be read.
        rows.scrollToPosition(1)
        looper.idle()
        assertEquals("Gifts", row(home.get(), 1).title.text.toString())
        rows.scrollToPosition(0)
        looper.idle()
        assertEquals("Jars", row(home.get(), 0).title.text.toString())
        assertEquals(2, row(home.get(), 0).recyclerView.adapter!!.itemCount)
        // The thumbnail loads off the main thread, so the test waits for its drawable.
        waitFor("thumbnail") { template(home.get(), 0, 0).imageView.drawable }

        template(home.get(), 0, 0).favicon.performClick()
        assertEquals(1, Constants.favouritesList.size)
        // A favourite both enters Constants.favouritesList and marks the icon as selected.
        assertTrue(template(home.get(), 0, 0).favicon.isSelected)

        // A new process starts with empty lists; the favourite comes back from storage.
        home.pause().stop().destroy()
        Constants.categories.clear()
        Constants.categoriesFlyers.clear()
        Constants.favouritesList.clear()
        home = startHome()
        assertEquals(1, Constants.favouritesList.size)
        assertTrue(template(home.get(), 0, 0).favicon.isSelected)
        template(home.get(), 0, 0).favicon.performClick()
        assertEquals(0, Constants.favouritesList.size)
        // Unfavouriting also empties the "fav_list" entry stored in Paper.
        assertEquals(0, Paper.book().read("fav_list", arrayListOf<Any>())!!.size)

        row(home.get(), 0).seeAll.performClick()
        looper.idle()
        // See all adds a TemplateCatDetail tagged with the category's name and hides the bottom
        // navigation while it shows.
        val detail = home.get().supportFragmentManager.findFragmentByTag("Jars") as TemplateCatDetail
        assertEquals("Jars", detail.requireView().findViewById<TextView>(R.id.cat_name)!!.text.toString())
        assertEquals(View.GONE, home.get().findViewById<View>(R.id.bottom_nav)!!.visibility)
        home.get().onBackPressed()
        assertEquals(View.VISIBLE, home.get().findViewById<View>(R.id.bottom_nav)!!.visibility)

        // The card-maker row opens a maker; the invitation maker's own button opens it afresh.
        val makers = (home.get().supportFragmentManager.findFragmentByTag("FRAG_HOMETEMP") as LabelHomeFragment).rootView.extrasRecyclerView
        // Maker row 1 matches Constants.categoriesCardMakersS3[1], whose displayName is the
        // fragment's tag.
        makers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        looper.idle()
        val title = Constants.categoriesCardMakersS3[1].displayName
        val invitations = home.get().supportFragmentManager.findFragmentByTag(title) as TemplateCatDetail
        invitations.requireView().findViewById<View>(R.id.im)!!.performClick()
        looper.idle()
        // After the button is pressed, the tag must hold a different TemplateCatDetail instance.
        assertTrue(home.get().supportFragmentManager.findFragmentByTag(title).let { it is TemplateCatDetail && it !== invitations })
    }

    @Test
    fun anUnfavouritedTemplateShowsUnmarkedWhenBoundAgain() {
        val home = startHome().get()
        val holder = template(home, 0, 0)
        holder.favicon.performClick()
        holder.favicon.performClick()
        (row(home, 0).recyclerView.adapter as TemplatesCatSubAdapter).onBindViewHolder(holder, 0)
        assertFalse(holder.favicon.isSelected)
    }

    @Test
    fun freeTemplateDownloadsItsFilesAndOpensTheEditor() {
        val home = startHome()
        template(home.get(), 0, 0).itemView.performClick()
        // freeBuild is true, so the click downloads the template and starts the editor with no
        // lock in the way.
        val intent = started(home.get(), "editor")
        assertEquals(EditingActivity::class.java.name, intent.component!!.className)
        assertEquals("yes", intent.getStringExtra("fromTemp"))
        assertEquals("Jars", intent.getStringExtra("cat_name"))
        val id = intent.getIntExtra("temp_id", -1)
        // temp_id is the category's first order value, not the tapped position.
        assertEquals(Constants.categories[0].orderArray!![0], id)
        assertTrue(File(S3Utils.TEMPLATE_LOCAL_PATH + "Jars/json/$id.json").exists())
        assertTrue(File(S3Utils.TEMPLATE_LOCAL_PATH + "Assets/jarframe.svg").exists())
        assertTrue(File(S3Utils.BASE_LOCAL_PATH + "font/DejaVuSerif.ttf").exists())
        // The download dialog must be closed once the editor starts.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun missingTemplateSaysSoWhileTrendingAndPastTheOrderOpen() {
        val home = startHome().get()
        // Order value 7 has no template file, so a toast is shown and no editor starts.
        home.templateClick(0, "1.png", false, jars(7))
        waitFor("toast") { ShadowToast.getTextOfLatestToast() }
        assertEquals(home.getString(R.string.toast_template_not_available), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(home).nextStartedActivity)

        // A trending template lives, with its assets, in the folder of the category after it.
        val trending = TemplateCategory().apply {
            name = "Trending"; displayName = "Trending"; index = 0; count = 1; orderArray = intArrayOf(0); isTrendingCat = true
        }
        // Trending goes at index 0, so Jars is the category after it, and the editor's cat_name
        // must be "Jars".
        Constants.categories.add(0, trending)
        Constants.mLastClickTime = 0
        home.templateClick(0, "1.png", false, trending)
        // Two seconds of looper time let the bottom sheet show before its video button is clicked.
        looper.idleFor(Duration.ofSeconds(2))
        sheet()!!.findViewById<View>(R.id.playVdoBtn)!!.performClick()
        assertEquals("Jars", started(home, "editor").getStringExtra("cat_name"))
        assertTrue(File(S3Utils.TEMPLATE_LOCAL_PATH + "Assets/kraftpaper.png").exists())

        // Past the end of the order the position is the template's id.
        Constants.mLastClickTime = 0
        home.templateClick(1, "2.png", false, jars(0))
        // jars(0) has one entry, so position 1 is past the order and the position itself becomes
        // temp_id.
        assertEquals(1, started(home, "editor").getIntExtra("temp_id", -1))
    }

    @Test
    fun aBusinessCardWhosePictureFailsLeavesTheNextTemplateOpening() {
        val home = startHome().get()
        val cards = Constants.categoriesCardMakersS3[0]
        val file = Editor.download("Templates/BusinessCards/json/0.json",
            S3Utils.localTemplatePath("BusinessCards/json", "${cards.orderArray!![0]}.json"))
        // The template's picture reference is changed to one that does not exist, so opening the
        // card fails with a toast.
        file.writeText(file.readText().replace("card edge", "no such picture"))
        home.templateClick(0, "1.png", true, cards)
        waitFor("toast") { ShadowToast.getTextOfLatestToast() }
        Constants.mLastClickTime = 0
        // After the failure a new click must still reach the editor, so the failure must not leave
        // a click stuck.
        home.templateClick(0, "1.png", false, jars(0))
        assertEquals("Jars", started(home, "editor").getStringExtra("cat_name"))
    }

    @Test
    fun templatesWithAnEmptyImageOrLabelArrayOpenTheEditor() {
        val home = startHome().get()
        // Each case writes its own id, so the two edited templates do not overwrite each other.
        for ((id, key) in listOf(5 to "imageView", 6 to "label")) {
            val file = Editor.download("Templates/Jars/json/0.json", S3Utils.localTemplatePath("Jars/json", "$id.json"))
            val json = JSONObject(file.readText())
            json.getJSONObject("document").getJSONObject("objects").getJSONObject("view")
                .getJSONObject("subviews").put(key, JSONArray())
            file.writeText(json.toString())
            Constants.mLastClickTime = 0
            home.templateClick(0, "1.png", false, jars(id))
            assertEquals(id, started(home, "editor").getIntExtra("temp_id", -1))
        }
    }

    @Test
    fun templateLockFollowsPositionsCategoryAndFiftyPercentRule() {
        val home = startHome().get()
        // This bare list only serves as the parent for onCreateViewHolder.
        val list = RecyclerView(home).apply { layoutManager = LinearLayoutManager(home) }
        fun bound(category: TemplateCategory, position: Int): TemplatesCatSubAdapter.MyViewHolder {
            // The adapter is made directly, so any category and position can be bound without
            // scrolling the home list.
            val adapter = TemplatesCatSubAdapter(home, category, 0, category.count!!, false)
            return adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, position) }
        }
        fun click(category: TemplateCategory, position: Int) {
            Constants.mLastClickTime = 0
            bound(category, position).itemView.performClick()
            // Two seconds of looper time let a bottom sheet show before the test looks at it.
            looper.idleFor(Duration.ofSeconds(2))
        }
        // Locks apply only once freeBuild is false.
        Constants.freeBuild = false
        // Six templates over the bucket's two.
        val six = jars(0, 1, 0, 1, 0, 1)
        // In six templates, position 3 hides its pro icon while position 4 is tagged "protag";
        // this is the boundary these two lines fix.
        assertEquals(View.INVISIBLE, bound(six, 3).proIcon.visibility)
        assertEquals("protag", bound(six, 4).proIcon.tag)

        // Locked: the pro offer shows, and going on leads to no editor.
        click(six, 4)
        // A locked template offers continuing to the pro plans but no video.
        assertEquals(View.VISIBLE, sheet()!!.findViewById<View>(R.id.continueButton)!!.visibility)
        assertEquals(View.GONE, sheet()!!.findViewById<View>(R.id.playVdoLayout)!!.visibility)
        sheet()!!.dismiss()

        // A free category opens its later templates.
        val free = jars(0, 1, 0, 1, 0, 1).apply { isCatFree = true }
        // isCatFree clears the lock tag at positions that are otherwise locked.
        assertEquals("emptytag", bound(free, 4).proIcon.tag)
        click(free, 4)
        assertFalse(sheet()?.isShowing == true)
        assertNotNull(started(home, "editor"))

        // Fifty percent free: the order value, below half the count, frees a template.
        Constants.fiftyPercentFree = true
        val reversed = jars(5, 4, 3, 2, 1, 0)
        // Count 6, half 3: position 0 holds 5, which is not below 3, so it is locked. Position 5
        // holds 0, so it is freed.
        assertEquals("protag", bound(reversed, 0).proIcon.tag)
        assertEquals("emptytag", bound(reversed, 5).proIcon.tag)
        click(reversed, 0)
        // A template locked under the fifty-percent rule gets no video offer either.
        assertEquals(View.GONE, sheet()!!.findViewById<View>(R.id.playVdoLayout)!!.visibility)
        sheet()!!.dismiss()
        // Free users reach templates from the fifth on through the video offer.
        click(reversed, 5)
        // Position 5, free by the fifty-percent rule, still shows a sheet, and its video button
        // leads to the editor.
        sheet()!!.findViewById<View>(R.id.playVdoBtn)!!.performClick()
        assertNotNull(started(home, "editor"))

        // Paid (set by the test alone): nothing is locked.
        Constants.fiftyPercentFree = false
        // Fifty-percent is turned off first, so only the pro flag in preferences explains why
        // position 5 is unlocked.
        PrefManager.instance.setProFree(true)
        assertEquals("emptytag", bound(six, 5).proIcon.tag)
        click(six, 5)
        assertFalse(sheet()?.isShowing == true)
        assertNotNull(started(home, "editor"))
    }

    @Test
    fun proOfferLeadsToThePlansOnceConnectivityIsSeenAndAnUnpaidPurchaseFails() {
        // freeBuild must be false before home opens so that the template at position 4 is locked.
        Constants.freeBuild = false
        val home = startHome().get()
        home.templateClick(4, "5.png", false, jars(0, 1, 2, 3, 4, 5))
        sheet()!!.findViewById<View>(R.id.continueButton)!!.performClick()
        looper.idle()
        // Before any connectivity is seen, continuing starts nothing.
        assertNull(shadowOf(home).nextStartedActivity)

        // The receiver that HomeActivity registers hears connectivity; remote config is fetched.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
        looper.idle()
        assertFalse(NetworkStateReceiver.isConfigurationFetching)
        Constants.mLastClickTime = 0
        home.templateClick(4, "5.png", false, jars(0, 1, 2, 3, 4, 5))
        sheet()!!.findViewById<View>(R.id.continueButton)!!.performClick()
        val intent = started(home, "pro screen")
        assertEquals(SubscriptionActivity::class.java.name, intent.component!!.className)

        val plans = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        looper.idle()
        assertEquals(View.VISIBLE, plans.binding.monthlyPlan.visibility)
        assertEquals(View.VISIBLE, plans.binding.yearlyPlan.visibility)
        plans.binding.yearlyPlan.performClick()
        // Tapping the yearly plan selects the product id held in the subscription_yearly string.
        assertEquals(plans.getString(R.string.subscription_yearly), plans.selectedProductId)
        plans.binding.purchaseBtn2.performClick()
        // Without a billing store the purchase fails: the result is RESULT_CANCELED, there is no
        // subscription, and the plans screen stays open.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(plans).resultCode)
        assertFalse(PrefManager.instance.isSubsribed())
        assertFalse(plans.isFinishing)
    }

    @Test
    fun rateWithoutAStoreLeavesHomeOpen() {
        val home = startHome().get()
        // With activity checks on, Robolectric throws when no installed activity matches a started
        // intent, so there is no store here to open.
        shadowOf(app).checkActivities(true)
        NewRateUsDialog(home).apply { showDialog() }.goToRate.performClick()
        assertFalse(home.isFinishing)
    }

    @Test
    fun customShapeOpensTheEditorWithItsAsset() {
        val home = startHome().get()
        home.findViewById<View>(R.id.iv_btncustomShape)!!.performClick()
        val shapes = Robolectric.buildActivity(CustomShape::class.java, started(home, "custom shapes")).setup().get()
        looper.idle()
        // Tile 3 maps to the one-based asset name "CustomShapes/4.png".
        shapes.rvCustomShape.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val intent = started(shapes, "editor")
        assertEquals(EditingActivity::class.java.name, intent.component!!.className)
        assertEquals("CustomShapes/4.png", intent.getStringExtra("assetPath"))
    }

    @Test
    fun myLogosTabOpensAndARefusedStorageRequestSaysSo() {
        val home = startHome().get()
        home.findViewById<View>(R.id.my_gallaryLayout)!!.performClick()
        looper.idle()
        assertTrue(home.supportFragmentManager.findFragmentByTag("FRAG_MYLOGO") is DraftsMyLogosFragment)
        assertTrue(home.findViewById<View>(R.id.my_gallary)!!.isSelected)

        // Request code 11 with the grant result -1, which is PERMISSION_DENIED, must show the
        // storage-denied toast.
        home.onRequestPermissionsResult(11, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(-1))
        assertEquals(home.getString(R.string.message_storage_denied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savesAndAKeptDraftInTheEditorBringTheirPopupsHomeOnce() {
        val controller = startHome()
        val home = controller.get()
        fun resume(): android.app.Dialog? {
            val before = ShadowDialog.getLatestDialog()
            controller.pause().resume()
            looper.idle()
            // A pause and resume yields a dialog only if a new one became the latest during it.
            return ShadowDialog.getLatestDialog().takeIf { it !== before }
        }
        /** Opens the editor that home has just started, does [job] in it, and comes back home. */
        fun inEditor(job: (EditingActivity) -> Unit): android.app.Dialog? {
            val editor = Robolectric.buildActivity(EditingActivity::class.java, started(home, "editor")).setup().get()
            looper.idle()
            job(editor)
            return resume()
        }
        fun save(editor: EditingActivity) {
            editor.binding.txtFinish.performClick()
            editor.binding.saveControlsView.lowResBtn.performClick()
            editor.binding.saveControlsView.customDialogView.saveButton.performClick()
            // The save has ended once dialogSaving exists and is no longer showing.
            waitFor("the save's end") { editor.dialogSaving!!.takeUnless { it.isShowing } }
        }
        // A label saved: the business-card popup, once; it opens the business-card maker.
        template(home, 0, 0).itemView.performClick()
        val businessCard = inEditor(::save)!!
        // A second resume gives no dialog, so the business-card popup shows only once.
        assertNull(resume())
        // The popup's textView20 opens the business-card maker tagged with
        // Constants.categoriesCardMakersS3[0].displayName.
        businessCard.findViewById<View>(R.id.textView20)!!.performClick()
        looper.idle()
        val cards = home.supportFragmentManager.findFragmentByTag(Constants.categoriesCardMakersS3[0].displayName) as TemplateCatDetail

        // A business card (its template, from that maker) saved: the flyer popup, once.
        cards.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Saving a card from that maker brings the flyer popup, and a second resume again gives
        // nothing.
        assertEquals(home.getString(R.string.flyer), inEditor(::save)!!.findViewById<TextView>(R.id.txtHeading)!!.text.toString())
        assertNull(resume())

        // Drafts kept on leaving: the rate-us dialog, until rated.
        fun keepDraft(): android.app.Dialog? {
            Constants.mLastClickTime = 0
            template(home, 0, 0).itemView.performClick()
            // Back in the editor opens a dialog whose continueButton keeps the draft and leaves.
            return inEditor { it.onBackPressed(); ShadowDialog.getLatestDialog().findViewById<View>(R.id.continueButton)!!.performClick() }
        }
        // The first kept draft brings up the rate dialog; the second kept draft brings no new
        // dialog.
        assertNotNull(keepDraft()!!.findViewById(R.id.goToRate))
        assertNull(keepDraft())
    }

    @Test
    fun reminderShowsANotificationThatLeadsToHome() {
        // Opening a template sets this before the editor schedules the reminder on a save.
        Constants.logoSavedNoti = true
        // The alarm is scheduled with the arguments 0, false, 0 and then fired by hand instead of
        // waiting for its time.
        Util.scheduleNotification(0, false, 0, app)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        looper.idle()
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.single()
        assertEquals("Explore the world of amazing Labels.", shadowOf(notification).contentText)

        // The intent saved in the notification's PendingIntent must open HomeActivity with its
        // home fragment.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        assertNotNull(Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()
            .supportFragmentManager.findFragmentByTag("FRAG_HOMETEMP"))
    }
}
