/*
 * Exercises Util's catalogue loading and favourites through Constants, the shared static state
 * both tests read back. The first test writes a categories_dynamic.json under
 * S3Utils.BASE_LOCAL_PATH and resets shuffling and the cached loader. It then calls loadData and
 * waits for AsyncTask's serial executor to reach a marker task before reading the trending, flyer
 * and card-maker lists. The second test installs a favourites callback, adds two entries and
 * removes one by thumbnail. It then clears the in-memory list and reloads it, so only what add and
 * remove stored can come back.
 */
package org.solrelia.labelmaker.utils

import android.os.AsyncTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.templates.models.TemplateCategory
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UtilCataloguesTest {

    /**
     * Only name, count and newAddedCount vary. displayName repeats the name, and index, isNew and
     * isShuffle are fixed.
     */
    private fun category(name: String, count: Int, newAdded: Int) =
        """{"name":"$name","displayName":"$name","index":0,"count":$count,"isNew":false,"newAddedCount":$newAdded,"isShuffle":false}"""

    @Test
    fun loadDataBuildsTrendingFlyerAndCardMakerLists() {
        // Trending has no templates of its own. The three other categories have 4, 4 and 1, so the
        // three trending entries expected below are one per other category.
        val templates = listOf(category("Trending", 0, 0), category("Jars", 4, 0),
            category("Gifts", 4, 0), category("Candles", 1, 0)).joinToString(",")
        val flyers = listOf(category("Sale", 4, 1), category("Menu", 3, 0)).joinToString(",")
        // extraCategories gives the card-maker counts. Invitations at 3 is what makers[1].count is
        // checked against.
        File(S3Utils.BASE_LOCAL_PATH + "categories_dynamic.json").writeText(
            """{"TemplateCategories":[$templates],"FlyerCategories":[$flyers],
               "extraCategories":{"BusinessCards":2,"Invitations":3,"Flyers":1,"Thumbnail":1}}"""
        )
        // Both are shared statics, reset here so this run does not depend on what an earlier test
        // or load left behind.
        Constants.shuffled = false
        Util.loadTemplates = null

        Util.loadData(false)
        val done = CountDownLatch(1)
        // SERIAL_EXECUTOR runs its tasks one at a time in order. Once this marker counts down, any
        // work loadData queued there earlier has finished. The await gives up after 20 seconds.
        AsyncTask.SERIAL_EXECUTOR.execute { done.countDown() }
        done.await(20, TimeUnit.SECONDS)

        // Trending holds one template of each other category; its last slot comes from the last
        // category, whose only template is 0.
        val trending = Constants.categories[0].orderArray!!
        assertEquals(3, trending.size)
        assertEquals(0, trending[2])
        // Each flyer category keeps its own count of newly added templates.
        assertEquals(listOf("Sale", "Menu"), Constants.categoriesFlyers.map { it.name })
        assertEquals(listOf(1, 0), Constants.categoriesFlyers.map { it.newAddedCount })
        // Each card maker opens the folder its title names.
        val app = RuntimeEnvironment.getApplication()
        val makers = Constants.categoriesCardMakersS3
        // The names must match the folder list in the same order, so indices 0, 1 and 3 line up
        // with business card, invitation and thumbnail makers.
        assertEquals(Constants.categoriesCardMakersS3Folders.toList(), makers.map { it.name })
        assertEquals(app.getString(R.string.business_card), makers[0].displayName)
        assertEquals(app.getString(R.string.cat_invitation_card_maker), makers[1].displayName)
        assertEquals(3, makers[1].count)
        assertEquals(app.getString(R.string.cat_thumbnail_maker), makers[3].displayName)
    }

    @Test
    fun favouritesSurviveAReloadAndRemoveByThumbnail() {
        // Counts every favAdd call on the installed callback.
        var changes = 0
        Util.favouritesCallbacks = object : Util.FavouritesCallbacks {
            override fun favAdd() {
                changes++
            }
        }
        Constants.favouritesList.clear()
        // An index of 1 should be carried into the favourite as catIndex, which is checked below.
        val category = TemplateCategory(false, "Jars", R.drawable.business_icon).apply { index = 1 }

        Util.addTofavourites("Jars/1.png", category, 0, "tag")
        Util.addTofavourites("Jars/2.png", category, 1, "tag")
        Util.removeFromFavourites("Jars/1.png")
        // Clearing memory first means the entry read back by getFavourites must come from what was
        // stored.
        Constants.favouritesList.clear()
        Util.getFavourites()

        assertEquals(listOf("Jars/2.png"), Constants.favouritesList.map { it.thumb_url })
        assertEquals(1, Constants.favouritesList[0].catIndex)
        // Three calls are expected across two adds, one removal and the reload.
        assertEquals(3, changes)
        // The callback is static, so it is cleared to keep later tests from counting into it.
        Util.favouritesCallbacks = null
    }
}
