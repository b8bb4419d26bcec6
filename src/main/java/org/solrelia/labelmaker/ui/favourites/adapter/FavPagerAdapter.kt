/*
 * Supplies a ViewPager2 with one FavFragment per entry of Constants.favTabList, passing the page
 * index to FavFragment.newInstance.
 */
package org.solrelia.labelmaker.ui.favourites.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.ui.favourites.FavFragment

class FavPagerAdapter(fragment: FragmentActivity) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = Constants.favTabList.size
    override fun createFragment(position: Int): Fragment {
        return FavFragment.newInstance(position)
    }
}
