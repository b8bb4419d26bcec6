/*
 * Supplies a view pager with one fragment per logo category: each position's tab title and the
 * argument passed to BusinessFragment.newInstance come from the same entry of a fixed title array.
 */
package org.solrelia.labelmaker.business

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import org.solrelia.labelmaker.ui.fragments.BusinessFragment

class LogosPagerAdapter(
    fm: FragmentManager?,
    var tabCount: Int
) : FragmentStatePagerAdapter(fm!!) {
    private val tabTitles = arrayOf("BUSINESS",
        "ARCHITECTURES",
        "MAKEUP",
        "BLACK",
        "FOODDRINK",
        "FASHION",
        "ANIMALBIRDS",
        "CREATIVE",
        "ALPHANUMERICS",
        "LAW",
        "HEALTH",
        "WATERCOLOR",
        "ART",
        "ICONIC",
        "SPORTS",
        "BARBER",
        "CARS",
        "LIFESTYLE",
        "COLOURFUL",
        "BIRTHDAY",
        "EDUCATION",
        "HEARTS",
        "ABSTRACT",
        "NEWYEAR",
        "MUSIC",)
    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }
    override fun getItem(position: Int): Fragment {
        val titel = tabTitles[position]
        return BusinessFragment.newInstance(titel)
    }
    override fun getCount(): Int {
        return tabCount
    }
}
