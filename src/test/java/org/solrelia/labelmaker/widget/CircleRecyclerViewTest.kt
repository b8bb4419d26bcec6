package org.solrelia.labelmaker.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until App joins the build
class CircleRecyclerViewTest {

    private fun ruler(): CircleRecyclerView {
        val context = RuntimeEnvironment.getApplication()
        val list = CircleRecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        list.setViewMode(CircularHorizontalBTTMode(100f, false, 1000))
        list.setNeedLoop(true)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(50, 50)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 40
        }
        layOut(list)
        return list
    }

    private fun layOut(list: RecyclerView) {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 500, 100)
    }

    @Test
    fun itemsLieOnAnArcHighestAtTheCentre() {
        val list = ruler()
        // Ten items of 50 fill the 500 wide list; the circle's radius is 250 + 100, and an item
        // x from the centre drops by 350 - sqrt(350² - x²).
        val drops = (0 until list.childCount).map { list.getChildAt(it).translationY }
        assertEquals(350f - Math.sqrt(350.0 * 350 - 25.0 * 25).toFloat(), drops[5], 1e-3f)
        assertEquals(350f - Math.sqrt(350.0 * 350 - 225.0 * 225).toFloat(), drops[0], 1e-3f)
        assertEquals(drops[0], drops[9], 1e-3f)
        assertTrue(drops[0] > drops[2] && drops[2] > drops[4])
    }

    @Test
    fun scrollingPastTheEndCarriesOnFromTheStart() {
        val list = ruler()
        val manager = list.layoutManager as LinearLayoutManager
        list.scrollBy(40 * 50, 0)
        layOut(list)
        assertEquals(0, manager.findFirstVisibleItemPosition())
        list.scrollBy(-50, 0)
        layOut(list)
        assertEquals(39, manager.findLastVisibleItemPosition())
    }
}
